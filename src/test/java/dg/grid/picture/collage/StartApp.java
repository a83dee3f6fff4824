/*
 * NATIVE graphics mode makes Robolectric render real pixels, so drawing the decor view into a
 * bitmap of its own size captures the menu as laid out.
 */
package dg.grid.picture.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: launches MyMenu and writes what it shows to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		View mView = Robolectric.setupActivity(MyMenu.class).getWindow().getDecorView();
		// A zero width or height would make createBitmap throw, so the view must already be laid
		// out here.
		Bitmap mBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
		mView.draw(new Canvas(mBitmap));
		FileOutputStream out = new FileOutputStream("target/screenshot.png");
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
