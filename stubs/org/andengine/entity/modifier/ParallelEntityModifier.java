package org.andengine.entity.modifier;

/** AndEngine stand-in. */
public class ParallelEntityModifier implements IEntityModifier {
	/**
	 * Ignores its modifiers; AndEngine's runs them all at once.
	 */
	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
	}
}
