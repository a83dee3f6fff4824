package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;

/** AndEngine stand-in. */
public class Entity {
	ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public void onAttached() {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	/**
	 * Unlike AndEngine, this stub accepts a child that already has a parent.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.onAttached();
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}
}
