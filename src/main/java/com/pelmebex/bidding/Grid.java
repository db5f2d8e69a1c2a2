/*
 * A fixed-size rows-by-columns table of Cell objects with uniform cell width and height. Every
 * cell starts as null until setCell fills it. setCell and getCell both check bounds, so bad
 * coordinates never throw.
 */
package com.pelmebex.bidding;

public class Grid extends LayoutBase {
    public int rows, columns;
    public float cellWidth, cellHeight;
    public Cell[][] cells;

    /**
     * The int cell sizes are widened to float, for example 32 becomes 32.0f.
     */
    public Grid(int rows, int columns, int cellWidth, int cellHeight) {
        this.rows = rows;
        this.columns = columns;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        cells = new Cell[rows][columns];
    }
    /**
     * Coordinates outside the grid are silently ignored. For a Grid(3, 4, ...), setCell(3, 0, c)
     * changes nothing because valid rows are 0 to 2.
     */
    public void setCell(int row, int column, Cell cell) {
        if (row >= 0 && row < rows && column >= 0 && column < columns) {
            cells[row][column] = cell;
        }
    }

    public int getRows() {
        return rows;
    }

    public float getCellWidth() {
        return cellWidth;
    }

    public float getCellHeight() {
        return cellHeight;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Returns null both for coordinates out of range and for in-range cells never set.
     */
    public Cell getCell(int row, int column) {
        if (row >= 0 && row < rows && column >= 0 && column < columns) {
            return cells[row][column];
        }
        return null;
    }


    /**
     * Mutable per-cell state whose setters return this, so calls can be chained, as in new
     * Cell().setSide(Cell.SIDE_LEFT).setLocked(true).
     */
    public static class Cell {
        public boolean selected;
        public boolean locked;
        public Surface2 surface;
        /**
         * Holds one of the SIDE_ constants below, 0 to 3. It defaults to 0, which equals SIDE_TOP,
         * and no range is enforced.
         */
        public int side;
        public static final int SIDE_RIGHT = 3;
        public static final int SIDE_LEFT = 2;
        public static final int SIDE_BOTTOM = 1;
        public static final int SIDE_TOP = 0;

        public Cell setSurface(Surface2 surface2) {
            this.surface = surface2;
            return this;
        }

        public Cell setSide(int i) {
            this.side = i;
            return this;
        }

        public Cell setSelected(boolean z) {
            this.selected = z;
            return this;
        }

        public Cell setLocked(boolean z) {
            this.locked = z;
            return this;
        }

        public Surface2 getSurface() {
            return this.surface;
        }

        public int getSide() {
            return this.side;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public boolean isLocked() {
            return this.locked;
        }
    }
}
