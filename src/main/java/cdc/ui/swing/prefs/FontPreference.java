/*
 * Stores a font preference as text made of the font name, an optional style suffix, a dash and the
 * size, and rebuilds the font from that text. The instance overrides convert through two static
 * helpers that can also be called on their own.
 */
package cdc.ui.swing.prefs;

import cdc.prefs.AbstractPreference;

import java.awt.Font;
import java.util.prefs.Preferences;

/**
 * Font preference.
 */
public final class FontPreference extends AbstractPreference<Font> {
    private static final String BOLD = "-bold";
    private static final String BOLD_ITALIC = "-bold-italic";
    private static final String ITALIC = "-italic";

    public FontPreference(Preferences node,
                          String key,
                          Font def) {
        super(Font.class, node, key, def);
    }

    @Override
    protected String toString(Font value) {
        return fontToString(value);
    }

    @Override
    protected Font fromString(String s) {
        return stringToFont(s);
    }

    public static String fontToString(Font font) {
        final String style;
        if (font.isBold()) {
            // For example, Dialog in bold italic at size 12 becomes Dialog-bold-italic-12, while
            // plain Dialog at 12 becomes Dialog-12.
            style = font.isItalic() ? BOLD_ITALIC : BOLD;
        } else {
            style = font.isItalic() ? ITALIC : "";
        }
        return font.getName() + style + "-" + font.getSize();
    }

    public static Font stringToFont(String s) {
        // Only the last dash marks the size, so names that contain dashes survive; text with no
        // dash or a non-numeric size makes this parsing throw.
        final int p = s.lastIndexOf('-');
        final int size = Integer.parseInt(s.substring(p + 1));
        final String sub = s.substring(0, p);

        final int style;
        final String name;
        // The combined suffix is tested first because a bold-italic string also ends with the
        // italic suffix and would otherwise lose its bold style.
        if (sub.endsWith(BOLD_ITALIC)) {
            style = Font.BOLD | Font.ITALIC;
            name = sub.substring(0, sub.length() - BOLD_ITALIC.length());
        } else if (sub.endsWith(BOLD)) {
            style = Font.BOLD;
            name = sub.substring(0, sub.length() - BOLD.length());
        } else if (sub.endsWith(ITALIC)) {
            style = Font.ITALIC;
            name = sub.substring(0, sub.length() - ITALIC.length());
        } else {
            style = Font.PLAIN;
            name = sub;
        }
        return new Font(name, style, size);
    }
}
