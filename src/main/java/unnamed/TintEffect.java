/*
 * Pairs a blend mode with a colour, both fixed at construction and returned unchanged by the
 * getters.
 */
package unnamed;

import com.drarovan.graphics.BlendMode;

/**
 * A colour laid over a widget in a blend mode.
 */
public class TintEffect {
    private final BlendMode mode;
    private final Color color;

    public TintEffect(final BlendMode mode, final Color color) {
        this.mode = mode;
        this.color = color;
    }

    public BlendMode getMode() {
        return mode;
    }

    public Color getColor() {
        return color;
    }
}
