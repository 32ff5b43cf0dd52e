package unnamed;

import com.drarovan.graphics.Bitmap;

/**
 * The surface a connection view draws on.
 */
public interface ConnectionSurface {
    /** @return the bitmap whose graphics hit tests build paths on. */
    Bitmap getStyle();
}
