/*
 * Drives a minimal text-field CellEditorHelper through a real JTable: starting an edit loads the
 * cell value, an action event on the field commits the new text to the model, cancelling leaves
 * the model unchanged, and the click count decides which mouse presses may start editing.
 */
package cdc.ui.swing.cells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CellEditorHelperTest {
    private static class TextEditor extends CellEditorHelper<JTextField> {
        private static final long serialVersionUID = 1L;

        TextEditor() {
            wComponent = new JTextField();
            delegate = new EditorDelegate() {
                @Override
                public Object getCellEditorValue() {
                    return wComponent.getText();
                }

                @Override
                public void setValue(final Object value) {
                    wComponent.setText((String) value);
                }
            };
            // Wiring the delegate as action listener is what lets postActionEvent stop editing.
            wComponent.addActionListener(delegate);
        }
    }

    private final TextEditor editor = new TextEditor();
    private final JTable table = new JTable(new Object[][] { { "old" } }, new Object[] { "Text" });

    CellEditorHelperTest() {
        table.getColumnModel().getColumn(0).setCellEditor(editor);
    }

    @Test
    void editTableCell() {
        assertTrue(table.editCellAt(0, 0));
        assertEquals("old", editor.getComponent().getText());
        editor.getComponent().setText("new");
        // Acts like pressing Enter: editing stops and the field's text is written to the model.
        editor.getComponent().postActionEvent();
        assertFalse(table.isEditing());
        assertEquals("new", table.getModel().getValueAt(0, 0));
    }

    @Test
    void clickCountAndCancel() {
        editor.setClickCountToStart(2);
        // Under a count of 2, a one-click press may not start editing, while a two-click press
        // may.
        assertFalse(table.editCellAt(0, 0, click(1)));
        assertTrue(table.editCellAt(0, 0, click(2)));
        table.removeEditor();
        // An event that is not a mouse event starts editing whatever the click count.
        assertTrue(table.editCellAt(0, 0, new EventObject(table)));

        editor.getComponent().setText("dropped");
        editor.cancelCellEditing();
        assertFalse(table.isEditing());
        // The text typed before cancelCellEditing is dropped, so the cell keeps "old".
        assertEquals("old", table.getModel().getValueAt(0, 0));
    }

    private MouseEvent click(final int count) {
        return new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0L, 0, 5, 5, count, false);
    }
}
