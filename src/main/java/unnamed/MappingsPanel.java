package unnamed;

/**
 * The panel of the mappings of controllers and keys. Its content is out of the build: it shows its place.
 */
public class MappingsPanel extends ScreensetPanel {

    public static MappingsPanel create(final String id) {
        return new MappingsPanel(id);
    }

    protected MappingsPanel(final String id) {
        super(id, "panel.mappings");
    }
}
