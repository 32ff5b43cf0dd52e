/*
 * A theme style named "Cursor" that holds one pointer size in pixels.
 */
package unnamed;

/**
 * How the pointer is shown: its size in pixels.
 */
public class CursorStyle extends ThemeStyle {
    /**
     * Stays 16 unless setSize changes it.
     */
    private int size = 16;

    /**
     * The theme is not read, so every call builds the same default style.
     */
    public static CursorStyle create(final DefaultTheme theme) {
        return new CursorStyle();
    }

    protected CursorStyle() {
        super("Cursor");
    }

    public void setSize(final int size) {
        this.size = size;
    }
}
