package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BaseFrameElementTest {

    /** A frame element whose class is not the frame's own. */
    static class Stranger extends BaseFrameElement {
    }

    @Test
    void aFrameIsHandedOutAsItselfUnderTheFrameType() {
        final Frame frame = new Frame();
        for (final Object view : new Object[] {frame.asFrame(), frame.asFrameBase(), frame.asCoreNode(),
                frame.asObjectRef(), frame.clone()}) {
            assertSame(frame, view);
        }
        for (final Object type : new Object[] {frame.getFrameType(), frame.getFrameBaseType(), frame.getType(),
                frame.getNamedPropertyHolder()}) {
            assertSame(FrameType.INSTANCE, type);
        }
        assertThrows(ClassCastException.class, () -> new Stranger().asFrame());
    }
}
