/*
 * Paints the clips of one document track as rectangles placed by the arranger model's time-to-x
 * mapping and shifted by the enclosing MetadataTarget's scroll offset. Hit tests, painting and the
 * pixel offsets of a drag in progress all go through boundsOf, so a dragged clip is drawn where
 * the pointer holds it before the track changes. A press picks the first clip under the pointer,
 * focuses it in the arranger's selection and the editor panel's context, and returns a ClipDrag
 * that either moves or resizes it. Only when the drag ends are the snapped start or length written
 * to the clip.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import unnamed.ArrangerModel;
import unnamed.Color;
import unnamed.ColorValue;
import unnamed.ContentList;
import unnamed.DocumentTrack;
import unnamed.DragEndEvent;
import unnamed.DragEvent;
import unnamed.DragStartEvent;
import unnamed.EditorPanel;
import unnamed.HitResult;
import unnamed.Menu;
import unnamed.MenuPopup;
import unnamed.MouseEvent;
import unnamed.ToolMode;
import unnamed.TrackClip;
import unnamed.Widget;
import unnamed.WidgetNavigation;

/**
 * The lane of a track in the arranger: its clips, drawn at their start and length over the time
 * grid. A press on a clip selects it, and a drag moves it, snapped to the grid, in one step of the
 * document's history.
 */
public class LaneWidget extends Widget implements ContentProvider {
    /**
     * Fill of a clip that is not selected and has no colour of its own or from its track.
     */
    static final Color CLIP = new Color(0.35, 0.55, 0.85);
    /**
     * Fill of the clip that is the arranger's focused item; it wins over any clip or track colour.
     */
    static final Color SELECTED_CLIP = new Color(0.95, 0.85, 0.35);
    /** The pixels at a clip's right edge where a press resizes it. */
    private static final double RESIZE_HANDLE = 5.0;

    private final DocumentTrack track;
    private final ArrangerModel model;
    /**
     * The clip being dragged, or null; boundsOf adds dragOffset and resizeOffset to this clip
     * alone.
     */
    private TrackClip dragged;
    /**
     * Pixels the pointer has moved since the press in a move drag; zero outside a drag.
     */
    private double dragOffset;
    /**
     * Pixels added to the dragged clip's width in a resize drag; zero outside a drag.
     */
    private double resizeOffset;

    public LaneWidget(final DocumentTrack track, final ArrangerModel model) {
        this.track = track;
        this.model = model;
    }

    public DocumentTrack getTrack() {
        return track;
    }

    /**
     * Nearest enclosing MetadataTarget, or null when the lane is not inside one; every caller
     * handles the null.
     */
    private MetadataTarget arranger() {
        return (MetadataTarget) WidgetNavigation.findAncestor(this, MetadataTarget.class);
    }

    private static double scrollOf(final MetadataTarget arranger) {
        // Without an arranger the lane is drawn unscrolled.
        return arranger == null ? 0.0 : arranger.getViewport().getScrollOffset();
    }

    /** @return where the clip lies in the lane at the scroll offset, moved by the drag that moves it. */
    private DoubleRectangle boundsOf(final TrackClip clip, final double scroll) {
        // The time is mapped to pixels, the scroll is subtracted and the live offset is added for
        // the dragged clip only; for example 200 − 50 + 30 = 180.
        final double x = model.timeToX(clip.getStart()) - scroll + (clip == dragged ? dragOffset : 0.0);
        final double width = model.timeToX(clip.getDuration()) + (clip == dragged ? resizeOffset : 0.0);
        // Inset by one pixel at top and bottom, so a clip is two pixels shorter than the lane.
        return new DoubleRectangle(x, 1.0, width, getHeight() - 2.0);
    }

    /** @return the clips whose bounds meet the area, in the lane's space. */
    public Collection findItemsIn(final DoubleRectangle area) {
        // This public form looks up the current scroll itself; callers inside the class pass the
        // scroll they already have, so that painting and hit testing in one pass use the same
        // value.
        return findItemsIn(area, scrollOf(arranger()));
    }

    private List<TrackClip> findItemsIn(final DoubleRectangle area, final double scroll) {
        final List<TrackClip> found = new ArrayList<>();
        // Items that are not TrackClip are skipped, and the result keeps the track's order, which
        // createInteraction relies on when it takes the first hit.
        for (final Object item : track.getClips()) {
            if (item instanceof TrackClip clip && boundsOf(clip, scroll).intersects(area)) {
                found.add(clip);
            }
        }
        return found;
    }

    /** @return the clips of the lane; from the start, in the order of their starts. */
    @Override
    public ContentList collectContents(final boolean flatten, final boolean fromStart) {
        // Only TrackClip items are collected; the flatten flag is not used.
        final List<TrackClip> clips = new ArrayList<>();
        for (final Object clip : track.getClips()) {
            if (clip instanceof TrackClip trackClip) {
                clips.add(trackClip);
            }
        }
        if (fromStart) {
            // The sort works on this new list, so the track's own clip order is left unchanged.
            clips.sort(Comparator.comparingDouble(TrackClip::getStart));
        }
        final ContentList contents = new ContentList();
        clips.forEach(contents::add);
        return contents;
    }

