/*
 * Tests ControlSurface's view methods through Surface, whose getSurface and getControlType can be
 * redirected by fields. The as-views and clone must return exactly the object that getSurface
 * gives. The type views throw IllegalStateException until getControlType yields a type.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A control hands its surface out under the names of its views, and its type only where a
 * subclass gives one.
 */
class AbstractControlTest {

    static class Surface extends ControlSurface {
        /**
         * Defaults to this; a test points it at another Surface to show that the views forward to
         * getSurface.
         */
        ControlSurface surface = this;
        ControlSurfaceType type;

        @Override
        public ControlSurface getSurface() {
            return surface;
        }

        @Override
        public ControlSurfaceType getControlType() {
            // Falls back to ControlSurface's own getControlType while no type is set; the first
            // block of the second test shows that this path throws IllegalStateException.
            return type != null ? type : super.getControlType();
        }
    }

    @Test
    void handsOutItsSurfaceNotACopy() {
        Surface control = new Surface();
        Surface other = new Surface();
        control.surface = other;
        assertSame(other, control.asControlObject());
        assertSame(other, control.asControlNode());
        assertSame(other, control.asCoreNode());
        assertSame(other, control.asObjectRef());
        assertSame(other, control.clone());
    }

    @Test
    void typeViewsThrowUnlessASubclassGivesTheType() {
        Surface control = new Surface();
        assertThrows(IllegalStateException.class, control::getControlObjectType);
        assertThrows(IllegalStateException.class, control::getObjectDescriptor);
        assertThrows(IllegalStateException.class, control::getControlDescriptor);
        assertThrows(IllegalStateException.class, control::getNamedPropertyHolder);

        control.type = new ControlSurfaceType("surface", 0) {
        };
        assertSame(control.type, control.getControlObjectType());
        assertSame(control.type, control.getObjectDescriptor());
        assertSame(control.type, control.getNamedPropertyHolder());
    }
}
