/*
 * Holds one shared background for the secondary panels, built once when the class loads; get()
 * hands every caller that same object.
 */
package unnamed;

/**
 * The background of the panels set apart from the main ones: strips of controls, side sections.
 */
public final class SecondaryBackground {
    private static final Background INSTANCE = Background.of(new Color(0.1f, 0.1f, 0.1f, 1f));

    private SecondaryBackground() {
    }

    public static Background get() {
        return INSTANCE;
    }
}
