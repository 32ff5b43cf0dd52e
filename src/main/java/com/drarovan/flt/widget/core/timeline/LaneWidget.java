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

/**
 * The lane of a track in the arranger: its clips, drawn at their start and length over the time
 * grid. A press on a clip selects it, and a drag moves it, snapped to the grid, in one step of the
 * document's history.
 */
public class LaneWidget extends Widget implements ContentProvider {
    static final Color CLIP = new Color(0.35, 0.55, 0.85);
    static final Color SELECTED_CLIP = new Color(0.95, 0.85, 0.35);
    /** The pixels at a clip's right edge where a press resizes it. */
    private static final double RESIZE_HANDLE = 5.0;

    private final DocumentTrack track;
    private final ArrangerModel model;
    private TrackClip dragged;
    private double dragOffset;
    private double resizeOffset;

    public LaneWidget(final DocumentTrack track, final ArrangerModel model) {
        this.track = track;
        this.model = model;
    }

    public DocumentTrack getTrack() {
        return track;
    }

    private MetadataTarget arranger() {
        Widget w = getParent();
        while (w != null && !(w instanceof MetadataTarget)) {
            w = w.getParent();
        }
        return (MetadataTarget) w;
    }

    private double scroll() {
        final MetadataTarget arranger = arranger();
        return arranger == null ? 0.0 : arranger.getViewport().getScrollOffset();
    }

    /** @return where the clip lies in the lane, moved by the drag that moves it. */
    private DoubleRectangle boundsOf(final TrackClip clip) {
        final double x = model.timeToX(clip.getStart()) - scroll() + (clip == dragged ? dragOffset : 0.0);
        final double width = model.timeToX(clip.getDuration()) + (clip == dragged ? resizeOffset : 0.0);
        return new DoubleRectangle(x, 1.0, width, getHeight() - 2.0);
    }

    private List<TrackClip> clips() {
        final List<TrackClip> clips = new ArrayList<>();
        for (final Object clip : track.getClips()) {
            if (clip instanceof TrackClip trackClip) {
                clips.add(trackClip);
            }
        }
        return clips;
    }

    /** @return the clips whose bounds meet the area, in the lane's space. */
    public Collection findItemsIn(final DoubleRectangle area) {
        final List<TrackClip> found = new ArrayList<>();
        for (final TrackClip clip : clips()) {
            if (boundsOf(clip).intersects(area)) {
                found.add(clip);
            }
        }
        return found;
    }

    /** @return the clips of the lane; from the start, in the order of their starts. */
    @Override
    public ContentList collectContents(final boolean flatten, final boolean fromStart) {
        final List<TrackClip> clips = clips();
        if (fromStart) {
            clips.sort(Comparator.comparingDouble(TrackClip::getStart));
        }
        final ContentList contents = new ContentList();
        clips.forEach(contents::add);
        return contents;
    }

    @Override
    protected void paint(final GraphicsOutput output) {
        final MetadataTarget arranger = arranger();
        final Object selected = arranger == null ? null : arranger.getSelectionState().getFocusedItem().get();
        for (final TrackClip clip : clips()) {
            final Color color = clip == selected ? SELECTED_CLIP
                    : clip.getColor() instanceof ColorValue value ? value.getValue() : CLIP;
            output.setPaint2(color);
            output.addRect(boundsOf(clip));
            output.fillPath();
        }
    }

    /**
     * A press on a clip selects it, hands it to the note editor and starts its drag, a resize at its
     * right edge; elsewhere the lane takes the press.
     */
    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        final Collection hit = findItemsIn(new DoubleRectangle(x, y, 1.0, 1.0));
        if (hit.isEmpty()) {
            return null;
        }
        final TrackClip clip = (TrackClip) hit.iterator().next();
        final MetadataTarget arranger = arranger();
        if (arranger != null) {
            arranger.getSelectionState().getFocusedItem().set(clip);
            final EditorPanel panel = (EditorPanel) arranger.findParent(EditorPanel.class);
            if (panel != null) {
                panel.getDocument().getContext().selectedClip().set(clip);
            }
        }
        final DoubleRectangle bounds = boundsOf(clip);
        return x >= bounds.getX() + bounds.getWidth() - RESIZE_HANDLE ? new ClipResize(clip) : new ClipDrag(clip);
    }

    /** The context menu plays from the pressed time. */
    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        final MetadataTarget arranger = arranger();
        if (arranger == null || arranger.getTimeSource() == null) {
            return false;
        }
        final double time = model.xToTime(x + scroll());
        final Menu menu = new Menu();
        menu.addItem("Play From Here", () -> arranger.getTimeSource().playFrom(time));
        MenuPopup.openAt(menu, this, x, y);
        return true;
    }

    /** @return the length of a clip after a resize by dx pixels: on the grid, at least one step of it. */
    private double resizedLength(final double length, final double dx) {
        final TimeGrid grid = model.getGrid();
        return Math.max(grid.getStep(), grid.snap(length + model.xToTime(dx) - model.xToTime(0)));
    }

    /** @return where a clip that started at start starts after a drag of dx pixels: on the grid. */
    private double snappedStart(final double start, final double dx) {
        return Math.max(0.0, model.getGrid().snap(start + model.xToTime(dx) - model.xToTime(0)));
    }

    /** The drag of a clip: it shows the clip where the pointer takes it, and moves it when it ends. */
    private final class ClipDrag extends HitResult {
        private final TrackClip clip;
        private double pressX;

        ClipDrag(final TrackClip clip) {
            this.clip = clip;
        }

        @Override
        public void onDragStart(final DragStartEvent event) {
            pressX = event.getX();
            dragged = clip;
            dragOffset = 0.0;
            repaint();
        }

        @Override
        public void onDrag(final DragEvent event) {
            dragOffset = event.getX() - pressX;
            repaint();
        }

        @Override
        public void onDragEnd(final DragEndEvent event) {
            final double start = snappedStart(clip.getStart(), event.getX() - pressX);
            dragged = null;
            dragOffset = 0.0;
            clip.setStart(start);
            repaint();
        }
    }

    /** The resize of a clip at its right edge: it shows the new end, and sets the length when it ends. */
    private final class ClipResize extends HitResult {
        private final TrackClip clip;
        private double pressX;

        ClipResize(final TrackClip clip) {
            this.clip = clip;
        }

        @Override
        public void onDragStart(final DragStartEvent event) {
            pressX = event.getX();
            dragged = clip;
            resizeOffset = 0.0;
            repaint();
        }

        @Override
        public void onDrag(final DragEvent event) {
            resizeOffset = event.getX() - pressX;
            repaint();
        }

        @Override
        public void onDragEnd(final DragEndEvent event) {
            final double length = resizedLength(clip.getDuration(), event.getX() - pressX);
            dragged = null;
            resizeOffset = 0.0;
            clip.setDuration(length);
            repaint();
        }
    }
}
