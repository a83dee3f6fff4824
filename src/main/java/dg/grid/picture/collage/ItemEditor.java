/*
 * Wraps a collage item as a sprite that keeps its source bitmap, a type and id string, and the
 * texture atlas and region it is drawn from. Each time it is attached to a scene it pops in with a
 * fade and scale animation. unload hands the texture memory back, and the remaining methods read
 * or replace the stored fields.
 */
package dg.grid.picture.collage;

import android.graphics.Bitmap;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite {
	MainGame mMainGame;
	public String type = "";
	public String id = "";
	public Bitmap mBitmap;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public ItemEditor(MainGame mMainGame, Bitmap mBitmap, String type, String id,
					  float pX, float pY,BitmapTextureAtlas mBitmapTextureAtlas,
					  ITextureRegion pTextureRegion,
					  VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mBitmap = mBitmap;
		this.type = type;
		this.id = id;
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
		this.mITextureRegion = pTextureRegion;
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Fades alpha from 0 to 1 over one second, so the item starts invisible on every attach.
		AlphaModifier mAlphaModifier = new AlphaModifier(1.0f, 0f, 1.0f);
		// The two half-second scales run back to back, overshooting from 0.7 to 1.3 and settling
		// at 1.0. Their total of 1s matches the fade, so the parallel group ends with both
		// finished.
		ScaleModifier mScaleModifier = new ScaleModifier(0.5f, 0.7f, 1.3f);
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 1.3f, 1.0f);
		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(
				mScaleModifier, mScaleModifier1);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(
				mAlphaModifier, mEntityModifier);
		registerEntityModifier(mParallelEntityModifier);
	}
	
	public void unload(){
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}
		// Clears only this class's own reference after unloading. The region handed to the
		// superclass constructor is held separately, so getmITextureRegion returns null from here
		// on.
		mITextureRegion = null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BitmapTextureAtlas getmBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}

	public void setmBitmapTextureAtlas(
			BitmapTextureAtlas mBitmapTextureAtlas) {
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
	}

	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}

	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public MainGame getmMainGame() {
		return mMainGame;
	}

	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}
}
