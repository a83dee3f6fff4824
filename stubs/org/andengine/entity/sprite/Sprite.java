package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** AndEngine stand-in. */
public class Sprite extends Entity {
	/**
	 * Ignores its arguments, unlike AndEngine's Sprite.
	 */
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
	}
}
