/*
 * Whether a cell component draws a value or edits it.
 */
package cdc.ui.swing.cells;

public enum CellUsage {
    RENDERER,
    EDITOR
}
