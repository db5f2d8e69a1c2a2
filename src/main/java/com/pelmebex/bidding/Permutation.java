/*
 * Holds a permutation of 0..n-1 as an int array and offers composition, inversion, equality and a
 * byte encoding: a 4-byte length header followed by each entry in a fixed number of bytes. Every
 * constructor ends with a valid mapping: the identity, a random draw, decoded bytes checked with
 * isPermutation, or a checked copy of a caller array.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

/**
 * Represents a permutation vector.
 */
public class Permutation {

	public int[] mapping;

	/**
	 * Creates an identity permutation: {@code mapping[i] == i}
	 */
	public Permutation(int length) {
		if (length <= 0) {
			throw new IllegalArgumentException("invalid length");
		}

		mapping = new int[length];
		for (int i = length - 1; i >= 0; --i) {
			mapping[i] = i;
		}
	}

	public Permutation(int length, SecureRandom random) {
		if (length <= 0) {
			throw new IllegalArgumentException("invalid length");
		}

		mapping = new int[length];

		int[] available = new int[length];
		for (int i = 0; i < length; i++) {
			available[i] = i;
		}

		// Each step takes a value from the unused pool and moves the pool's last value into its
		// slot, so no value is chosen twice as long as the drawn index is below remaining.
		int remaining = length;

		for (int i = 0; i < length; i++) {
			int j = RandomUtils.nextInt(random, remaining--);
			mapping[i] = available[j];
			available[j] = available[remaining];
		}
	}

	public Permutation(byte[] input) {
		if (input.length <= 4) {
			throw new IllegalArgumentException("invalid encoding");
		}

		int length = ByteCodec.readInt(input, 0);
		// Bytes per entry rounds the result of IntBits.bitsNeeded(length - 1) up to whole bytes;
		// for example 9 gives (9 + 7) / 8 = 2.
		int bpe = (IntBits.bitsNeeded(length - 1) + 7) / 8;

		if (input.length != (length * bpe) + 4) {
			throw new IllegalArgumentException("invalid encoding");
		}

		mapping = new int[length];
		for (int i = 0; i < length; ++i) {
			mapping[i] = ByteCodec.readBytes(input, (i * bpe) + 4, bpe);
		}

		if (!isPermutation(mapping)) {
			throw new IllegalArgumentException("invalid encoding");
		}
	}

	/**
	 * Creates an {@code Permutation} instance from the specified array.
	 *
	 * @param array an array of <tt>int</tt> which is a permutation vector; i.e.
	 *              contains each of the integers {@code 0..array.length-1} exactly once.
	 */
	public Permutation(int[] array) {
		if (!isPermutation(array)) {
			throw new IllegalArgumentException("array is not a permutation vector");
		}

		mapping = IntArrayUtils.copy(array);
	}

	public Permutation compose(Permutation perm) {
		if (perm.mapping.length != mapping.length) {
			throw new IllegalArgumentException("length mismatch");
		}

		Permutation result = new Permutation(mapping.length);
		// Applies perm first, then this: for this = [1, 2, 0] and perm = [2, 0, 1], result[0] =
		// this[2] = 0, and the whole result is the identity.
		for (int i = mapping.length - 1; i >= 0; --i) {
			result.mapping[i] = mapping[perm.mapping[i]];
		}
		return result;
	}

	/**
	 * Rejects out-of-range values and repeats; an empty array passes, which is how toString can
	 * meet a zero-length mapping.
	 */
	public final boolean isPermutation(int[] array) {
		int length = array.length;
		boolean[] found = new boolean[length];

		for (int i = 0; i < length; ++i) {
			int value = array[i];
			if (value < 0 || value >= length || found[value]) {
				return false;
			}
			found[value] = true;
		}
		return true;
	}

	public int[] toArray() {
		return IntArrayUtils.copy(mapping);
	}

	public byte[] toByteArray() {
		int length = mapping.length;
		int bpe = (IntBits.bitsNeeded(length - 1) + 7) / 8;
		byte[] result = new byte[(length * bpe) + 4];
		ByteCodec.writeInt(length, result, 0);

		for (int i = 0; i < length; ++i) {
			ByteCodec.writeBytes(mapping[i], result, (i * bpe) + 4, bpe);
		}

		return result;
	}

	public Permutation inverse() {
		Permutation result = new Permutation(mapping.length);
		// Writes i at the position mapping[i] points to, so [1, 2, 0] inverts to [2, 0, 1].
		for (int i = mapping.length - 1; i >= 0; --i) {
			result.mapping[mapping[i]] = i;
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Permutation)) {
			return false;
		}

		Permutation other = (Permutation) obj;

		return IntArrayUtils.isEqual(mapping, other.mapping);
	}

	@Override
	public int hashCode() {
		return ByteUtils.hashInts(mapping);
	}

	@Override
	public String toString() {
		if (mapping.length == 0) {
			return "[]";
		}
		String result = "[" + mapping[0];
		for (int i = 1; i < mapping.length; ++i) {
			result += ", " + mapping[i];
		}
		return result + "]";
	}
}
