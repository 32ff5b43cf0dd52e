package unnamed;

/**
 * The colours of a view's theme, in groups by the part of the program that paints with them.
 */
public final class Skin {
    static final Skin DEFAULT = new Skin();

    private final LauncherColors launcherColors = new LauncherColors();
    private final BlockColors blockColors = new BlockColors();

    private Skin() {
    }

    public LauncherColors getLauncherColors() {
        return launcherColors;
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }
}
