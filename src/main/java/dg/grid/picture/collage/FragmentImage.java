/*
 * Loads one online category of frames, backgrounds or stickers into a grid. The URL is built from
 * the category's "folder" field, and the JSON reply is cached in SharePref under the MD5 of that
 * URL. A cache hit fills the grid at once. A miss fetches the list on a worker thread, stores it,
 * and then builds the adapter on the UI thread through MainGame.handlerDoWork. Meanwhile
 * MainGame's loading layout is shown.
 */
package dg.grid.picture.collage;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.base.application.SharePref;
import com.baselib.myinterface.IHandler;

import dg.grid.picture.collage.adapter.AdapterImage;

import gioi.developer.mylib.GetData;
import gioi.developer.util.UtilLib;
import gioi.developer.util.UtilLibImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentImage extends Fragment implements View.OnClickListener {
	JSONObject mData ;
	GridView gridView;
	AdapterImage mAdapterImage;

	String type = "";
	String folder = "";
	MainGame mMainGame;
	JSONObject mObjectCategory;
	public FragmentImage(MainGame mMainGame, JSONObject mObjectCategory, String type) {
		this.mMainGame = mMainGame;
		this.type = type;
		this.mObjectCategory = mObjectCategory;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		downloadData();
		return v;
	}

	/**
	 * Called from onCreateView after gridView is bound, because both paths end with
	 * gridView.setAdapter.
	 */
	public synchronized void downloadData(){
		mMainGame.setVisiableLayoutLoadingBackgroundSticker(View.GONE);
		try {
			// A missing "folder" key leaves folder as "", so the URL comes out as type +
			// "//list.php".
			folder = mObjectCategory.getString("folder");
			Log.e("", "folderAAA = " + folder);
		} catch (JSONException e1) {
			e1.printStackTrace();
			Log.e("", "folder");
		}
		// For example, type "Frame" and folder "Love" give LINK_API_IMAGE + "Frame/Love/list.php".
		final String linkAPI = Constant.LINK_API_IMAGE + type + "/" + folder + "/list.php";
		Log.e("", "linkAPI A = " + linkAPI);
		final SharePref mSharePref = new SharePref(mMainGame);
		// One cache entry per category URL. An empty string means the list was never fetched on
		// this device.
		String strData = mSharePref.getString(UtilLib.md5(linkAPI), "");
		if (strData.length() != 0) {
			try {
				mData = new JSONObject(strData);
				JSONArray mJsonArray = mData.getJSONArray("data");
				mAdapterImage = new AdapterImage(mMainGame, type, folder,mJsonArray);
				gridView.setAdapter(mAdapterImage);
			} catch (JSONException e) {
				e.printStackTrace();
				Log.e("", "JSONException e1 = " + e.toString());
			}
		}else {
			mMainGame.setVisiableLayoutLoadingBackgroundSticker(View.VISIBLE);
			new Thread(new Runnable() {
				@Override
				public void run() {
					mData = GetData.getData(linkAPI);
					if (mData != null) {
						mSharePref.set(UtilLib.md5(linkAPI),mData.toString());
						Log.e("", "mData A= " + mData.toString());
						if (mMainGame != null) {
							mMainGame.handlerDoWork(new IHandler() {
								@Override
								public void doWork() {
									// Builds the adapter only if none exists yet and the activity
									// is still alive, so a late reply cannot touch a finished
									// screen.
									if (mAdapterImage == null && !mMainGame.isFinishing()) {
										try {
										JSONArray mJsonArray = mData.getJSONArray("data");
										mAdapterImage = new AdapterImage(mMainGame, type, folder,mJsonArray);
										gridView.setAdapter(mAdapterImage);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
							});
						}
						mMainGame.setVisiableLayoutLoadingBackgroundSticker(View.GONE);
					}
				}
			}).start();
		}
	}
	@Override
	public void onClick(View v) {

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The shared image loader is torn down only when this fragment actually built an adapter
		// that used it.
		if (mAdapterImage != null) {
			UtilLibImageLoader.destroy();
		}
	}
}
