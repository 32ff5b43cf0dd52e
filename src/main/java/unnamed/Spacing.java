/*
 * Cannot be instantiated; its only member hands out the uniform room through Geometry.uniform.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;

/**
 * The room that a layout keeps around its parts.
 */
public final class Spacing {
    private Spacing() {
    }

    /** @return the room of a layout of editors: 4 pixels each side. */
    public static Geometry standard() {
        return Geometry.uniform(4);
    }
}
