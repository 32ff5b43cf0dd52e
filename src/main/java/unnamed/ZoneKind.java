package unnamed;

/**
 * The type of the zones of a multisample, which a zone group's properties point at.
 */
public class ZoneKind extends AbstractPreferences {
    public static final ZoneKind DEFAULT = new ZoneKind();

    protected ZoneKind() {
        super("zone", 0);
    }
}
