/*
 * A recursive tree: each node gives its text and its child trees, which are TreeSources
 * themselves.
 */
package unnamed;

import java.util.List;

/**
 * A tree that a display of a panel shows: the text of its root and the trees below it.
 */
public interface TreeSource extends DisplaySource {
    String getText();

    List<TreeSource> getChildren();
}
