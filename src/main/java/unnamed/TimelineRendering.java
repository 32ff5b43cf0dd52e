/*
 * Walks a clip's elements, a marker index or a segment timeline and calls the matching renderer
 * once per item that passes the given predicates, with the same origin for every call. Points go
 * to renderElement with equal start and end times, ranges with their own start and end, and a clip
 * outline from 0 to its duration.
 */
package unnamed;

/**
 * Passes the elements, markers and segments of a clip's timeline to the renderers that draw them.
 */
public final class TimelineRendering {
    private TimelineRendering() {
    }

    /** Renders the clip's points and ranges that the test accepts. */
    public static void renderClip(final ClipNode clip, final ElementRenderer renderer, final double originX,
                                  final double originY, final WidgetPredicate test) {
        // Uses an accept-all filter and turns both kinds on, so only test decides what is drawn.
        renderClip(clip, renderer, originX, originY, test, AcceptAllPredicate.instance(), true, true);
    }

    /** Renders the clip's elements that both predicates accept, points and ranges as asked. */
    public static void renderClip(final ClipNode clip, final ElementRenderer renderer, final double originX,
                                  final double originY, final WidgetPredicate test, final WidgetPredicate filter,
                                  final boolean points, final boolean ranges) {
        for (final Object element : clip.getElements()) {
            // test runs first; when it rejects, filter is never called.
            if (!test.accepts(element) || !filter.accepts(element)) {
                continue;
            }
            // Ranges are checked first, so an element that is both RangeElement and PointElement
            // draws as a range when ranges is on and falls through to the point branch when ranges
            // is off; elements of neither type are skipped.
            if (element instanceof RangeElement range && ranges) {
                renderer.renderElement(range, range.getTime(), range.getEnd(), originX, originY);
            } else if (element instanceof PointElement point && points) {
                renderer.renderElement(point, point.getTime(), point.getTime(), originX, originY);
            }
        }
    }

    /** Renders the outline of the clip: its whole length, from 0. */
    public static void renderClipOutline(final ClipNode clip, final ElementRenderer renderer, final double originX,
                                         final double originY, final WidgetPredicate test) {
        if (test.accepts(clip)) {
            // The outline spans clip-local time from 0 to getDuration, for example 0 to 8 for a
            // clip of duration 8.
            renderer.renderElement(clip, 0, clip.getDuration(), originX, originY);
        }
    }

    /**
     * Renders the markers that the tests accept (a null lane test accepts all), only the selected
     * ones if asked; lane-bound and unbound markers as asked.
     */
    public static void renderMarkers(final MarkerIndex index, final Object renderer, final double originX,
                                     final double originY, final WidgetPredicate selection,
                                     final boolean selectedOnly, final WidgetPredicate test,
                                     final WidgetPredicate laneTest, final boolean laneBound,
                                     final boolean unbound) {
        // The renderer is typed Object; anything that is not an ElementRenderer draws nothing and
        // raises no error.
        if (!(renderer instanceof ElementRenderer elementRenderer)) {
            return;
        }
        for (final TimelineElement marker : index.getMarkers()) {
            // Example: laneBound true and unbound false draws only lane-bound markers; selection
            // is consulted only when selectedOnly is true, and laneTest may be null.
            if ((marker.isLaneBound() ? laneBound : unbound) && test.accepts(marker)
                    && (laneTest == null || laneTest.accepts(marker))
                    && (!selectedOnly || selection.accepts(marker))) {
                elementRenderer.renderElement(marker, marker.getTime(), marker.getTime(), originX, originY);
            }
        }
    }

    public static void renderSegments(final SegmentTimeline timeline, final SegmentRenderer renderer,
                                      final double originX, final double originY) {
        // Only the secondary segments are drawn, in the timeline's order, with no predicate.
        for (final Segment segment : timeline.getSecondarySegments()) {
            renderer.renderSegment(segment, originX, originY);
        }
    }
}
