/*
 * Searches an object tree, depth first, for the first node of a class.
 */
package com.drarovan.ramona.core;

/**
 * Finds nodes in the tree of objects under a root: the items of its lists, and theirs.
 */
public final class NodeLookup {
    private NodeLookup() {
    }

    /**
     * @param type the class of the node to find
     * @return the first node of the type, depth first and in the order of the lists, the root
     *         itself first; or null
     */
    public static Object find(final ObjectRef root, final Object type) {
        // type must be a Class; anything else throws ClassCastException.
        if (((Class<?>) type).isInstance(root)) {
            return root;
        }
        for (final String token : root.getItemTokens()) {
            for (final ObjectRef item : root.getItemList(token)) {
                // Only owned items are followed: for root R with list a holding X (owned) and Y
                // (shared), R is checked, then X's subtree, and Y is skipped.
                if (item.getParentNode() == root) {
                    final Object found = find(item, type);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
