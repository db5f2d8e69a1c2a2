package com.pelmebex.bidding;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Static String/byte[] conversions. Charset overloads never throw for a missing charset, while the
 * named-charset overloads turn UnsupportedEncodingException into an unchecked
 * IllegalStateException. Null input yields null in every stringTo* method and in bytesToUtf8,
 * bytesToString and bytesToNamedString. The other fixed-charset bytesTo* methods pass null
 * straight to the String constructor, which throws NullPointerException.
 */
public class StringBytes {

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#UTF_8} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes, or null if the input was null.
	 */
	public static String bytesToUtf8(final byte[] bytes) {
		return bytesToString(bytes, Charsets.UTF_8);
	}

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#US_ASCII} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes.
	 */
	public static String bytesToUsAscii(final byte[] bytes) {
		return new String(bytes, Charsets.US_ASCII);
	}

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#ISO_8859_1} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes.
	 */
	public static String bytesToIso88591(final byte[] bytes) {
		return new String(bytes, Charsets.ISO_8859_1);
	}

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#UTF_16} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes.
	 */
	public static String bytesToUtf16(final byte[] bytes) {
		// Without a byte order mark, UTF-16 decoding assumes big-endian; a leading FE FF or FF FE
		// mark is consumed and sets the order.
		return new String(bytes, Charsets.UTF_16);
	}

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#UTF_16BE} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes.
	 */
	public static String bytesToUtf16Be(final byte[] bytes) {
		return new String(bytes, Charsets.UTF_16BE);
	}

	/**
	 * Decodes the specified byte array into a String using the
	 * {@link Charsets#UTF_16LE} charset.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes.
	 */
	public static String bytesToUtf16Le(final byte[] bytes) {
		return new String(bytes, Charsets.UTF_16LE);
	}

	/**
	 * Decodes the specified byte array into a String using the provided
	 * {@link Charset}.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @param charset
	 *            charset to be used to decode the bytes
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes, or null if the input was null.
	 */
	public static String bytesToString(final byte[] bytes, final Charset charset) {
		// Malformed or unmappable byte sequences become the replacement character U+FFFD instead
		// of raising an exception.
		return bytes == null ? null : new String(bytes, charset);
	}

	/**
	 * Decodes the specified byte array into a String using the provided
	 * {@link String charset}.
	 *
	 * @param bytes
	 *            the byte array to decode
	 * @param charsetName
	 *            the Name of the requested charset
	 * @return A new <code>String</code> decoded from the specified array of
	 *         bytes, or null if the input was null.
	 * @throws IllegalStateException
	 *             Thrown when charsetName is not available.
	 */
	public static String bytesToNamedString(final byte[] bytes,
			final String charsetName) {
		if (bytes == null) {
			return null;
		}
		try {
			return new String(bytes, charsetName);
		} catch (final UnsupportedEncodingException e) {
			throw wrapEncodingException(charsetName, e);
		}
	}

	/**
	 * Returns rather than throws so callers can write "throw wrapEncodingException(...)" and the
	 * compiler sees the branch end. The message is the charset name followed by the exception's
	 * toString text.
	 */
	public static IllegalStateException wrapEncodingException(
			final String charsetName, final UnsupportedEncodingException e) {
		return new IllegalStateException(charsetName + ": " + e);
	}

	/**
	 * Encodes the specified String into a byte array using the UTF-8 charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToUtf8Bytes(final String input) {
		return stringToCharsetBytes(input, Charsets.UTF_8);
	}

	/**
	 * Encodes the specified String into a byte array using the US-ASCII charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToUsAsciiBytes(final String input) {
		return stringToCharsetBytes(input, Charsets.US_ASCII);
	}

	/**
	 * Encodes the specified String into a byte array using the ISO-8859-1 charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToIso88591Bytes(final String input) {
		return stringToCharsetBytes(input, Charsets.ISO_8859_1);
	}

	/**
	 * Encodes the specified String into a byte array using the UTF-16 charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToUtf16Bytes(final String input) {
		// The UTF-16 encoder writes a big-endian byte order mark first: "A" becomes FE FF 00 41,
		// four bytes, while UTF-16BE gives 00 41 and UTF-16LE gives 41 00.
		return stringToCharsetBytes(input, Charsets.UTF_16);
	}

	/**
	 * Encodes the specified String into a byte array using the UTF-16BE charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToUtf16BeBytes(final String input) {
		return stringToCharsetBytes(input, Charsets.UTF_16BE);
	}

	/**
	 * Encodes the specified String into a byte array using the given charset
	 * name.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @param charsetName
	 *            The name of a required {@link Charset}
	 * @return encoded byte[], or null if the input was null
	 *
	 * @throws IllegalStateException
	 *             Thrown when charsetName is not available.
	 */
	public static byte[] stringToNamedBytes(final String input,
			final String charsetName) {
		if (input == null) {
			return null;
		}
		try {
			return input.getBytes(charsetName);
		} catch (final UnsupportedEncodingException e) {
			throw wrapEncodingException(charsetName, e);
		}
	}

	/**
	 * Encodes the specified String into a byte array using the UTF_16LE charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToUtf16LeBytes(final String input) {
		return stringToCharsetBytes(input, Charsets.UTF_16LE);
	}

	/**
	 * Encodes the specified String into a byte array using the provided charset.
	 *
	 * @param input
	 *            the String to encode, may be null
	 * @param charset
	 *            The {@link Charset} to encode the String
	 * @return encoded byte[], or null if the input was null
	 */
	public static byte[] stringToCharsetBytes(final String input,
			final Charset charset) {
		if (input == null) {
			return null;
		}
		// Characters the charset cannot represent are silently replaced with its default
		// replacement bytes; with US-ASCII, "é" encodes to the single byte 0x3F ('?').
		return input.getBytes(charset);
	}

	/**
	 * Compares the character content of this <code>CharSequence</code> to
	 * another <code>CharSequence</code> optimized for <code>String</code>.
	 * <p>
	 * This method is optimized for {@link String}. If both CharSequences are
	 * Strings, this method behaves like {@link String#equals(Object)}, otherwise it
	 * uses {@link CharSequences#regionMatches(CharSequence, boolean, int, CharSequence, int, int)} on
	 * each char.
	 * </p>
	 *
	 * @param cs1
	 *            the first CharSequence
	 * @param cs2
	 *            the second CharSequence
	 *
	 * @return {@code true} if both character sequence contains exactly the same
	 *         characters in the same order; {@code false} otherwise.
	 *
	 * @see String#contentEquals(CharSequence)
	 */
	public static boolean charSequencesEqual(final CharSequence cs1,
			final CharSequence cs2) {
		// Identity covers two nulls and the same instance; after this, exactly one null means
		// unequal.
		if (cs1 == cs2) {
			return true;
		}

		if (cs1 == null || cs2 == null) {
			return false;
		}

		// String.equals is used only when both are Strings; any other pair goes to regionMatches
		// from index 0 over the longer of the two lengths.
		return (cs1 instanceof String && cs2 instanceof String) ? cs1
				.equals(cs2) : CharSequences.regionMatches(cs1, false, 0, cs2, 0,
				Math.max(cs1.length(), cs2.length()));
	}
}
