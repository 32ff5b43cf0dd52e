/*
 * Builds a NoteTimelineWidget over a clip of a track with a minimal editor context, then walks its
 * child tree to check the bindings between the NoteSequenceModel and its views. Zoom and scroll
 * set on the model reach the pitch ruler, the grid and the scroller's host. A scroll set on the
 * host's property goes back into the model and from there on to the ruler. After dispose, the
 * views stop following the model.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import unnamed.EngineContext;
import unnamed.HostNode;
import unnamed.LinearLayout;
import unnamed.NoteSequenceModel;
import unnamed.SequenceEditor;
import unnamed.SequenceInfo;
import unnamed.TimelineClip;
import unnamed.Track;
import unnamed.TrackContext;
import unnamed.ViewUtils;

class NoteTimelineWidgetTest {
    private static NoteTimelineWidget create() {
        final TrackContext context = new TrackContext(null, new SequenceEditor(new SequenceInfo(null)));
        return NoteTimelineWidget.create(new TimelineClip(new Track(context)), new EngineContext());
    }

    /** The ruler, grid and scroller follow the model's zoom and scroll until the pane is disposed. */
    @Test
    void viewsFollowTheModelUntilDisposed() {
        final NoteTimelineWidget widget = create();
        final NoteSequenceModel model = widget.getModel();
        // The first child is a ViewUtils group that starts hidden; its host is the scroller whose
        // position the test reads.
        final ViewUtils group = assertInstanceOf(ViewUtils.class, widget.getChild(0));
        assertFalse(widget.getChild(0).isVisible());
        // Child order matters here: index 0 of the layout must be the ruler and index 1 the grid,
        // or these casts fail.
        final LinearLayout layout = (LinearLayout) widget.getChild(0).getChild(0);
        final PitchRulerWidget ruler = (PitchRulerWidget) layout.getChild(0);
        final PianoRollGrid grid = (PianoRollGrid) layout.getChild(1);
        final HostNode scroller = group.getHost();

        model.getZoom().set(1.5);
        model.getScroll().set(40L);
        assertEquals(1.5, ruler.getZoomProperty().get());
        assertEquals(1.5, grid.getZoomProperty().get());
        assertEquals(40L, ruler.getScrollProperty().get());
        assertEquals(40L, scroller.getPosition());
        // Pitch values 0..128 times the zoom
        assertEquals(192, widget.getBounds().getHeight());

        // A scroll of the view by the user goes to the model, and from there to the ruler
        scroller.getScrollProperty().set(64L);
        assertEquals(64L, model.getScroll().get());
        // Nothing sets the ruler directly, so 64 here shows the value passing from the host to the
        // model and on to the ruler.
        assertEquals(64L, ruler.getScrollProperty().get());

        // After dispose the grid keeps its zoom of 1.5 and the scroller keeps 64, its last value,
        // instead of taking the model's new 2.0 and 8.
        widget.dispose();
        model.getZoom().set(2.0);
        model.getScroll().set(8L);
        assertEquals(1.5, grid.getZoomProperty().get());
        assertEquals(64L, scroller.getPosition());
    }
}
