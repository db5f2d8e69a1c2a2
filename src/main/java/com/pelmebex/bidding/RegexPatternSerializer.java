/*
 * Writes a pattern as /source/flags, escaping each slash; an empty pattern becomes (?:), so a/b
 * with flags g gives /a\/b/g.
 */
package com.pelmebex.bidding;

public class RegexPatternSerializer implements PatternSerializer<PatternModel> {

   @Override
   public void serialize(PatternModel value, q6a writer) {
      writer.Wwwwwwwwwwwwwwwwwwww("/" + (value.getPattern().equals("") ? "(?:)" : value.getPattern().replace("/", "\\/")) + "/" + value.getFlags());
   }

}