    @Override
    protected void paint(final GraphicsOutput output) {
        final MetadataTarget arranger = arranger();
        // The focused item is read once per paint, so every clip is compared against the same
        // selection.
        final Object selected = arranger == null ? null : arranger.getSelectionState().getFocusedItem().get();
        final double scroll = scrollOf(arranger);
        for (final Object item : track.getClips()) {
            if (!(item instanceof TrackClip clip)) {
                continue;
            }
            // a clip without a colour of its own takes that given to its track
            final Color color = clip == selected ? SELECTED_CLIP
                    : clip.getColor() instanceof ColorValue value ? value.getValue()
                    : track.getAttribute(track.getTrackSettings().getColor().getName()) instanceof ColorValue own
                    ? own.getValue() : CLIP;
            output.setPaint2(color);
            output.addRect(boundsOf(clip, scroll));
            output.fillPath();
        }
    }

    /**
     * A press on a clip selects it, hands it to the note editor and starts its drag, a resize at its
     * right edge; elsewhere the lane takes the press.
     */
    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        final MetadataTarget arranger = arranger();
        final double scroll = scrollOf(arranger);
        // A 1×1 pixel probe at the press point; every overlapping clip meets it, and the first in
        // track order wins.
        final List<TrackClip> hit = findItemsIn(new DoubleRectangle(x, y, 1.0, 1.0), scroll);
        if (hit.isEmpty()) {
            // Null leaves the press to the lane instead of starting a clip interaction.
            return null;
        }
        final TrackClip clip = hit.get(0);
        // The selection and the editor panel's selected clip are updated only inside an arranger;
        // the drag still starts without one.
        if (arranger != null) {
            arranger.getSelectionState().getFocusedItem().set(clip);
            final EditorPanel panel = (EditorPanel) arranger.findParent(EditorPanel.class);
            if (panel != null) {
                panel.getDocument().getContext().selectedClip().set(clip);
            }
        }
        final DoubleRectangle bounds = boundsOf(clip, scroll);
        // A press within the last RESIZE_HANDLE pixels resizes the clip. With bounds x 100 and
        // width 40, presses at x ≥ 135 resize and presses below that move.
        return new ClipDrag(clip, x >= bounds.getX() + bounds.getWidth() - RESIZE_HANDLE);
    }

    /** The context menu plays from the pressed time. */
    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        final MetadataTarget arranger = arranger();
        // Without an arranger or a time source there is nothing to play, so no menu opens and
        // false lets other handlers take the press.
        if (arranger == null || arranger.getTimeSource() == null) {
            return false;
        }
        // The scroll is added back before converting, which turns a lane pixel into a timeline
        // time.
        final double time = model.xToTime(x + scrollOf(arranger));
        final Menu menu = new Menu();
        menu.addItem("Play From Here", () -> arranger.getTimeSource().playFrom(time));
        MenuPopup.openAt(menu, this, x, y);
        return true;
    }

    /** @return the length of a clip after a resize by dx pixels: on the grid, at least one step of it. */
    private double resizedLength(final double length, final double dx) {
        final TimeGrid grid = model.getGrid();
        // The pixel delta becomes a time delta as xToTime(dx) − xToTime(0), so any fixed offset in
        // the mapping cancels out. The snapped length never drops below one grid step, so a resize
        // cannot shrink a clip to nothing.
        return Math.max(grid.getStep(), grid.snap(length + model.xToTime(dx) - model.xToTime(0)));
    }

    /** @return where a clip that started at start starts after a drag of dx pixels: on the grid. */
    private double snappedStart(final double start, final double dx) {
        // Uses the same pixel-to-time delta as resizedLength; the snapped start is clamped at
        // zero, so a clip cannot be dragged before the start of the timeline.
        return Math.max(0.0, model.getGrid().snap(start + model.xToTime(dx) - model.xToTime(0)));
    }

    /**
     * The drag of a clip, or the resize at its right edge: it shows the clip where the pointer takes
     * it, and moves it, or sets its length, when it ends.
     */
    private final class ClipDrag extends HitResult {
        private final TrackClip clip;
        private final boolean resize;
        /**
         * Pointer x at drag start; every offset is measured from it.
         */
        private double pressX;

        ClipDrag(final TrackClip clip, final boolean resize) {
            this.clip = clip;
            this.resize = resize;
        }

        /**
         * Only the offset that matches the kind of drag is written, so the other stays zero in
         * boundsOf.
         */
        private void setOffset(final double offset) {
            if (resize) {
                resizeOffset = offset;
            } else {
                dragOffset = offset;
            }
        }

        @Override
        public void onDragStart(final DragStartEvent event) {
            pressX = event.getX();
            // Marks the clip so that boundsOf applies the offset to it alone.
            dragged = clip;
            setOffset(0.0);
            repaint();
        }

        @Override
        public void onDrag(final DragEvent event) {
            // The raw pixel offset is used unsnapped, so the preview follows the pointer; snapping
            // happens only at drag end.
            setOffset(event.getX() - pressX);
            repaint();
        }

        @Override
        public void onDragEnd(final DragEndEvent event) {
            final double dx = event.getX() - pressX;
            // The new value is computed from the clip's stored start or duration before the
            // preview state is cleared.
            final double value = resize ? resizedLength(clip.getDuration(), dx) : snappedStart(clip.getStart(), dx);
            // Clearing dragged and the offset before the clip is written keeps the preview offset
            // from being added on top of the new position at the next paint.
            dragged = null;
            setOffset(0.0);
            if (resize) {
                clip.setDuration(value);
            } else {
                clip.setStart(value);
            }
            repaint();
        }
    }
}
