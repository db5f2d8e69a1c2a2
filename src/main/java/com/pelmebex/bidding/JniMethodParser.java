package com.pelmebex.bidding;

import java.util.ArrayList;

public class JniMethodParser implements MethodParser {

  public static final String EXPORT_PREFIX = "JNIEXPORT";

  // Parses the method starting at startIndex, ending after the closing
  // parenthesis of its argument list.
  public final ParsedMethod parseMethod(String javaFile, int startIndex) {
    // With no '(' after startIndex, parenIndex is -1 and substring throws.
    int parenIndex = javaFile.indexOf('(', startIndex);
    String declaration = javaFile.substring(startIndex, parenIndex).trim();
    // Takes the last whitespace-separated token, the one right before '('.
    String[] tokens = declaration.split("\\s+");
    String name = tokens[tokens.length - 1].trim();
    int endParenIndex = javaFile.indexOf(')', parenIndex + 1);
    // Pieces keep their spaces, and an empty list gives one empty string.
    final String[] args = javaFile.substring(parenIndex + 1, endParenIndex)
        .split(",");
    return new ParsedMethod(name, declaration, args, startIndex,
        endParenIndex + 1);
  }

  @Override
  public ParseResult parse(String file) {
    ArrayList<ParsedMethod> result = new ArrayList<>();
    // Start with the first instance of EXPORT_PREFIX
    int index = file.indexOf(EXPORT_PREFIX);
    if (index == -1) {
      // Returns null, not an empty result, when no export is present.
      return null;
    }
    while (index >= 0) {
      ParsedMethod npMethod = parseMethod(file, index);
      if (npMethod == null) {
        throw new RuntimeException("Couldn't parse method");
      }
      result.add(npMethod);
      // Start the next search after the end of the current method so we don't match the same method again.
      index = file.indexOf(EXPORT_PREFIX, npMethod.endIndex);
    }
    return new ParseResult(result);
  }
}
