/*
 * Holds two sets of short lookup tables with their rows, a list of offsets and the table parts.
 * Every getter returns the stored array itself.
 */
package com.pelmebex.bidding;

public class RangeTables extends RangeBase {
    public short[][] firstTables;
    public short[] firstRow;
    public short[][] secondTables;
    public short[] secondRow;
    public int[] offsets;
    public TablePart[] parts;

    public RangeTables(short[][] firstTables, short[] firstRow,  short[][] secondTables, short[] secondRow,  int[] offsets, TablePart[] parts) {
        // The span given to the base is the last offset minus the first: offsets {10, 40, 100}
        // give 90. An empty offsets array makes this indexing throw.
        super(true, offsets[offsets.length-1] - offsets[0]);
        this.firstTables = firstTables;
        this.firstRow = firstRow;
        this.secondTables = secondTables;
        this.secondRow = secondRow;
        this.offsets = offsets;
        this.parts = parts;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public TablePart[] getParts() {
        return parts;
    }

    public short[][] getSecondTables() {
        return secondTables;
    }

    public short[][] getFirstTables() {
        return firstTables;
    }

    public short[] getSecondRow() {
        return secondRow;
    }

    public short[] getFirstRow() {
        return firstRow;
    }
}
