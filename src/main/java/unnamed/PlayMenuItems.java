/*
 * Builds a new immutable two-item list per call. Play and Stop act on the transport fetched when
 * the list was made.
 */
package unnamed;

import java.util.List;

/**
 * The items of the play menu: the transport's commands of the document.
 */
public final class PlayMenuItems {
    private PlayMenuItems() {
    }

    public static List<MenuItem> create(final DocumentHandle document) {
        final Transport transport = document.getCore().getTransport();
        return List.of(new MenuItem("Play", transport::play), new MenuItem("Stop", transport::stop));
    }
}
