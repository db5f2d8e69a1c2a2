/*
 * Describes one vertex attribute through final usage, component count, GL type and normalization
 * fields, plus a mutable name, shader location and index. Factory methods build the common
 * attributes. The shorter constructors default the index to 0 and derive the GL type and
 * normalization from usage. bitIndex comes from usage and feeds getKey, which hashCode builds on.
 */
package com.pelmebex.bidding;

/**
 * Describes a single vertex attribute. The {@link #usage} field is a bitmask
 * containing one or more usages. */
public final class VertexAttribute {
	/** a bitmask identifying the attribute's usage. */
	public final int usage;
	/** the number of components this attribute has **/
	public final int numComponents;
	
	public final int glType;
	public final boolean normalized;
	
	public String name;
	public int shaderLocation;
	public int index;

	public VertexAttribute (int usage, int numComponents, String name){
		this(usage, numComponents, name, 0);
	}

	public static VertexAttribute texCoord(int unit) {
		// unit becomes both the index and the name suffix, so unit 1 gives a_texCoord1.
		return new VertexAttribute(16, 2, "a_texCoord" + unit , unit);
	}

	public static VertexAttribute tangent() {
		return new VertexAttribute(128, 3, "a_tangent");
	}

	public static VertexAttribute position() {
		return new VertexAttribute(1, 3, "a_position");
	}

	public static VertexAttribute normal() {
		return new VertexAttribute(8, 3, "a_normal");
	}

	public static VertexAttribute color() {
		return new VertexAttribute(2, 4, 5126, false, "a_color");
	}

	public static VertexAttribute colorPacked() {
		// Four normalized unsigned bytes take 4 bytes per vertex, against 16 for the four floats
		// of color().
		return new VertexAttribute(4, 4, 5121, true, "a_color");
	}

	public static VertexAttribute boneWeight(int unit) {
		return new VertexAttribute(64, 2, "a_boneWeight" + unit, unit);
	}

	public static VertexAttribute binormal() {
		return new VertexAttribute(256, 3, "a_binormal");
	}

	/** @return the size of this attribute in bytes. */
	public int getSizeInBytes() {
		// GL types: 5126 float, 5132 fixed, 5121/5120 unsigned/signed byte, 5123/5122 unsigned/signed short
		switch (glType) {
		case 5126:
		case 5132:
			return 4 * numComponents;
		case 5121:
		case 5120:
			return numComponents;
		case 5123:
		case 5122:
			return 2 * numComponents;
		}
		return 0;
	}

	/** @return a key combining the usage bit index and the low byte of the index */
	public int getKey() {
		// For usage 16 and index 3, bitIndex is 4 and the key is (4 << 8) + 3 = 1027; an index of
		// 256 or more wraps within the low byte.
		return  (bitIndex << 8) + (index & 0xFF);
	}

	public boolean isSameAs(VertexAttribute other) {
		// shaderLocation and bitIndex are not compared, and bitIndex follows from usage anyway.
		return other != null && usage == other.usage && numComponents == other.numComponents && glType == other.glType
			&& normalized == other.normalized && name.equals(other.name) && index == other.index;
	}

	public VertexAttribute copy() {
		return new VertexAttribute(usage, numComponents, glType,  normalized, name, index);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof VertexAttribute))
			return false;

		VertexAttribute other = (VertexAttribute)obj;

		return isSameAs(other);
	}

	@Override
	public int hashCode() {
		int result = getKey();
		// Every input comes from fields that isSameAs compares, so equal attributes hash alike.
		result = 541 * result + numComponents;
		result = 541 * result + name.hashCode();
		return result;
	}

	public VertexAttribute(int usage, int numComponents, String name, int index) {
		// Usage 4 defaults to normalized unsigned bytes; every other usage defaults to
		// unnormalized floats.
		this(usage, numComponents, usage == 4 ? 5121 : 5126, usage == 4, name, index);
	}

	public VertexAttribute(int usage, int numComponents, int glType, boolean normalized, String name) {
		this(usage, numComponents, glType, normalized, name, 0);
	}

	public VertexAttribute(int usage, int numComponents, int glType, boolean normalized, String name, int index)
	{
		this.usage = usage;
		this.numComponents = numComponents;
		this.glType = glType;
		this.normalized = normalized;
		this.name = name;
		this.index = index;
		// Position of the lowest set bit: usage 6 gives 1, and usage 0 gives 32.
		this.bitIndex = Integer.numberOfTrailingZeros(usage);
	}

	public final int bitIndex;
}
