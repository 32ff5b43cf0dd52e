/*
 * An immutable linked path: each node holds its parent and one key, and EMPTY ends every chain.
 * relativeTo walks up recursively until it meets the ancestor, then rebuilds the remaining keys on
 * EMPTY. equals and hashCode compare the whole chain.
 */
package unnamed;

import java.util.Objects;

/**
 * A path of keys, each step below its parent; {@link #EMPTY} is the root and has no parent.
 */
public final class KeyPath {
    public static final KeyPath EMPTY = new KeyPath(null, null);

    private final KeyPath parent;
    private final Object key;

    /** The path of key below parent. */
    public KeyPath(final KeyPath parent, final Object key) {
        this.parent = parent;
        this.key = key;
    }

    /** @return the path without its last key, or null for {@link #EMPTY} */
    public KeyPath getParent() {
        return parent;
    }

    /**
     * @return the keys of this path below ancestor, as a path from {@link #EMPTY}
     * @throws IllegalArgumentException where ancestor does not lead to this path
     */
    public KeyPath relativeTo(final KeyPath ancestor) {
        // Recursion stops at the ancestor. For /a/b/c relative to /a, the parent /a/b recurses to
        // /a, which returns EMPTY; that gives /b, then /b/c.
        if (this.equals(ancestor)) {
            return EMPTY;
        }
        // A null parent without a match means the ancestor is not on this chain.
        if (parent == null) {
            throw new IllegalArgumentException(ancestor + " does not lead to " + this);
        }
        return new KeyPath(parent.relativeTo(ancestor), key);
    }

    @Override
    public boolean equals(final Object other) {
        // Compares the keys, then recurses into the parents, so two paths built separately from
        // equal keys are equal.
        return other instanceof KeyPath path && Objects.equals(key, path.key) && Objects.equals(parent, path.parent);
    }

    @Override
    public int hashCode() {
        // Objects.hash recurses through the parent as well, which keeps it consistent with equals.
        return Objects.hash(parent, key);
    }

    @Override
    public String toString() {
        // EMPTY prints as an empty string, so EMPTY then a then b prints /a/b.
        return parent == null ? "" : parent + "/" + key;
    }
}
