// Column alignment of a table cell, in the order of commonmark's TableCell.Alignment (TableEventHandler reads the ordinal).
package tablenodes;

public enum CellAlignment {
    LEFT,
    CENTER,
    RIGHT
}
