/*
 * Hands out one Background made from Color.BACKGROUND; every caller gets the same instance.
 */
package unnamed;

/**
 * The background of the main panels.
 */
public final class PrimaryBackground {
    private static final Background INSTANCE = Background.of(Color.BACKGROUND);

    private PrimaryBackground() {
    }

    public static Background get() {
        return INSTANCE;
    }
}
