/*
 * Renders objects and arrays over several lines, indenting nested content by two spaces per level.
 * Each array and value override raises indentLevel by INDENT, rebuilds the markers through
 * updateIndent, delegates to the superclass, then lowers the level and rebuilds again. This keeps
 * the markers in step with the current depth. Nested objects that are inspected go through
 * ReflectionToString with this same instance. Because the indent is shared mutable state on the
 * style, every raise must be matched by a lower for the output that follows to line up.
 */
package com.pelmebex.bidding;

public class IndentingToStringStyle extends ToStringStyle {

    private static final long serialVersionUID = 1L;

    /**
     * The indent size.
     */
    public static final int INDENT = 2;

    /**
     * The indent level.
     */
    public int indentLevel = INDENT;

    /**
     * Sets the markers for the starting level of 2 before anything is appended. For example,
     * contentStart becomes "{", a line break and two spaces, and contentEnd ends with "}" at
     * column zero.
     */
    public IndentingToStringStyle() {
        super();
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final boolean[] array) {
        // The same raise, delegate, lower pattern repeats in each array overload, so elements sit
        // two spaces deeper than the field holding the array.
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final short[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final Object[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final long[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final int[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final float[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final double[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final char[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final byte[] array) {
        indentLevel += INDENT;
        updateIndent();
        super.appendDetail(buffer, fieldName, array);
        indentLevel -= INDENT;
        updateIndent();
    }

    // Nested objects are rendered reflectively, one indent level deeper.
    @Override
    public void appendDetail(final StringBuffer buffer, final String fieldName, final Object value) {
        // Primitive wrappers, strings and classes that shouldInspect rejects use the plain
        // rendering; every other value is expanded field by field.
        if (TypeUtils.isPrimitiveWrapper(value.getClass())
                || String.class.equals(value.getClass())
                || !shouldInspect(value.getClass())) {
            super.appendDetail(buffer, fieldName, value);
        } else {
            indentLevel += INDENT;
            updateIndent();
            // Passing this means the nested object's fields use the deeper markers just set. For
            // example, at level 2 its fields are indented four spaces and its closing brace two.
            buffer.append(ReflectionToString.toString(value, this));
            indentLevel -= INDENT;
            updateIndent();
        }
    }

    @Override
    public void appendValue(final StringBuffer buffer, final String fieldName, final Object value) {
        // Each appended value is rendered one level deeper than the current one, and the level is
        // restored afterwards.
        indentLevel += INDENT;
        updateIndent();
        super.appendValue(buffer, fieldName, value);
        indentLevel -= INDENT;
        updateIndent();
    }

    /**
     * Returns a builder of exactly level spaces; a level of zero or less yields an empty builder.
     */
    public final StringBuilder makeIndent(final int level) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append(" ");
        }
        return sb;
    }
    
    /**
     * Opening markers and separators end with indentLevel spaces, so each element starts on its
     * own indented line. Closing markers use indentLevel - INDENT, so the bracket lines up with
     * the enclosing level. For example, at level 4 an array renders as "[", line break, four
     * spaces, elements, line break, two spaces, "]".
     */
    public final void updateIndent() {
        setContentStart("{" + System.lineSeparator() + makeIndent(indentLevel));
        setFieldSeparator("," + System.lineSeparator() + makeIndent(indentLevel));
        setContentEnd(System.lineSeparator() + makeIndent(indentLevel - INDENT) + "}");
        setArrayStart("[" + System.lineSeparator() + makeIndent(indentLevel));
        setArraySeparator("," + System.lineSeparator() + makeIndent(indentLevel));
        setArrayEnd(System.lineSeparator() + makeIndent(indentLevel - INDENT) + "]");
    }

}
