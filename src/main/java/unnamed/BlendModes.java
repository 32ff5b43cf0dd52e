/*
 * Static holder that names blend modes; it only forwards to the graphics library's constants and
 * cannot be instantiated.
 */
package unnamed;

import com.drarovan.graphics.BlendMode;

/**
 * The ways of laying a colour over what is drawn, by name.
 */
public final class BlendModes {
    private BlendModes() {
    }

    /** @return the mode that multiplies the colours: it darkens what it covers. */
    public static BlendMode multiply() {
        return BlendMode.MULTIPLY;
    }
}
