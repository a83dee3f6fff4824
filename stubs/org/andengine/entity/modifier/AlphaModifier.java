package org.andengine.entity.modifier;

/** AndEngine stand-in. */
public class AlphaModifier implements IEntityModifier {
	/**
	 * Ignores its arguments; AndEngine's fades alpha from pFrom to pTo over pDuration.
	 */
	public AlphaModifier(float pDuration, float pFrom, float pTo) {
	}
}
