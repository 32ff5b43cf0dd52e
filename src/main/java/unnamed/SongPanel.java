/*
 * A screenset panel with a caller-given id and the fixed second argument panel.song; create only
 * calls the protected constructor.
 */
package unnamed;

/**
 * The song panel of the browser group. Its content is out of the build: it shows its place.
 */
public class SongPanel extends ScreensetPanel {

    public static SongPanel create(final String id) {
        return new SongPanel(id);
    }

    protected SongPanel(final String id) {
        super(id, "panel.song");
    }
}
