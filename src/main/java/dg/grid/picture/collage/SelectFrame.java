package dg.grid.picture.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Opens on the frame list; a picked frame starts MainGame with it as the first layer.
 */
public class SelectFrame extends MainGame {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.layoutTool).setVisibility(View.GONE);
		showFragmentImage(new JSONObject(Collections.singletonMap("folder", "GridPictureCollage_SPS")), Constant.TYPE_FRAME);
	}

	@Override
	public void selectImage(String type, String link) {
		Intent mIntent = new Intent(this, MainGame.class);
		mIntent.putExtra("type", type);
		mIntent.putExtra("link", link);
		startActivity(mIntent);
	}
}
