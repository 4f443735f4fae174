/*
 * Kinds of Swing view a cell belongs to: list, table or tree.
 */
package cdc.ui.swing.cells;

public enum CellType {
    LIST,
    TABLE,
    TREE
}
