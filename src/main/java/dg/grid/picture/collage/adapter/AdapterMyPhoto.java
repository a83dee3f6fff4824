package dg.grid.picture.collage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

import dg.grid.picture.collage.Config;
import dg.grid.picture.collage.MyPhoto;

import gioi.developer.util.UtilLibImageLoader;

import java.io.File;

/**
 * The photos saved in Config.PATH_FILE_ROOT.
 */
public class AdapterMyPhoto extends ArrayAdapter<File> {
	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		super(mMyPhoto, 0);
		// listFiles gives null when the folder is missing or unreadable, which leaves the grid
		// empty.
		File[] mFiles = new File(Config.PATH_FILE_ROOT).listFiles();
		if (mFiles != null) {
			addAll(mFiles);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView img = new ImageView(getContext());
		img.setLayoutParams(new GridView.LayoutParams(ConfigScreen.SCREENWIDTH / 3, ConfigScreen.SCREENWIDTH / 3));
		UtilLibImageLoader.displayImage(getContext(), "file://" + getItem(position).getAbsolutePath(), img);
		return img;
	}
}
