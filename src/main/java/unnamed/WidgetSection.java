/*
 * Identifies a section by its key alone. Equality and hash code both delegate to the key, so
 * sections built from equal keys are interchangeable, for example as hash-map keys. The key must
 * not be null, since both methods call methods on it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Section;

/**
 * A section that stands for a key: two sections of one key are the same section.
 */
public final class WidgetSection implements Section {
    private final Object key;

    public WidgetSection(final Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof WidgetSection s && s.key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "WidgetSection(" + key + ")";
    }
}
