/*
 * Offers a shared spacing through one static method; the private constructor stops instances.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;

/**
 * The room that a widget keeps from its neighbours.
 */
public final class Margins {
    private Margins() {
    }

    /** @return the room of an editor under its name: 2 pixels each side. */
    public static Geometry standard() {
        return Geometry.uniform(2);
    }
}
