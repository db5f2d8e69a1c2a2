/*
 * Holds the settings of a named path constraint: its target, its position, spacing and rotate
 * modes, the position and spacing values, three mix factors, an order, and a list of bones. Every
 * field is public, and each getter and setter only reads or writes its field directly, with no
 * checks or derived values.
 */
package com.pelmebex.bidding;

public class PathConstraintData {
	public final String name;
	/**
	 * Created once with the object and final, so callers fill this same list in place through
	 * getBones rather than replacing it.
	 */
	public final ArraySlice<Target2> bones = new ArraySlice<>();
	public ConstraintTarget target;
	public PositionMode positionMode;
	public SpacingMode spacingMode;
	public RotateMode rotateMode;
	public float position, spacing, rotateMix, translateMix, scaleMix;
	public int order;

	public PathConstraintData (String name) {
		// The name is final and is what toString returns, so a null one is rejected at
		// construction.
		if (name == null) throw new IllegalArgumentException("name cannot be null.");
		this.name = name;
	}

	public void setPosition (float x) {
		position = x;
	}

	public void setTarget (ConstraintTarget x) {
		target = x;
	}

	public void setPositionMode (PositionMode x) {
		positionMode = x;
	}

	public void setSpacing (float x) {
		spacing = x;
	}

	public void setSpacingMode (SpacingMode x) {
		spacingMode = x;
	}

	public void setRotateMix (float x) {
		rotateMix = x;
	}

	public void setRotateMode (RotateMode x) {
		rotateMode = x;
	}

	public void setTranslateMix (float x) {
		translateMix = x;
	}

	public void setOrder (int x) {
		order = x;
	}

	public void setScaleMix (float x) {
		scaleMix = x;
	}

	public float getPosition () {
		return position;
	}

	public ConstraintTarget getTarget () {
		return target;
	}

	public PositionMode getPositionMode () {
		return positionMode;
	}

	public float getRotateMix () {
		return rotateMix;
	}

	public float getSpacing () {
		return spacing;
	}

	public SpacingMode getSpacingMode () {
		return spacingMode;
	}

	public float getTranslateMix () {
		return translateMix;
	}

	public int getOrder () {
		return order;
	}

	public float getScaleMix () {
		return scaleMix;
	}

	/** The path constraint's name. */
	public String getName () {
		return name;
	}

	public ArraySlice<Target2> getBones () {
		return bones;
	}

    public enum RotateMode {
		fixed, percent;

		/**
		 * values() builds a new array on every call, while this one is built once so index lookups
		 * can reuse it.
		 */
		public static final RotateMode[] VALUES = values();
	}

	public enum PositionMode {
		tangent, chain, chainScale;

		public static final PositionMode[] VALUES = values();
	}

    public enum SpacingMode {
		length, fixed, percent;

		public static final SpacingMode[] VALUES = values();
	}

	/**
	 * Prints only the name, not the modes or mix values.
	 */
	@Override
	public String toString () {
		return name;
	}
}
