/*
 * Checks that MixerTrackGroupWidget returns itself from every node-view getter and from clone, and
 * returns the MixerTrackGroupWidgetType singleton from every type getter. A bare
 * AbstractTrackWidget subclass fails getNode with a ClassCastException.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A mixer track group widget hands itself out under its node views and its type under the type
 * views; a widget of another class fails the cast.
 */
class AbstractTrackWidgetTest {

    /**
     * Has no members of its own, so it is an AbstractTrackWidget but not a group widget, and its
     * getNode throws ClassCastException.
     */
    static class TrackWidgetStranger extends AbstractTrackWidget {
    }

    @Test
    void aTrackGroupWidgetIsHandedOutAsItselfUnderItsType() {
        final MixerTrackGroupWidget widget = new MixerTrackGroupWidget();
        for (final Object view : new Object[] {widget.asTrackWidget(), widget.getGuiWidgetNode(),
                widget.getNode(), widget.getLayoutNode(), widget.getStyledNode(), widget.getDescriptor(),
                widget.getViewNode(), widget.getWidget(), widget.getContainer(), widget.getObjectRef(),
                widget.clone()}) {
            // assertSame, not assertEquals, because even clone must hand back this very instance.
            assertSame(widget, view);
        }
        for (final Object view : new Object[] {widget.getGuiWidgetNodeType(), widget.getNodeType(),
                widget.getLayoutNodeType(), widget.getStyledNodeType(), widget.getDescriptorType(),
                widget.getViewNodeType(), widget.getWidgetType(), widget.getContainerType(),
                widget.getObjectRefType()}) {
            assertSame(MixerTrackGroupWidgetType.INSTANCE, view);
        }
        assertThrows(ClassCastException.class, () -> new TrackWidgetStranger().getNode());
    }
}
