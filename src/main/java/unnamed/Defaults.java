package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The sizes that widgets take where they set none.
 */
public final class Defaults {
    private Defaults() {
    }

    /** @return -1 by -1: as a minimum, the preferred size; as a maximum, no limit. */
    public static Size getSize() {
        return new Size(-1, -1);
    }

    /** @return the size of an icon. */
    public static Size defaultSize() {
        return new Size(16, 16);
    }
}
