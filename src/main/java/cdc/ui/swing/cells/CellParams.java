package cdc.ui.swing.cells;

import java.awt.Color;
import java.awt.Font;
import java.util.EnumMap;
import java.util.Map;

/** Parameters of a cell: the view and usage it serves, its state, its font and its colors. */
public class CellParams {
    private final CellType type;
    private final CellUsage usage;
    private boolean selected = false;
    private boolean dropLocation = false;
    private Font font = null;
    private final Map<SpecialColor, Color> colors = new EnumMap<>(SpecialColor.class);

    /**
     * @param type The kind of view the cell belongs to.
     * @param usage Whether the cell is rendered or edited.
     */
    public CellParams(final CellType type,
                      final CellUsage usage) {
        this.type = type;
        this.usage = usage;
    }

    /** @return The kind of view the cell belongs to. */
    public CellType getType() {
        return type;
    }

    /** @return Whether the cell is rendered or edited. */
    public CellUsage getUsage() {
        return usage;
    }

    /** @return {@code true} when the cell is selected. */
    public boolean isSelected() {
        return selected;
    }

    /** @param selected {@code true} when the cell is selected. */
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    /** @return {@code true} when the cell is the drop location. */
    public boolean isDropLocation() {
        return dropLocation;
    }

    /** @param dropLocation {@code true} when the cell is the drop location. */
    public void setDropLocation(final boolean dropLocation) {
        this.dropLocation = dropLocation;
    }

    /** @return The cell font. */
    public Font getFont() {
        return font;
    }

    /** @param font The cell font. */
    public void setFont(final Font font) {
        this.font = font;
    }

    /**
     * @param role The color role.
     * @return The color of {@code role}, or {@code null} when it was never set.
     */
    public Color getColor(final SpecialColor role) {
        return colors.get(role);
    }

    /**
     * @param role The color role.
     * @param color The color of {@code role}.
     */
    public void setColor(final SpecialColor role,
                         final Color color) {
        colors.put(role, color);
    }

    /** @return The background color of the cell's state: drop location, else selected, else normal. */
    public Color getBackground() {
        return getColor(dropLocation ? SpecialColor.DROP_LOCATION_BG
                : selected ? SpecialColor.SELECTED_BG : SpecialColor.NORMAL_BG);
    }

    /** @return The foreground color of the cell's state: drop location, else selected, else normal. */
    public Color getForeground() {
        return getColor(dropLocation ? SpecialColor.DROP_LOCATION_FG
                : selected ? SpecialColor.SELECTED_FG : SpecialColor.NORMAL_FG);
    }
}
