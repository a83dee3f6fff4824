package org.andengine.entity.modifier;

/** AndEngine stand-in. */
public interface IEntityModifier {
}
