package org.andengine.entity.modifier;

/** AndEngine stand-in. */
public class ScaleModifier implements IEntityModifier {
	/**
	 * Ignores its arguments; AndEngine's scales from pFrom to pTo over pDuration.
	 */
	public ScaleModifier(float pDuration, float pFrom, float pTo) {
	}
}
