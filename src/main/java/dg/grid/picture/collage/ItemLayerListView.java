/*
 * One row of the layer list: a thumbnail bitmap with the type and id of the item it stands for.
 * The full constructor center-crops the bitmap to a square and scales it to MainGame.PW on each
 * side.
 */
package dg.grid.picture.collage;

import android.graphics.Bitmap;

import gioi.developer.util.UtilLib;

public class ItemLayerListView {
	public Bitmap mBitmap = null;
	public String id = "";
	public String type = "";

	public ItemLayerListView() {
	}

	/**
	 * Calls resizeBitmap at once, so mBitmap must be non-null here. The empty constructor skips
	 * the resize.
	 */
	public ItemLayerListView(Bitmap mBitmap, String type, String id) {
		this.mBitmap = mBitmap;
		this.id = id;
		this.type = type;
		resizeBitmap();
	}

	public void resizeBitmap(){
		// A 400x300 image gives x = 50 and a 300x300 crop starting at (50, 0). Square images take
		// the else branch with y = 0.
		if (mBitmap.getWidth() > mBitmap.getHeight()) {
			int x = (mBitmap.getWidth() - mBitmap.getHeight()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, x, 0, mBitmap.getHeight(),
					mBitmap.getHeight());
		} else {
			int y = (mBitmap.getHeight() - mBitmap.getWidth()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, 0, y, mBitmap.getWidth(),
					mBitmap.getWidth());
		}
		mBitmap = UtilLib.getResizedBitmap(mBitmap, MainGame.PW, MainGame.PW);
	}
	
	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
