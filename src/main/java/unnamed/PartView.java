/*
 * A Sync with a name and a numeric id. INSTANCE uses view_element and 0, and subclasses pass their
 * own name and id through the protected constructor.
 */
package unnamed;

/**
 * The type of the views of the program's parts (a mixer, a launcher, a device chain...), which
 * the types of such views derive from.
 */
public class PartView extends Sync implements Note, TrackVolume, ContextModel {
    /** The type of view elements. */
    public static final PartView INSTANCE = new PartView("view_element", 0);

    protected PartView(final String name, final int id) {
        super(name, id);
    }
}
