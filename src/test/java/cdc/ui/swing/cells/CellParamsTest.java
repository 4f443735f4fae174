/*
 * Checks that CellParams picks its background and foreground by state, drop location first, then
 * selected, then normal, and that a CellConfigurable can copy font and colors onto a label.
 */
package cdc.ui.swing.cells;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class CellParamsTest {
    /**
     * Indexed by SpecialColor ordinal, so the expected colors assume the constant order normal,
     * selected, drop location, each as background then foreground; any constant past the sixth
     * would index out of bounds.
     */
    private static final Color[] COLORS = { Color.WHITE, Color.BLACK, Color.BLUE, Color.YELLOW, Color.GREEN, Color.RED };

    private static CellParams params() {
        final CellParams params = new CellParams(CellType.TABLE, CellUsage.RENDERER);
        for (final SpecialColor role : SpecialColor.values()) {
            params.setColor(role, COLORS[role.ordinal()]);
        }
        return params;
    }

    @Test
    void configureLabel() {
        final JLabel label = new JLabel();
        // A lambda suffices because configure takes only the params.
        final CellConfigurable configurable = p -> {
            label.setFont(p.getFont());
            label.setBackground(p.getBackground());
            label.setForeground(p.getForeground());
        };
        final CellParams params = params();
        final Font font = new Font("Serif", Font.BOLD, 13);
        params.setFont(font);
        params.setSelected(true);
        configurable.configure(params);
        assertEquals(font, label.getFont());
        assertEquals(Color.BLUE, label.getBackground());
        assertEquals(Color.YELLOW, label.getForeground());
    }

    @Test
    void stateSelectsColors() {
        final CellParams params = params();
        assertEquals(Color.WHITE, params.getBackground());
        assertEquals(Color.BLACK, params.getForeground());
        params.setSelected(true);
        assertEquals(Color.BLUE, params.getBackground());
        assertEquals(Color.YELLOW, params.getForeground());
        // Drop location wins even though selected is still true.
        params.setDropLocation(true);
        assertEquals(Color.GREEN, params.getBackground());
        assertEquals(Color.RED, params.getForeground());
    }
}
