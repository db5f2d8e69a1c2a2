/*
 * Holds a named entry with one Target2, a list of child Target2 values, a count, an order that
 * starts at 1 and a scale that starts at 1.0. The name and the target each refuse null.
 */
package com.pelmebex.bidding;

public class Track2 {
	public final String name;
	/**
	 * Stays null until setTarget is called, even though setTarget itself refuses null.
	 */
	public Target2 target;
	public int count;
	public final WidgetArray<Target2> children = new WidgetArray<>();
	public int order;
	public float scale;

	public Track2(String name) {
        this.order = 1;
        this.scale = 1.0F;
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null.");
		} else {
			this.name = name;
		}
	}

	public void setTarget(Target2 target) {
		if(target == null) {
			throw new IllegalArgumentException("target cannot be null.");
		} else {
			this.target = target;
		}
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public Target2 getTarget() {
		return this.target;
	}

	public int getCount() {
		return this.count;
	}

	public String getName() {
		return this.name;
	}

	public float getScale() {
		return this.scale;
	}

	public WidgetArray<Target2> getChildren() {
		return this.children;
	}

	public int getOrder() {
		return this.order;
	}

	@Override
	public String toString() {
		// The text form is just the name.
		return this.name;
	}
}
