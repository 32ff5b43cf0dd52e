/*
 * An ObjectRef holding a font face's file name and a pixel size, both fixed at construction. As a
 * Target it is handed an owner but keeps none.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A font style: the face, named by its file, at a size in pixels.
 */
public class Icon extends ObjectRef implements Target {
    private final String face;
    private final double size;

    public Icon(final String face, final double size) {
        this.face = face;
        this.size = size;
    }

    /** @return the file name of the face. */
    public String getFace() {
        return face;
    }

    public double getSize() {
        return size;
    }

    /**
     * Empty, so the attribute and the owner are dropped.
     */
    @Override
    public void setOwner(final Object attribute, final Object owner) {
    }
}
