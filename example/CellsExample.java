/*
 * Shows a two-column table whose Task cells are drawn by a reused label renderer and whose Note
 * cells are edited in a text field, all in one font. main first settles that font from the stored
 * preference, or from the first argument, which it also stores, and keeps it in a static field.
 * The renderer and the editor read that field on every call, so it must be set before the table
 * exists. The table is built on the event dispatch thread while main waits. Each model change, and
 * one start-up message sent from another thread, goes through an event handler that shows the text
 * in a status label and prints it.
 */
import java.awt.*;
import java.util.prefs.Preferences;

import javax.swing.*;
import javax.swing.table.DefaultTableModel;

import cdc.ui.swing.EDTEventHandler;
import cdc.ui.swing.cells.CellEditor;
import cdc.ui.swing.cells.CellEditorHelper;
import cdc.ui.swing.cells.CellParams;
import cdc.ui.swing.cells.CellRenderer;
import cdc.ui.swing.cells.CellType;
import cdc.ui.swing.cells.CellUsage;
import cdc.ui.swing.cells.SpecialColor;
import cdc.ui.swing.prefs.FontPreference;

/**
 * Shows a table whose Task column is drawn by a CellRenderer and whose Note column is edited by a
 * CellEditorHelper, in a font kept as a preference. Usage: CellsExample [FONT], such as Serif-bold-16.
 */
public class CellsExample {
    /**
     * Shared by the renderer and the editor and read each time they configure a cell, so a later
     * assignment applies from the next painted or edited cell.
     */
    static Font font;

    /**
     * One label serves every cell of every view: each call sets it up again and returns the same
     * instance.
     */
    static class TaskRenderer extends JLabel implements CellRenderer<String> {
        /**
         * A JLabel does not paint its background unless opaque, so without this the selected
         * colors set in configure would not show.
         */
        TaskRenderer() { setOpaque(true); }
        @Override public Class<String> getContentClass() { return String.class; }
        @Override public JLabel getDelegate() { return this; }
        @Override public void configure(final String content, final CellParams params) {
            setText(content);
            getDelegate().setFont(params.getFont());
            getDelegate().setBackground(params.getBackground());
            getDelegate().setForeground(params.getForeground());
        }

        /**
         * A fresh CellParams per call keeps no state between cells; getBackground and
         * getForeground then pick the selected or the normal pair, since drop location is never
         * set here, so a selected table row gets table.getSelectionBackground().
         */
        private Component render(final CellType type, final Object value, final boolean selected, final Color bg,
                                 final Color fg, final Color selectedBg, final Color selectedFg) {
            final CellParams params = new CellParams(type, CellUsage.RENDERER);
            params.setSelected(selected);
            params.setFont(font);
            params.setColor(SpecialColor.NORMAL_BG, bg);
            params.setColor(SpecialColor.NORMAL_FG, fg);
            params.setColor(SpecialColor.SELECTED_BG, selectedBg);
            params.setColor(SpecialColor.SELECTED_FG, selectedFg);
            // String.valueOf turns a null cell value into the text "null" rather than failing.
            configure(String.valueOf(value), params);
            return this;
        }

        @Override public Component getListCellRendererComponent(final JList<? extends String> list, final String value,
                final int index, final boolean selected, final boolean focus) {
            return render(CellType.LIST, value, selected, list.getBackground(), list.getForeground(),
                    list.getSelectionBackground(), list.getSelectionForeground());
        }

        @Override public Component getTableCellRendererComponent(final JTable table, final Object value,
                final boolean selected, final boolean focus, final int row, final int column) {
            return render(CellType.TABLE, value, selected, table.getBackground(), table.getForeground(),
                    table.getSelectionBackground(), table.getSelectionForeground());
        }

        @Override public Component getTreeCellRendererComponent(final JTree tree, final Object value,
                final boolean selected, final boolean expanded, final boolean leaf, final int row,
                final boolean focus) {
            // The tree's selection colors come from the look-and-feel defaults rather than from
            // the tree itself.
            return render(CellType.TREE, value, selected, tree.getBackground(), tree.getForeground(),
                    UIManager.getColor("Tree.selectionBackground"), UIManager.getColor("Tree.selectionForeground"));
        }
    }

    /**
     * Fills the wComponent and delegate fields of CellEditorHelper in its constructor, as the
     * helper's own test does; the delegate is added as the field's action listener, so pressing
     * Enter ends the edit and commits the text.
     */
    static class NoteEditor extends CellEditorHelper<JTextField> implements CellEditor<String> {
        NoteEditor() {
            wComponent = new JTextField();
            delegate = new EditorDelegate() {
                @Override public Object getCellEditorValue() { return wComponent.getText(); }
                // Runs when editing starts, with the cell's current value; the cast expects the
                // Note column to hold strings.
                @Override public void setValue(final Object value) {
                    final CellParams params = new CellParams(CellType.TABLE, CellUsage.EDITOR);
                    params.setFont(font);
                    configure((String) value, params);
                }
            };
            wComponent.addActionListener(delegate);
            // A single click does not start editing, a double click does, as CellEditorHelperTest
            // checks.
            setClickCountToStart(2);
        }
        @Override public Class<String> getContentClass() { return String.class; }
        @Override public JTextField getDelegate() { return wComponent; }
        @Override public void configure(final String content, final CellParams params) {
            wComponent.setText(content);
            getDelegate().setFont(params.getFont());
        }
    }

    public static void main(final String[] args) throws Exception {
        // With nothing stored under "font", get returns plain SansSerif at size 14.
        final FontPreference pref = new FontPreference(Preferences.userRoot().node("cdc/ui/swing/example"), "font",
                new Font("SansSerif", Font.PLAIN, 14));
        if (args.length > 0) {
            // The parsed font is stored, so later runs without an argument keep it; text with no
            // size such as "Serif" throws NumberFormatException and ends main before any window
            // opens.
            pref.set(FontPreference.stringToFont(args[0]));
        }
        font = pref.get();
        final JLabel status = new JLabel(" ");
        final EDTEventHandler<String> handler = new EDTEventHandler<>() {
            @Override protected void processInEDT(final String event) {
                status.setText(event);
                System.out.println(event);
            }
        };
        SwingUtilities.invokeAndWait(() -> {
            final DefaultTableModel model = new DefaultTableModel(new Object[][] { { "Write", "draft" },
                    { "Review", "" }, { "Ship", "Friday" } }, new Object[] { "Task", "Note" });
            final JTable table = new JTable(model);
            // Leaves 8 pixels above the font size, e.g. 22 for the size-14 default.
            table.setRowHeight(font.getSize() + 8);
            table.getColumnModel().getColumn(0).setCellRenderer(new TaskRenderer());
            table.getColumnModel().getColumn(1).setCellEditor(new NoteEditor());
            // The model fires after an edit is committed; the row index is shown one-based, so
            // changing the third row's note prints "Note of row 3: ..." with the new value.
            model.addTableModelListener(e -> handler.process("Note of row " + (e.getFirstRow() + 1) + ": "
                    + model.getValueAt(e.getFirstRow(), 1)));
            final JFrame frame = new JFrame("Cells example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JScrollPane(table), BorderLayout.CENTER);
            frame.add(status, BorderLayout.SOUTH);
            frame.setSize(400, 200);
            frame.setVisible(true);
        });
        // Sent from a thread other than the event dispatch thread, so the handler runs it there;
        // with the default font the message is "3 tasks, font SansSerif-14".
        new Thread(() -> handler.process("3 tasks, font " + FontPreference.fontToString(font))).start();
    }
}
