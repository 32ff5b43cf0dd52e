/*
 * Gathers the fallback sizes, policies, styles and alignment that widgets use when they set none
 * of their own. Most methods return a fresh object on each call. The content size and the style
 * sheet are shared instances.
 */
package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The sizes that a widget asks for where it sets none of its own.
 */
public final class Defaults {
    /**
     * Returns the measured length for every length type and ignores the preferred length. For
     * example, with measured 40 and preferred 100, the result is 40.
     */
    private static final unnamed.Size CONTENT = new unnamed.Size() {
        @Override
        public long length(final LengthType type, final long measured, final long preferred) {
            return measured;
        }
    };

    private Defaults() {
    }

    /** @return the size that is the widget's own length of each type. */
    public static unnamed.Size instance() {
        return CONTENT;
    }

    /** @return the size that leaves both axes to the layout: no minimum, no limit. */
    public static SizePolicy get() {
        // A new policy on every call, so a caller can change its copy without affecting others.
        return new SizePolicy(-1, -1);
    }

    /** @return the same as {@link #get()}. */
    public static SizePolicy standard() {
        // Several names return the same policy; each call still creates a new object.
        return get();
    }

    /** @return the same as {@link #get()}. */
    public static SizePolicy create() {
        return get();
    }

    /** @return the same as {@link #get()}. */
    public static SizePolicy getDefault() {
        return get();
    }

    /** @return the styles that a widget takes where it is given none. */
    public static StyleSheet getInstance() {
        // A shared constant, so any change to it affects every widget that falls back to it.
        return StyleSheet.DEFAULT;
    }

    /** @return -1 by -1: as a minimum, the preferred size; as a maximum, no limit. */
    public static Size getSize() {
        // A new object, distinct from the unnamed.Size used by instance().
        return new Size(-1, -1);
    }

    /** @return the size of an icon. */
    public static Size defaultSize() {
        // A new 16 by 16 size on every call.
        return new Size(16, 16);
    }

    /** @return the length of the content, along either axis. */
    public static PreferredSize fitContent() {
        return PreferredSize.get();
    }

    /** @return the placement in the middle of the room across and down. */
    public static com.drarovan.base.geom.Alignment centered() {
        return com.drarovan.base.geom.Alignment.CENTER;
    }
}
