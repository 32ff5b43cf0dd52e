/*
 * Checks the generated bases class by class: every as, copyAs and get view of a concrete node
 * returns that very node, and every type accessor returns the class's one shared type instance.
 * Each Stranger class extends a base without being its concrete class, so that base's view throws
 * ClassCastException. The other nested classes give fixed answers to the members the tests
 * override, and the type accessors of a holder or of an element without a type hook throw
 * IllegalStateException.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The generated bases hand their object out as itself, through its type, under the names of its
 * views; an object of another class fails the cast.
 */
class NodeBasesTest {

    /**
     * Extends the frame base without being a Frame, so asFrame's cast fails.
     */
    static class FrameStranger extends BaseFrameElement {
    }

    /**
     * Gives fixed answers for beats per bar and duration; the values play no part in the checks.
     */
    static class Strip extends MixerStrip {
        @Override
        public int getBeatsPerBar() {
            return 4;
        }

        @Override
        public int getDuration() {
            return 0;
        }
    }

    /**
     * Extends the abstract strip base without being MixerStrip, so asMixerStrip's cast fails.
     */
    static class StripStranger extends AbstractMixerStrip {
    }

    /**
     * Besides fixed beats, duration and value, a node matches only itself.
     */
    static class Node extends BaseNode2 {
        @Override
        public int getBeatsPerBar() {
            return 4;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public boolean matches(final ValueNode other) {
            return other == this;
        }

        @Override
        public double getValue() {
            return 0;
        }
    }

    static class NodeStranger extends AbstractBaseNode2 {
    }

    static class DeviceNodeStranger extends AbstractDeviceNode3 {
    }

    static class LayerStranger extends AbstractGroupLayerWidget {
    }

    /**
     * Hands itself to the widget type's wrap and casts the result; the getBrowserView check below
     * shows this is not enough to give it a type.
     */
    static class EngineStranger extends BaseEngineElement {
        @Override
        public TrackGroupStopButtonsElement asTrackGroupStopButtonsElement() {
            return (TrackGroupStopButtonsElement) TrackGroupStopButtonsWidget.INSTANCE.wrap(this);
        }
    }

    /**
     * getNode returns the holder itself, as the other views must do as well.
     */
    static class Holder extends LayerHolder {
        @Override
        public LayerHolder getNode() {
            return this;
        }

        @Override
        public int getBeatsPerBar() {
            return 4;
        }

        @Override
        public int getDuration() {
            return 0;
        }
    }

    /**
     * Every view must be the identical object; the first one that differs fails the test.
     */
    private static void assertSameAll(final Object expected, final Object... views) {
        for (final Object view : views) {
            assertSame(expected, view);
        }
    }

    @Test
    void aFrameIsHandedOutAsItselfUnderTheFrameType() {
        final Frame frame = new Frame();
        // clone is listed among the views because, for these nodes, it hands back the node itself
        // rather than a copy.
        assertSameAll(frame, frame.asFrame(), frame.asFrameBase(), frame.asCoreNode(), frame.asObjectRef(), frame.clone());
        assertSameAll(FrameType.INSTANCE, frame.getFrameType(), frame.getFrameBaseType(), frame.getType(),
                frame.getNamedPropertyHolder());
        // Each test ends by showing that a mere subclass of the base cannot pass as the concrete
        // class.
        assertThrows(ClassCastException.class, () -> new FrameStranger().asFrame());
    }

    @Test
    void aMixerStripIsHandedOutAsItselfUnderTheStripType() {
        final Strip strip = new Strip();
        assertSameAll(strip, strip.asMixerStrip(), strip.getMixerStripNode(), strip.getNode(), strip.getModelNode(),
                strip.getDataNode(), strip.getObjectRef(), strip.clone());
        assertSameAll(MixerStripType.INSTANCE, strip.getType(), strip.getMixerStripNodeType(), strip.getNodeType(),
                strip.getModelNodeType(), strip.getDataNodeType(), strip.getObjectRefType());
        assertThrows(ClassCastException.class, () -> new StripStranger().asMixerStrip());
    }

    @Test
    void aBaseNodeIsHandedOutAsItselfUnderItsType() {
        final Node node = new Node();
        assertSameAll(node, node.getCoreNode(), node.copyAsChildNode(), node.copyAsObjectRef(), node.copyAsListedNode(),
                node.copyAsOwnedNode(), node.copyAsValueNode(), node.copyAsDataNode(), node.copyAsCoreNode(),
                node.clone());
        // Eight differently named accessors all return the same BaseNode2Type instance.
        assertSameAll(BaseNode2Type.INSTANCE, node.getRootFactory(), node.getContextModel(), node.getFactory(),
                node.getValueNodeType(), node.getOwnedNodeType(), node.getSearchResultWidget(),
                node.getAbstractPreferences(), node.getChildNodeType());
        assertThrows(ClassCastException.class, () -> new NodeStranger().getCoreNode());
    }

