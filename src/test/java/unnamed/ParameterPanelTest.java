/*
 * A stub Track placed in a document root feeds a PanelModel through a ModelRoot. After update, the
 * panel's first child, a PanelSlot, must either be the only view of the track's parameter model or
 * be emptied.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The parameter panel shows the parameters of the track under its model's document, and nothing
 * where there is no document or no track.
 */
class ParameterPanelTest {

    /** A track of a document: an object of the model. */
    static final class Track extends ObjectRef implements TrackNode {
        /**
         * Every TrackNode accessor returns null; the tests only rely on the track's place under
         * the root and on its parameter model.
         */
        @Override
        public ControllerHost getParent() {
            return null;
        }

        @Override
        public PluginContext getContext() {
            return null;
        }

        @Override
        public NoteMonitor getHost() {
            return null;
        }

        @Override
        public NoteSink getNoteSink() {
            return null;
        }

        @Override
        public ChannelState getChannelState() {
            return null;
        }

        @Override
        public TrackAutomation getAutomation() {
            return null;
        }
    }

    private static PanelSlot slotOf(final ParameterPanel panel) {
        return (PanelSlot) panel.getChild(0);
    }

    @Test
    void attachesItsSlotToTheParametersOfTheDocumentsTrack() {
        final ObjectRef root = new ObjectRef();
        final Track track = new Track();
        // The track goes under the root's tracks item at index 0, where the panel finds it.
        root.insertItemAt("tracks", 0, track);
        final PanelModel model = new PanelModel();
        model.setRoot(new ModelRoot(new Context(new ObjectModel(), root)));
        final ParameterPanel panel = ParameterPanel.create(new PanelContext(model));

        panel.update();

        // After one update, the slot must be the only view registered on the track's parameter
        // model.
        assertEquals(java.util.List.of(slotOf(panel)), track.getParameterModel().getViews());
    }

    @Test
    void clearsItsSlotWithoutADocumentOrATrack() {
        final PanelModel model = new PanelModel();
        final ParameterPanel panel = ParameterPanel.create(new PanelContext(model));
        // A dummy child stands for stale content that update must remove.
        slotOf(panel).addChild(new Widget());

        panel.update();
        assertEquals(0, slotOf(panel).getChildCount());

        // A document whose root holds no tracks clears the slot as well.
        model.setRoot(new ModelRoot(new Context(new ObjectModel(), new ObjectRef())));
        slotOf(panel).addChild(new Widget());
        panel.update();
        assertEquals(0, slotOf(panel).getChildCount());
    }
}
