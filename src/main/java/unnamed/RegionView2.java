/*
 * Draws a sample region one pixel column at a time and converts between frames and pixels through
 * zoomScale. That scale depends on the source's length, the widget's width and the subclass's
 * clampedZoom. The subclass provides the colours, the wave level at each frame and the zoom;
 * markers, overlays, hit tests, drags and menu items are hooks it can override. The nested Element
 * keeps the region's markers, loop and settings as named attributes, and callers listen to each
 * attribute separately.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.SampleFile;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A view of a region of a sample across its width: it maps frames to pixels, paints the rows,
 * wave and markers that a subclass colours, and hands presses and context menus to it.
 */
public abstract class RegionView2 extends Widget {
    /**
     * Set by bindElement. getSource, element() and hasFade read it, so it must be bound before
     * painting or zooming.
     */
    protected Element element;
    protected boolean dragging;
    protected double defaultGain = 1.0D;
    private Object owner;
    private double gain;
    /**
     * Looping starts on; onLoopChanged replaces it.
     */
    private boolean loop = true;

    protected void setOwner(final Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    protected void bindElement(final Element element) {
        this.element = element;
    }

    /** The view goes live: it listens to its element from now on. */
    protected void afterInit() {
        // Nothing listens until afterInit runs, and detachListeners is its counterpart.
        attachListeners();
    }

    protected Element element() {
        return element;
    }

    /**
     * Returns the same element as element(); its length drives zoomScale.
     */
    protected Element getSource() {
        return element;
    }

    protected Paint waveColor() {
        return getPalette().getForeground().derive(this);
    }

    protected abstract double volumeOf(double time);

    public abstract double normalizedAt(long time);

    protected abstract double clampedZoom();

    protected abstract Paint[] buildRowColors(GraphicsOutput g, int offset, int length);

    protected abstract Paint[] buildWaveColors(GraphicsOutput g, int offset, int length);

    protected abstract boolean isSnappable();

    public abstract boolean hasCustomUi();

    /** @return frames per pixel: the whole source fits the width, less by the zoom. */
    protected double zoomScale() {
        // Width is floored at 1 so that a zero-width widget does not divide by zero. With a length
        // of 48000 frames and a width of 480, fit is 100 frames per pixel.
        final double fit = (double) getSource().getLength() / Math.max(1L, getWidth());
        // A zoom of 0.5 halves 100 to 50. At a zoom of 1 or more the 0.001 floor keeps the scale
        // positive.
        return Math.max(1.0E-3D, fit * (1.0D - clampedZoom()));
    }

    protected long toPixel(final double time) {
        // At 50 frames per pixel, frame 500 maps to pixel 10 and frame 524 rounds to pixel 10 too.
        return Math.round(time / zoomScale());
    }

    /** @return the frame at the pixel. */
    protected double samplesPerPixel(final double pixel) {
        // The inverse of toPixel without rounding: at 50 frames per pixel, pixel 10 gives frame
        // 500.
        return pixel * zoomScale();
    }

    protected long trackHeight() {
        return getHeight();
    }

    protected long maxPixel() {
        return getWidth();
    }

    protected long scaled(final long size) {
        return size;
    }

    protected double getGain() {
        return gain;
    }

    /** Takes a gain given at the zoom's scale; the subclass passes it on where armed. */
    public void applyGain(final double value, final long time, final boolean armed) {
        // A value of 10 at 50 frames per pixel stores 0.2, and negative values become 0. time and
        // armed are not used here.
        setGain(Math.max(0.0D, value / zoomScale()));
    }

    protected void setGain(final double gain) {
        this.gain = gain;
        // Every gain change repaints the whole widget.
        repaint();
    }

    protected boolean isTracking() {
        return dragging;
    }

    protected boolean hasLoop() {
        return loop;
    }

    protected boolean hasFade() {
        // True only for a strictly positive fade attribute, so an unset fade, read as 0, means no
        // fade.
        return element.getFadeGain() > 0.0D;
    }

    protected void onLoopChanged(final boolean loop) {
        this.loop = loop;
        repaint();
    }

    protected void onEnabledChanged(final boolean enable) {
        repaint();
    }

    protected void refreshAutomation() {
        repaint();
    }

    protected void repaint(final long x, final long y, final long width, final long height) {
        // The area arguments are ignored and the whole widget repaints.
        repaint();
    }

    protected RegionView2 getTimeline() {
        return this;
    }

    /** @return the frame at the pixel, as the timeline reads it. */
    public double getValue(final long pixel) {
        return samplesPerPixel(pixel);
    }

    /** @return the nearest enclosing widget of the type, or null. */
    protected Object getViewUtils(final Class<?> type) {
        // Only the type is matched, from this widget outward.
        return WidgetNavigation.findAncestor(this, type);
    }

    protected void attachListeners() {
    }

    protected void detachListeners() {
    }

    @Override
    protected void paint(final GraphicsOutput g) {
        // Both colour arrays are built for the full width and indexed per column, so each needs at
        // least width entries.
        final int width = (int) getWidth();
        final Paint[] rows = buildRowColors(g, 0, width);
        final Paint[] waves = buildWaveColors(g, 0, width);
        final long height = trackHeight();
        for (int i = 0; i < width; i++) {
            g.setPaint(rows[i]);
            g.addRect(i, 0L, 1L, height);
            g.fillPath();
            // The level is clamped to 0..1 and scaled to the height. At height 100 and level 0.3
            // the bar is 30 high, from y 35 to y 65, centred.
            final long wave = Math.round(height * MathUtil.clamp(normalizedAt((long) samplesPerPixel(i)), 0.0D, 1.0D));
            g.setPaint(waves[i]);
            g.addRect(i, (height - wave) / 2, 1L, wave);
            g.fillPath();
        }
        final Bounds clip = new Bounds(0L, 0L, width, height);
        // At zero width the row array is empty and markers get black as the track colour.
        paintMarkers(g, clip, rows.length > 0 ? rows[0] : Paint.BLACK);
        paintOverlays(g, clip);
    }

    protected void paintMarkers(final GraphicsOutput g, final Bounds clip, final Paint trackColor) {
    }

    protected void paintOverlays(final GraphicsOutput g, final Bounds clip) {
    }

    @Override
    protected HitResult hitTest(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        final HitResult hit = hitTestSelection(mode, x, y, button);
        // The selection gets first claim. Only when it returns null does the base widget's hit
        // test run.
        return hit != null ? hit : super.hitTest(mode, x, y, button);
    }

    protected HitResult hitTestSelection(final ToolMode mode, final double x, final double y, final MouseEvent evt) {
        return null;
    }

    public DragResult startDrag(final double x, final double y, final MouseEvent evt, final DoubleRectangle clip) {
        return null;
    }

    protected void addContextMenuItems(final Menu menu, final double time, final double value, final MouseEvent evt) {
    }

    protected ContextMenu buildContextMenu(final double time, final double value, final MouseEvent evt) {
        // The lambda captures time, value and event, so the items are added with the values from
        // the moment the menu was built.
        return new ContextMenu(null, menu -> addContextMenuItems(menu, time, value, evt));
    }

    /** The sample file that a region plays, as the region refers to it. */
    public record SampleRef(SampleFile getFile) {
    }

    /**
     * A region of a sample: start and end markers, loop markers and mode, the loop's crossfade,
     * zoom, pitch and volume, held as attributes of an object.
     */
    public static class Element extends ObjectRef implements SampleResource {
        /**
         * The five scale settings carry the same names as the attributes that the getters read.
         */
        private static final ScaleSetting START = scale("start");
        private static final ScaleSetting END = scale("end");
        private static final ScaleSetting LOOP_START = scale("loopStart");
        private static final ScaleSetting LOOP_END = scale("loopEnd");
        private static final ScaleSetting FADE = scale("fade");
        private final SampleRef sampleRef;
        private final VolumeParam volume = new VolumeParam(1.0D, 1.0D);
        private final SampleRuler ruler = new SampleRuler(false);

        /**
         * The end and the loop end start at the file's length and looping starts OFF. Start, loop
         * start and fade are never set here, so they read as 0 until set.
         */
        public Element(final SampleFile file) {
            this.sampleRef = new SampleRef(file);
            setAttribute("name", file.getPath().getName());
            setEnd(file.getLength());
            setLoopEnd(file.getLength());
            setLoopMode(LoopMode2.OFF);
        }

        private static ScaleSetting scale(final String name) {
            return new ScaleSetting(name, 0, null, 0.0D, 0, null, null);
        }

        private double get(final String token) {
            // An attribute that is missing or not a Number reads as 0.0, so getters never fail on
            // a region that has not been filled in.
            return getAttribute(token) instanceof Number n ? n.doubleValue() : 0.0D;
        }

        public SampleRef getSampleRef() {
            return sampleRef;
        }

        @Override
        public String getName() {
            // The cast fails if a non-string value is stored under name.
            return (String) getAttribute("name");
        }

        public long getLength() {
            return sampleRef.getFile().getLength();
        }

        @Override
        public SampleRuler getRuler() {
            return ruler;
        }

        public VolumeParam getVolume() {
            return volume;
        }

        /** @return what is attached to the region under the type, or null. */
        public Object getData(final Class<?> type) {
            // Data is keyed by the type's fully qualified name, so data is shared only under the
            // exact same class, not its subtypes.
            return getAttribute(type.getName());
        }

        public DoubleParam getStartMarker() {
            // Each call builds a new DoubleParam over the region and the setting; no instance is
            // cached.
            return new DoubleParam(this, START);
        }

        public DoubleParam getEndMarker() {
            return new DoubleParam(this, END);
        }

        public DoubleParam getLoopStart() {
            return new DoubleParam(this, LOOP_START);
        }

        public DoubleParam getLoopEnd() {
            return new DoubleParam(this, LOOP_END);
        }

        /** @return the handle of the loop's crossfade, a share of the loop from 0 to 1. */
        public DoubleParam getGainHandle() {
            return new DoubleParam(this, FADE);
        }

        public double getMinValue() {
            // Reads the start attribute.
            return get("start");
        }

        public double getMaxValue() {
            return get("end");
        }

        public double getFadeIn() {
            // Reads the loopStart attribute.
            return get("loopStart");
        }

        public double getMaxLength() {
            // Reads the loopEnd attribute.
            return get("loopEnd");
        }

        public double getFadeGain() {
            return get("fade");
        }

        public double getZoom() {
            // The constructor never sets zoom, so it reads 0 until something stores a number.
            return get("zoom");
        }

        public boolean isReversed() {
            // Only a stored Boolean.TRUE counts; a missing value means not reversed.
            return Boolean.TRUE.equals(getAttribute("reversed"));
        }

        public LoopMode2 getLoopMode() {
            // The constructor stores OFF, so this is null only if something later clears the
            // attribute.
            return (LoopMode2) getAttribute("loopMode");
        }

        public void setLoopMode(final LoopMode2 mode) {
            setAttribute("loopMode", mode);
        }

        public void setStart(final double frame) {
            setAttribute("start", frame);
        }

        public void setEnd(final double frame) {
            setAttribute("end", frame);
        }

        public void setLoopStart(final double frame) {
            setAttribute("loopStart", frame);
        }

        public void setLoopEnd(final double frame) {
            setAttribute("loopEnd", frame);
        }

        public void setRootKey(final int key) {
            setAttribute("rootKey", key);
        }

        public void setFineTune(final double fineTune) {
            setAttribute("fineTune", fineTune);
        }

        public void setGain(final double gain) {
            setAttribute("gain", gain);
        }

        public void addRefListener(final ValueListener l) {
            // This listener follows the gain attribute.
            addAttributeListener("gain", l);
        }

        public void removeRefListener(final ValueListener l) {
            removeAttributeListener("gain", l);
        }

        public void addListener(final ValueListener l) {
            // This listener follows the reversed attribute.
            addAttributeListener("reversed", l);
        }

        public void removeListener(final ValueListener l) {
            removeAttributeListener("reversed", l);
        }

        public void addNameListener(final ValueListener l) {
            addAttributeListener("name", l);
        }

        public void removeNameListener(final ValueListener l) {
            removeAttributeListener("name", l);
        }

        public void addSlotListener(final ValueListener l) {
            // This listener follows the zoom attribute.
            addAttributeListener("zoom", l);
        }

        public void removeSlotListener(final ValueListener l) {
            removeAttributeListener("zoom", l);
        }

        public void addStartListener(final ValueListener l) {
            addAttributeListener("start", l);
        }

        public void removeStartListener(final ValueListener l) {
            removeAttributeListener("start", l);
        }

        public void addEndListener(final ValueListener l) {
            addAttributeListener("end", l);
        }

        public void removeEndListener(final ValueListener l) {
            removeAttributeListener("end", l);
        }

        public void addGainListener(final ValueListener l) {
            // This listener follows the fade attribute.
            addAttributeListener("fade", l);
        }

        public void removeGainListener(final ValueListener l) {
            removeAttributeListener("fade", l);
        }

        public void addModeListener(final ValueListener l) {
            addAttributeListener("loopMode", l);
        }

        public void removeModeListener(final ValueListener l) {
            removeAttributeListener("loopMode", l);
        }

        public void addLoopListener(final ValueListener l) {
            // A listener is added to both loop attributes, so a change to either end notifies it,
            // and removal has to take it off both.
            addAttributeListener("loopStart", l);
            addAttributeListener("loopEnd", l);
        }

        public void removeLoopListener(final ValueListener l) {
            removeAttributeListener("loopStart", l);
            removeAttributeListener("loopEnd", l);
        }
    }
}
