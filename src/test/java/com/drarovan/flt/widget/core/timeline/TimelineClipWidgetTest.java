/*
 * Shows a TimelineClipWidget over an eight-beat clip on a document track. The clip holds a range
 * element over beats 2 to 4 and a point at beat 6, inside a 160 by 40 root that is laid out once.
 * One test uses the program's hit test at chosen pixels to find the element views or the bare
 * timeline, then presses and moves the pointer to drag the range. The other test paints into a
 * bitmap and compares pixel colours at the elements and between them.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import unnamed.ClipTimelineModel;
import unnamed.DocumentTrack;
import unnamed.PointElement;
import unnamed.PointElementView;
import unnamed.RangeElement;
import unnamed.RangeElementView;
import unnamed.TrackClip;
import unnamed.Widget;
import unnamed.WidgetNavigation;
import unnamed.WidgetRoot;

class TimelineClipWidgetTest {
    /** A clip of 8 beats on a track, with a range over beats 2 to 4 and a point at beat 6, shown 160 x 40 px. */
    private static WidgetRoot show(final ClipTimelineModel model) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(TimelineClipWidget.create(model, true));
        root.setSize(160, 40);
        // Layout runs here so the element views are placed before the tests hit-test or paint
        // them.
        root.getContent().layout();
        return root;
    }

    private static ClipTimelineModel clipModel() {
        final DocumentTrack track = DocumentTrack.create();
        final TrackClip clip = new TrackClip();
        track.addClip(clip);
        // An 8-beat duration across 160 px gives 20 px per beat, the scale every pixel position
        // below assumes.
        clip.setDuration(8.0);
        final ClipTimelineModel model = new ClipTimelineModel(clip);
        // The arguments are start and length: start 2 with length 2 ends at 4, which matches the
        // end of 5 after the one-beat drag below.
        model.add(new RangeElement(2, 2));
        model.add(new PointElement(6));
        return model;
    }

    /**
     * The widget over a clip of the document's track makes a view of each element at its
     * time (the clip fills the width, 20 px a beat), which the program's hit test finds there and
     * nowhere else; a drag of the range moves its element.
     */
    @Test
    void theElementsAreHitAtTheirTimesAndNotOutside() {
        final ClipTimelineModel model = clipModel();
        final WidgetRoot root = show(model);
        final Widget timeline = root.getContent();

        // The range covers 40 to 80 px; 41 and 79 lie just inside it, while 39 and 81 below lie
        // just outside.
        assertSame(RangeElementView.class, WidgetNavigation.findWidgetAt(timeline, 41, 20).getClass());
        assertSame(RangeElementView.class, WidgetNavigation.findWidgetAt(timeline, 79, 20).getClass());
        // The point at beat 6 sits at 6 × 20 = 120 px.
        assertSame(PointElementView.class, WidgetNavigation.findWidgetAt(timeline, 120, 20).getClass());
        assertSame(timeline, WidgetNavigation.findWidgetAt(timeline, 39, 20), "before the range");
        assertSame(timeline, WidgetNavigation.findWidgetAt(timeline, 81, 20), "after the range");
        assertSame(timeline, WidgetNavigation.findWidgetAt(timeline, 100, 20), "between the elements");

        // Pressing at 50 px, inside the range, and moving to 70 px shifts the range 20 px, which
        // is one beat.
        root.pointerPressed(50, 20, 1);
        root.pointerMoved(70, 20);
        // The cast relies on the range coming first from the model's elements, since it was added
        // first.
        final RangeElement range = (RangeElement) model.getElements().iterator().next();
        assertEquals(3.0, range.getTime(), 1e-9, "dragged 20 px, one beat");
        // Both ends move by one beat, 2 to 3 and 4 to 5, so the drag keeps the length.
        assertEquals(5.0, range.getEnd(), 1e-9);
    }

    /** The views paint the elements in the timeline style's primary colour over the background. */
    @Test
    void theElementsArePainted() {
        final WidgetRoot root = show(clipModel());
        final CairoBitmap bitmap = new CairoBitmap(160, 40);
        root.paint(bitmap.graphics());
        // x 60 lies inside the range and y 20 is mid-height; each pixel takes four bytes, so the
        // offset is y × stride + x × 4.
        final int element = bitmap.pixels().getInt(20 * bitmap.stride() + 60 * 4);
        // the selection colour of the theme: 70, 110, 170
        assertEquals(0xFF466EAA, element);
        assertEquals(element, bitmap.pixels().getInt(20 * bitmap.stride() + 120 * 4), "the point");
        // x 100 lies between the range's end at 80 and the point at 120, so it must not show the
        // element colour.
        assertNotEquals(element, bitmap.pixels().getInt(20 * bitmap.stride() + 100 * 4), "between them");
    }
}