    @Test
    void aDeviceNodeIsCopiedAsItselfByItsClass() {
        final DeviceNode3 node = new DeviceNode3();
        assertSameAll(node, node.asDeviceNode3(), node.copyAsControl(), node.copyAsNode(), node.copyAsElement(),
                node.copyAsVisualNode(), node.copyAsEntity(), node.clone());
        assertSameAll(DeviceNode3Class.INSTANCE, node.getDefault(), node.getControlClass(), node.getNodeClass(),
                node.getElementClass(), node.getVisualNodeClass(), node.getEntityClass());
        assertThrows(ClassCastException.class, () -> new DeviceNodeStranger().asDeviceNode3());
    }

    @Test
    void aGroupLayerWidgetIsCopiedAsItselfByItsControlType() {
        final TrackGroupLayerWidget widget = new TrackGroupLayerWidget();
        assertSameAll(widget, widget.copyAsTrackGroupLayerWidget(), widget.copyAsTrackOrGroupLayerWidget(),
                widget.copyAsCoreNode(), widget.copyAsPanelWidget(), widget.copyAsCellDescriptor(),
                widget.copyAsChildHandle(), widget.copyAsWidget(), widget.copyAsBaseObject(), widget.copyAsObjectRef(),
                widget.clone());
        // Here the shared type is the INSTANCE5 constant of the control class.
        assertSameAll(TrackGroupLayerControl.INSTANCE5, widget.getWidgetType(),
                widget.getTrackOrGroupLayerWidgetType(), widget.getCoreNodeType(), widget.getPanelWidgetType(),
                widget.getCellDescriptorType(), widget.getChildHandleType(), widget.getGenericWidgetType(),
                widget.getBaseObjectType(), widget.getObjectRefType());
        assertThrows(ClassCastException.class, () -> new LayerStranger().copyAsTrackGroupLayerWidget());
        // Besides naming the widget's type, the control makes new TrackGroupLayerWidget objects.
        assertInstanceOf(TrackGroupLayerWidget.class, TrackGroupLayerControl.INSTANCE5.newObject());
    }

    @Test
    void aStopButtonsElementIsHandedOutAsItselfUnderItsWidgetType() {
        final TrackGroupStopButtonsElement element = new TrackGroupStopButtonsElement();
        assertSameAll(element, element.asWidgetElement(), element.asCoreNode(), element.asPanelWidget(),
                element.asViewWidget(), element.asWidgetNode(), element.asCellDescriptor(), element.asChildHandle(),
                element.asWidget(), element.asBaseObject(), element.asObjectRef(), element.clone());
        final TrackGroupStopButtonsWidget type = TrackGroupStopButtonsWidget.INSTANCE;
        assertSameAll(type, element.getWidgetElementType(), element.getType(), element.getPanelWidgetType(),
                element.getViewWidgetType(), element.getWidgetNodeType(), element.getEditorProperty(),
                element.getChildType(), element.getBrowserView(), element.getColumnView(),
                element.getNamedPropertyHolder());
        // The type is driven through setup, link and reset, in the order given here, before it
        // reports ready.
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        assertEquals(TrackGroupStopButtonsElement.class, type.getStateClass());
        // Besides being ready, the type names TrackGroupStopButtonsElement as its state class and
        // "core/track" as its module.
        assertEquals("core/track", type.getModuleName());
        // Without its type's hook, an element has no type.
        assertThrows(IllegalStateException.class, () -> new EngineStranger().getBrowserView());
    }

    @Test
    void aLayerHolderKeepsItsTargetAndHasNoTypeOfItsOwn() {
        final Holder holder = new Holder();
        // A new holder has no target until setTarget is called.
        assertNull(holder.getTarget());
        final LayerTarget target = (attribute, owner) -> { };
        holder.setTarget(target);
        assertSame(target, holder.getTarget());
        // getHeldTarget returns the same object as getTarget.
        assertSame(target, holder.getHeldTarget());
        // A null target is refused with an AssertionError, even after a real one has been set.
        assertThrows(AssertionError.class, () -> holder.setTarget(null));
        assertSameAll(holder, holder.copyAsElementNode(), holder.copyAsCoreNode(), holder.copyAsComponentNode(),
                holder.copyAsContainerNode(), holder.copyAsStructureNode(), holder.copyAsModelNode(),
                holder.copyAsObjectRef(), holder.clone());
        // The holder hands out itself under every view but has no type, so its type accessor
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, holder::getCoreNodeType);
    }
}
