/*
 * Splits a string on '.' one segment at a time; position marks where the next segment starts and
 * becomes -1 once the last one has been returned.
 */
package com.pelmebex.bidding;

public class DotSplitter {
    public String source;
    public int position; //保持当前的位置

    public DotSplitter (String s) {
        source = s;
        position = 0;
    }

    public String nextSegment() {
        if (position == -1) return null;

        String segment;
        int nextPosition = source.indexOf('.', position); // 找到. 出现的位置
        // For "a." the calls return "a", then "", then null; an empty source yields "" once.
        if (nextPosition == -1) {
            segment = source.substring(position);
            position = -1;
        } else {
            segment = source.substring(position, nextPosition);
            position = nextPosition + 1;
        }

        return segment;
    }

    public boolean hasNextSegment(){
        return position != -1;
    }
}
