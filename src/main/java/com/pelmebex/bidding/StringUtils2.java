/*
 * Character-set utilities that squeeze repeats, keep, delete, count or detect characters of a
 * string. The set is built by CharSet.getInstance from one or more spec strings. Most entry points
 * return early on empty input, or when any spec string is null or empty as judged by allNotEmpty.
 * After that they scan the chars directly or defer to filterChars, which keeps each char whose set
 * membership equals a flag.
 */
package com.pelmebex.bidding;

/**
 * <p>
 * 按指定字符集合处理字符串的工具方法。
 * </p>
 * 
 */
public class StringUtils2 {

	/** 去除指定字符的连续重复，只保留单个字符 */
	public static String squeezeRepeats(String str, String... duplicateChars) {
		if (NameFormatter.isEmpty(str)) {
			return str;
		} else if (!allNotEmpty((String[]) duplicateChars)) {
			return str;
		} else {
			CharSet charSet = CharSet.getInstance(duplicateChars);
			final StringBuilder builder2 = new StringBuilder(str.length());
			final char ch[] = str.toCharArray();
			final int length = ch.length;
			// ch[0] requires a non-empty string, which the isEmpty check above must guarantee.
			char last = ch[0];// 判定最后一个字符
			builder2.append(last);
			// 上一个被压缩掉的字符
			Character ch2 = null;
			// 上一个不在字符集中的重复字符
			Character ch3 = null;
			for (int i = 1; i < length; i++) {
				char element = ch[i];
				// Trace for "aabbb" with set "a": the second a is dropped and becomes ch2, every b
				// is appended because b is not in the set, and the result is "abbb".
				if (element == last) {
					if (ch2 != null && element == ch2) {
						continue;
					}
					// Once a repeated char outside the set is recorded in ch3, its later repeats
					// skip the set lookup and are appended.
					if (ch3 == null || element != ch3) {
						if (charSet.contains(element)) {
							ch2 = element;
							continue;
						}
						ch3 = element;
					}
				}
				builder2.append(element);
				last = element;
			}
			str = builder2.toString();

		}
		return str;
	}

	/**
	 * Has no guards of its own, so a null str throws. With "axb" and set "x", true returns "x" and
	 * false returns "ab".
	 */
	public static String filterChars(String str, String[] containsChars, boolean containsFiltered) {
		CharSet charSet = CharSet.getInstance(containsChars);
		final StringBuilder builder2 = new StringBuilder(str.length());
		final char ch[] = str.toCharArray();
		for (char element : ch) {
			if (charSet.contains(element) == containsFiltered) {
				builder2.append(element);
			}
		}
		return builder2.toString();
	}

	/** 保留指定字符,返回保留结果 */

	public static String keepChars(String str, String... containsChars) {
		if (str == null) {
			return null;
		} else if (str.isEmpty()) {
			return str;
		} else if (!allNotEmpty((String[]) containsChars)) {
			// Unlike delete, an empty or null spec yields an empty result rather than the input.
			return "";
		} else {
			return filterChars(str, containsChars, true);
		}
	}

	public static boolean allNotEmpty(String[] containsChars) {
		boolean isallNotEmpty = true;
		// A null array counts as all non-empty, so the callers go on to build a CharSet from it.
		if (containsChars != null) {
			for (String cc : containsChars) {
				if (NameFormatter.isNullOrEmpty(cc)) {
					isallNotEmpty = false;
					break;
				}
			}
		}
		return isallNotEmpty;
	}

	/**
	 * 从给定的字符串中，检索有多少个指定的字符
	 */
	public static int countChars(String str, String... containsChars) {
		// Counts every occurrence, not distinct chars: "banana" with "a" gives 3.
		int charCount = 0;
		if (NameFormatter.isEmpty(str)) {
			return charCount;
		} else if (!allNotEmpty(containsChars)) {
			return charCount;
		} else {
			CharSet charSet = CharSet.getInstance(containsChars);
			char[] ch = str.toCharArray();
			for (char c : ch) {
				if (charSet.contains(c)) {
					charCount++;
				}
			}
		}
		return charCount;
	}

	public static boolean containsAnyChar(String str, String... containsChars) {
		if (NameFormatter.isEmpty(str)) {
			return false;
		} else if (!allNotEmpty(containsChars)) {
			return false;
		} else {
			// Returns on the first member found, without scanning the rest.
			CharSet charSet = CharSet.getInstance(containsChars);
			char[] ch = str.toCharArray();
			for (char c : ch) {
				if (charSet.contains(c)) {
					return true;
				}
			}
		}
		return false;
	}

	/** 删除指定的字符 */
	public static String delete(String str, String... containsChars) {
		if (NameFormatter.isEmpty(str)) {
			return str;
		} else if (!allNotEmpty(containsChars)) {
			return str;
		} else {
			return filterChars(str, containsChars, false);
		}
	}

}
