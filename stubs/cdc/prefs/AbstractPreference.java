// Stand-in for the preference base class of another library, written from FontPreference's use of it.
package cdc.prefs;

import java.util.prefs.Preferences;

/**
 * A typed value stored as a string under a key of a preferences node.
 *
 * @param <T> The value type.
 */
public abstract class AbstractPreference<T> {
    private final Preferences node;
    private final String key;
    private final T def;

    protected AbstractPreference(final Class<T> valueClass,
                                 final Preferences node,
                                 final String key,
                                 final T def) {
        this.node = node;
        this.key = key;
        this.def = def;
    }

    /** @return The string that stores {@code value}. */
    protected abstract String toString(final T value);

    /** @return The value that the stored string {@code s} holds. */
    protected abstract T fromString(final String s);

    /** @return The stored value, or the default when the node holds nothing under the key. */
    public T get() {
        final String s = node.get(key, null);
        return s == null ? def : fromString(s);
    }

    /** Stores {@code value} under the key. */
    public void set(final T value) {
        node.put(key, toString(value));
    }
}
