package cdc.ui.swing.cells;

/**
 * Basic interface for configure components (cell & header renderers)
 */
@FunctionalInterface
public interface CellConfigurable {
    /**
     * Applies the given cell parameters; the single abstract method lets a lambda implement it.
     */
    public void configure(final CellParams params);
}
