package org.andengine.entity.modifier;

/** AndEngine stand-in. */
public class SequenceEntityModifier implements IEntityModifier {
	/**
	 * Ignores its modifiers; AndEngine's runs them one after another.
	 */
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
	}
}
