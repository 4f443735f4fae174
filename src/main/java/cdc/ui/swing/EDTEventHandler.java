package cdc.ui.swing;

import javax.swing.SwingUtilities;

/**
 * A class that preprocesses some event to be executed in Event Dispatching Thread (EDT)
 * @param <E> Parameter of the event handler.
 */
public abstract class EDTEventHandler<E> {

    private class Handler implements Runnable {
        private final E event;

        public Handler(E event) {
            this.event = event;
        }

        @Override
        public void run() {
            processInEDT(event);
        }
    }

    public void process(E event) {
        // On the EDT the event is handled at once, before returning; from other threads it is
        // queued and process returns immediately.
        if (SwingUtilities.isEventDispatchThread()) {
            processInEDT(event);
        } else {
            SwingUtilities.invokeLater(new Handler(event));
        }
    }

    /**
     * process calls this only on the EDT.
     */
    protected abstract void processInEDT(E event);

}
