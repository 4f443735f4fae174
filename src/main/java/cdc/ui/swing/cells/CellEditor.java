/*
 * Joins the content-aware cell component contract with Swing's table and tree cell editor
 * interfaces.
 */
package cdc.ui.swing.cells;

import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

public interface CellEditor<C>
        extends
            CellComponent<C>,
            TableCellEditor,
            TreeCellEditor {
    // EMPTY
}
