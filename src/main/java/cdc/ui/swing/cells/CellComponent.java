package cdc.ui.swing.cells;

import javax.swing.JComponent;

/**
 * Common contract of cell renderers and editors: the runtime content class plus one configure step
 * taking content and parameters.
 */
public interface CellComponent<C> {
    /**
     * Runtime class of C, the content type that configure accepts.
     */
    public Class<C> getContentClass();

    /**
     * @return A JComponent (normally this), used to set params invoking setFont
     *         & setBackground
     */
    public JComponent getDelegate();

    /**
     * Configure this component (renderer or editor) using specified component
     * content and parameters.
     * 
     * @param content
     *            Component content information.
     * @param params
     *            Component parameters.
     */
    public void configure(final C content,
                          final CellParams params);
}
