/*
 * Checks that FontPreference falls back to its default, persists a font as text that a new
 * instance reads back, and converts fonts to and from the family-style-size form, rejecting text
 * without a numeric size.
 */
package cdc.ui.swing.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Font;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FontPreferenceTest {
    /**
     * The nanosecond suffix gives each test instance its own node, so stored values never carry
     * over between tests or runs.
     */
    private final Preferences node = Preferences.userRoot().node("cdc/ui/swing/test/" + System.nanoTime());

    @AfterEach
    void removeNode() throws Exception {
        node.removeNode();
    }

    @Test
    void storeAndRead() {
        final Font def = new Font("Serif", Font.PLAIN, 10);
        final FontPreference pref = new FontPreference(node, "font", def);
        assertEquals(def, pref.get());
        final Font font = new Font("Dialog", Font.BOLD, 12);
        pref.set(font);
        // A new instance on the same node proves the value was stored, not cached.
        assertEquals(font, new FontPreference(node, "font", def).get());
        assertEquals("Dialog-bold-12", node.get("font", null));
    }

    @Test
    void stringRules() {
        assertBothWays(new Font("Serif", Font.PLAIN, 10), "Serif-10");
        assertBothWays(new Font("Serif", Font.ITALIC, 11), "Serif-italic-11");
        assertBothWays(new Font("Serif", Font.BOLD | Font.ITALIC, 8), "Serif-bold-italic-8");
        // A hyphen inside the family name survives because the size and style words are read from
        // the end.
        assertBothWays(new Font("Noto-Sans", Font.BOLD, 9), "Noto-Sans-bold-9");
        // Without a numeric last part, such as "Serif" or "Serif-big", parsing the size fails.
        assertThrows(NumberFormatException.class, () -> FontPreference.stringToFont("Serif"));
        assertThrows(NumberFormatException.class, () -> FontPreference.stringToFont("Serif-big"));
    }

    private static void assertBothWays(final Font font,
                                       final String s) {
        assertEquals(s, FontPreference.fontToString(font));
        assertEquals(font, FontPreference.stringToFont(s));
    }
}
