/*
 * Checks how EDTEventHandler dispatches: an event processed from another thread must run later on
 * the event dispatch thread, while one processed on that thread must be handled before process
 * returns.
 */
package cdc.ui.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class EDTEventHandlerTest {
    private final List<String> handled = new CopyOnWriteArrayList<>();
    private final EDTEventHandler<String> handler = new EDTEventHandler<>() {
        @Override
        protected void processInEDT(final String event) {
            // Tags each event with the thread it ran on, so tests can tell a queued call from a
            // direct one.
            handled.add(event + (SwingUtilities.isEventDispatchThread() ? "@EDT" : "@other"));
        }
    };

    @Test
    void processFromOtherThreadIsQueuedToEDT() throws Exception {
        // While the event dispatch thread waits on this latch, nothing queued behind it can run.
        final CountDownLatch release = new CountDownLatch(1);
        // Hold the EDT so that the queued event can't run before process returns.
        SwingUtilities.invokeLater(() -> {
            try {
                release.await();
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        handler.process("a");
        assertEquals(List.of(), handled);
        release.countDown();
        // Tasks on the event dispatch thread run in order, so once this empty task ends the queued
        // event has run.
        SwingUtilities.invokeAndWait(() -> {
            // EMPTY
        });
        assertEquals(List.of("a@EDT"), handled);
    }

    @Test
    void processOnEDTHandlesAtOnce() throws Exception {
        final List<String> seen = new CopyOnWriteArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            handler.process("b");
            // Copied inside the same task, so it only sees events handled synchronously by
            // process.
            seen.addAll(handled);
        });
        assertEquals(List.of("b@EDT"), seen);
    }
}
