/*
 * Tests the follow bounds that PlayheadFollower passes to its subclasses and the scrolling done by
 * the followers for two modes. Recorder overrides doUpdate to keep the lower and upper bounds, so
 * bounds() can call updateFollow once and read them back. arranger builds an ArrangerView from an
 * optional loop and a visible range, with the content fixed at 0 to 64. scroller returns a
 * HostNode that refuses to link a scroll model.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.PlayheadFollowMode;
import com.drarovan.flt.widget.core.timeline.Document;

class PlayheadFollowerTest {
    /** Keeps the bounds it is given. */
    private static final class Recorder extends PlayheadFollower {
        double[] bounds;

        @Override
        protected void doUpdate(final double position, final boolean playing, final double lower, final double upper,
                final HostNode node) {
            // Only the last call's bounds are kept, and each bounds() call uses a fresh Recorder.
            bounds = new double[] {lower, upper};
        }
    }

    private static ArrangerView arranger(final TimeRange loop, final TimeRange visible) {
        return new ArrangerView() {
            @Override
            public boolean hasLoop() {
                // A null loop stands for an arranger without a loop.
                return loop != null;
            }

            @Override
            public TimeRange getLoopRange() {
                return loop;
            }

            @Override
            public TimeRange getVisibleRange() {
                return visible;
            }

            @Override
            public TimeRange getContentRange() {
                return new TimeRange(0, 64);
            }

            @Override
            public ArrangerModeState getModeState() {
                return null;
            }

            @Override
            public ViewportState getViewportState() {
                return null;
            }

            @Override
            public void clearSelection() {
            }

            @Override
            public void refreshLayout() {
            }
        };
    }

    private static HostNode scroller() {
        return new HostNode() {
            @Override
            public boolean linkTo(final ScrollModel model) {
                return false;
            }
        };
    }

    private static double[] bounds(final double position, final TimelineView view) {
        final Recorder recorder = new Recorder();
        // The node is null because Recorder's doUpdate never uses it.
        recorder.updateFollow(position, true, view, null);
        return recorder.bounds;
    }

    @Test
    void arrangerBoundsRunFromTheVisibleEndToTheContentEndOrLoopStartWidenedToThePlayhead() {
        final ArrangerView plain = arranger(null, new TimeRange(0, 16));
        assertArrayEquals(new double[] {10, 64}, bounds(10, plain));
        assertArrayEquals(new double[] {16, 64}, bounds(30, plain));
        // At 70 the playhead is past the content end of 64, so the upper bound widens to 70, while
        // the lower bound stays at the visible end of 16.
        assertArrayEquals(new double[] {16, 70}, bounds(70, plain));
        // The loop's end caps the lower bound and its start gives the upper one
        final ArrangerView looped = arranger(new TimeRange(4, 8), new TimeRange(0, 16));
        assertArrayEquals(new double[] {10, 10}, bounds(10, looped));
        // At 14 the lower bound is 12, below both the playhead and the visible end. The upper
        // bound follows the playhead past the loop start of 4.
        assertArrayEquals(new double[] {12, 14}, bounds(14, looped));
    }

    @Test
    void otherViewsStartAtZeroAndEndAtTheLoopStartOrWithoutLimit() {
        final Document document = new Document();
        // Without a loop the upper bound is Double.MAX_VALUE, so nothing limits it.
        assertArrayEquals(new double[] {0, Double.MAX_VALUE}, bounds(10, document));
        // The loop has to be enabled before its start affects the bounds.
        document.getLoop().enabled().setBoolValue(true);
        document.getLoopRange().start().set(4.0);
        assertArrayEquals(new double[] {0, 10}, bounds(10, document));
        // The upper bound is the later of the loop start and the playhead: 10 for a playhead at
        // 10, and 4 for a playhead at 2.
        assertArrayEquals(new double[] {0, 4}, bounds(2, document));
    }

    @Test
    void followersScrollWhilePlaying() {
        final ArrangerView view = arranger(null, new TimeRange(0, 16));
        final PlayheadFollower continuous = PlayheadFollower.forMode(PlayheadFollowMode.CONTINUOUS_SCROLL);
        assertInstanceOf(ContinuousScrollFollower.class, continuous);
        final HostNode node = scroller();
        continuous.updateFollow(10, true, view, node);
        assertEquals(10, node.getPosition());
        // With playing set to false, the node stays at 10 even though the playhead has moved on to
        // 12.
        continuous.updateFollow(12, false, view, node);
        assertEquals(10, node.getPosition());

        // A page turns only once the playhead has left the visible range
        final PlayheadFollower page = PlayheadFollower.forMode(PlayheadFollowMode.PAGE_SCROLL);
        assertInstanceOf(PageScrollFollower.class, page);
        final HostNode paged = scroller();
        // The starting position is read rather than assumed, because it comes from HostNode's own
        // state.
        final long start = paged.getPosition();
        page.updateFollow(10, true, view, paged);
        assertEquals(start, paged.getPosition());
        // 20 lies past the visible end of 16, so the page turns and the view starts at the
        // playhead.
        page.updateFollow(20, true, view, paged);
        assertEquals(20, paged.getPosition());
    }
}
