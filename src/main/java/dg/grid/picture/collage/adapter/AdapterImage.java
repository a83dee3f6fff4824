/*
 * Grid adapter for one category's images: each item is a file name, shown as a thumbnail and, when
 * tapped, handed as a full-size URL to MainGame.selectImage.
 */
package dg.grid.picture.collage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import dg.grid.picture.collage.Constant;
import dg.grid.picture.collage.MainGame;

import gioi.developer.util.UtilLibImageLoader;

import org.json.JSONArray;

public class AdapterImage extends ArrayAdapter<String> {
	MainGame mMainGame;
	String link;
	String type;

	public AdapterImage(MainGame mMainGame, String type, String folder, JSONArray mData) {
		super(mMainGame, 0);
		this.mMainGame = mMainGame;
		this.type = type;
		// For example, type T and folder F give LINK_API_IMAGE + "T/F/"; item a.png then shows
		// LINK_API_IMAGE + "T/F/" + NAME_THUMB + "/a.png" and selects LINK_API_IMAGE +
		// "T/F/a.png".
		link = Constant.LINK_API_IMAGE + type + "/" + folder + "/";
		for (int i = 0; i < mData.length(); i++) {
			add(mData.optString(i));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView img = new ImageView(mMainGame);
		final String name = getItem(position);
		UtilLibImageLoader.displayImage(mMainGame, link + Constant.NAME_THUMB + "/" + name, img);
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMainGame.selectImage(type, link + name);
			}
		});
		return img;
	}
}
