package org.andengine.opengl.texture.atlas.bitmap;

/** AndEngine stand-in. */
public class BitmapTextureAtlas {
	boolean mLoadedToHardware;

	/**
	 * Sets the flag at once; AndEngine only queues the loading.
	 */
	public void load() {
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}
}
