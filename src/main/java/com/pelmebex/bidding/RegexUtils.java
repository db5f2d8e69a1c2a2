/*
 * Null-tolerant wrappers around java.util.regex replacement: each replace method returns the input
 * unchanged when any argument is null, and otherwise replaces the first match or every match. The
 * remove methods call the matching replace method with an empty replacement, so they inherit the
 * same null handling. Replacement strings follow Matcher rules, where $1 inserts group 1 and a
 * backslash escapes the next character.
 */
package com.pelmebex.bidding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
  /**
   * DOTALL lets . match line terminators too, so a pattern such as a.*b can span lines; the regex
   * is compiled anew on each call.
   */
  public static String replaceAllDotall(String orignStr, String regex, String replaceStr) {
    if (orignStr == null || regex == null || replaceStr == null) {
      return orignStr;
    }
    Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
    Matcher matcher = pattern.matcher(orignStr);
    return matcher.replaceAll(replaceStr);
  }

  /**
   * The Pattern overloads reuse a precompiled pattern, while the String overloads go through
   * String.replaceFirst and replaceAll, which compile the regex on each call.
   */
  public static String replaceFirst(String orignStr, Pattern pattern, String replaceStr) {
    if (orignStr == null || pattern == null || replaceStr == null) {
      return orignStr;
    }
    return pattern.matcher(orignStr).replaceFirst(replaceStr);
  }

  public static String replaceFirst(String orignStr, String regex, String replaceStr) {
    if (orignStr == null || regex == null || replaceStr == null) {
      return orignStr;
    }

    return orignStr.replaceFirst(regex, replaceStr);
  }

  public static String replaceAll(String orignStr, Pattern pattern, String replaceStr) {
    if (orignStr == null || pattern == null || replaceStr == null) {
      return orignStr;
    }
    return pattern.matcher(orignStr).replaceAll(replaceStr);
  }

  public static String replaceAll(String orignStr, String regex, String replaceStr) {
    if (orignStr == null || regex == null || replaceStr == null) {
      return orignStr;
    }
    return orignStr.replaceAll(regex, replaceStr);
  }

  public static String removeAllDotall(String orignStr, String regex) {
    return replaceAllDotall(orignStr, regex, "");
  }


  public static String removeFirst(String orignStr, Pattern pattern) {
    return replaceFirst(orignStr, pattern, "");
  }

  public static String removeFirst(String orignStr, String regex) {
    return replaceFirst(orignStr, regex, "");
  }

  public static String removeAll(String orignStr, Pattern pattern) {
    return replaceAll(orignStr, pattern, "");
  }

  public static String removeAll(String orignStr, String regex) {
    return replaceAll(orignStr, regex, "");
  }
}
