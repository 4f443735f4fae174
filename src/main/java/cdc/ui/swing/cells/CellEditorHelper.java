/*
 * Provides one Swing cell editor for both tables and trees that wraps a single component and
 * forwards every editing decision to an inner delegate. Both editor-component getters hand the
 * cell value to the delegate and return the same wrapped component, and the edited value is read
 * back through the delegate. Subclasses must assign wComponent and delegate before use, since
 * every editing call dereferences the delegate.
 */
package cdc.ui.swing.cells;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

public class CellEditorHelper<W extends JComponent>
        extends AbstractCellEditor
        implements
            TableCellEditor,
            TreeCellEditor {
    private static final long serialVersionUID = 1L;
    protected W wComponent;
    protected EditorDelegate delegate;
    /**
     * Minimum mouse click count that starts editing; with the default of 1, a single click is
     * enough.
     */
    protected int clickCountToStart = 1;

    protected CellEditorHelper() {
        super();
    }

    public final W getComponent() {
        return wComponent;
    }

    public final void setClickCountToStart(final int count) {
        clickCountToStart = count;
    }

    public final int getClickCountToStart() {
        return clickCountToStart;
    }

    @Override
    public Object getCellEditorValue() {
        return delegate.getCellEditorValue();
    }

    @Override
    public final boolean isCellEditable(final EventObject event) {
        return delegate.isCellEditable(event);
    }

    @Override
    public final boolean shouldSelectCell(final EventObject event) {
        return delegate.shouldSelectCell(event);
    }

    @Override
    public final boolean stopCellEditing() {
        return delegate.stopCellEditing();
    }

    @Override
    public final void cancelCellEditing() {
        delegate.cancelCellEditing();
    }

    @Override
    public Component getTreeCellEditorComponent(final JTree tree,
                                                final Object value,
                                                final boolean isSelected,
                                                final boolean expanded,
                                                final boolean leaf,
                                                final int row) {
        // The one component serves all cells, so the delegate gets the current cell value on each
        // call before that component is returned.
        delegate.setValue(value);
        return wComponent;
    }

    @Override
    public Component getTableCellEditorComponent(final JTable table,
                                                 final Object value,
                                                 final boolean isSelected,
                                                 final int row,
                                                 final int column) {
        delegate.setValue(value);
        return wComponent;
    }

    /**
     * Inner rather than static, so its fire calls notify the listeners of the enclosing editor;
     * registered on the component as an action or item listener, it ends editing on such events.
     */
    protected abstract class EditorDelegate
            implements
                ActionListener,
                ItemListener {
        public abstract Object getCellEditorValue();

        public abstract void setValue(Object value);

        public boolean isCellEditable(final EventObject event) {
            if (event instanceof MouseEvent) {
                // For example, with clickCountToStart at 2 a single click gives count 1 and is
                // refused, a double click passes; key and other non-mouse events always start
                // editing.
                return ((MouseEvent) event).getClickCount() >= clickCountToStart;
            } else {
                return true;
            }
        }

        public boolean shouldSelectCell(final EventObject anEvent) {
            return true;
        }

        public boolean startCellEditing(final EventObject anEvent) {
            return true;
        }

        public boolean stopCellEditing() {
            // Notifies listeners that editing ended so they read getCellEditorValue; the value is
            // never rejected.
            fireEditingStopped();
            return true;
        }

        public void cancelCellEditing() {
            fireEditingCanceled();
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            stopCellEditing();
        }

        @Override
        public void itemStateChanged(final ItemEvent e) {
            stopCellEditing();
        }
    }
}
