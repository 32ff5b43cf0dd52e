package unnamed;

import java.util.List;

/**
 * A list of items that {@link Observer}s watch.
 */
public interface ItemListModel {
    /** @return the items of the list. */
    List getValue();

    /** The observer hears of the list's changes from now on, and is told so first. */
    void addListener(Observer observer);

    /** The observer is told that it stops hearing of the list's changes. */
    void removeListener(Observer observer);
}
