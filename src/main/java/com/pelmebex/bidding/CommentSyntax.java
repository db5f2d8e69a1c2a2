/*
 * Holds shared string constants for comment delimiters and the UTF-8 charset name.
 */
package com.pelmebex.bidding;

public class CommentSyntax {
    public static final String COMMENT_START = "/*";
    public static final String COMMENT_END = "*/";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String LINE_COMMENT = "//";
}
