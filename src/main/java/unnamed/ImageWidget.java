package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget that frames the one widget that it wraps: the wrapped widget fills it within its
 * padding, and the frame draws around it.
 * <p>
 * The generated widget types hand out their type and the widget itself under several names; a
 * subclass answers for all of them.
 */
public abstract class ImageWidget extends Widget implements MutedDescriptor, ChildHandle {
    private boolean ready;
    private boolean drawsFrame;
    private long baselineOffset;

    /** @return a frame around the widget, the padding in pixels from each side */
    public static ImageWidget wrap(final Widget content, final int padding) {
        return wrapWithInsets(content, padding, padding, padding, padding);
    }

    /** @return a frame around the widget, the insets in pixels from each side */
    public static ImageWidget wrapWithInsets(final Widget content, final int left, final int right, final int top,
            final int bottom) {
        final ImageWidget frame = new ImageFrame();
        frame.initBase();
        frame.setInsets(new Geometry(left, top, right, bottom));
        frame.attach(content);
        frame.init();
        return frame;
    }

    /** Whether the frame takes all the width that its parent has room for. */
    public void setFillWidth(final boolean fill) {
        setWidth(fill ? FillSize.fill() : (unnamed.Size) null);
    }

    public void setFillHeight(final boolean fill) {
        setHeight(fill ? FillSize.fill() : (unnamed.Size) null);
    }

    /** Whether a line of the panel border's colour is drawn around the frame. */
    public void setDrawsFrame(final boolean drawsFrame) {
        this.drawsFrame = drawsFrame;
        repaint();
    }

    /** Moves the wrapped widget down by the pixels, or up where they are negative. */
    public void setBaselineOffset(final int offset) {
        baselineOffset = offset;
        invalidateLayout();
    }

    private boolean expandWidth = true;
    private boolean expandHeight = true;

    /** @return a plain frame around the icon, the icon this many pixels from each side. */
    public static ImageWidget create(final IconWidget icon, final int padding) {
        final ImageWidget frame = new ImageFrame();
        frame.initBase();
        frame.setPadding(padding);
        frame.init();
        frame.attachTo(icon);
        return frame;
    }

    /** Sets the widget up, before its subclass sets up its own parts. */
    protected void initBase() {
        initWidget();
    }

    /** Ends the set-up: the widget is ready to be shown. */
    protected void init() {
        ready = true;
    }

    /** Whether the widget is set up and not disposed. */
    @Override
    public boolean isValid() {
        return ready && super.isValid();
    }

    /** Wraps the widget, in place of the one wrapped before. */
    public void attachTo(final AttachTarget target) {
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        attach((Widget) target);
    }

    /** Keeps the wrapped widget this many pixels from each side. */
    public void setPadding(final int padding) {
        final long inset = scaledPixels(padding);
        setInsets(new Geometry(inset, inset, inset, inset));
    }

    /**
     * @return the length in pixels of the display; the windowing layer shows one pixel per pixel.
     */
    public long scaledPixels(final int pixels) {
        return pixels;
    }

    /** Whether the frame takes all the width it is given, or only its preferred width. */
    public void setExpandWidth(final boolean expand) {
        expandWidth = expand;
        invalidateSize();
    }

    /** Whether the frame takes all the height it is given, or only its preferred height. */
    public void setExpandHeight(final boolean expand) {
        expandHeight = expand;
        invalidateSize();
    }

    @Override
    public Size getMaximumSize() {
        final Size preferred = getPreferredSize();
        return new Size(expandWidth ? -1 : preferred.getWidth(), expandHeight ? -1 : preferred.getHeight());
    }

    /** The text that the frame gives for what it shows: its tooltip. */
    public void setText(final String text) {
        setTooltip(text);
    }

    /** The colour style of the frame, for what it shows. */
    public void setColor(final ColorStyle color) {
        setColorStyle(color);
    }

    /** @return the named colours of the tree that shows the widget; none while it is not shown. */
    public ColorPalette getStyles() {
        final WidgetRoot root = getWidgetRoot();
        return root != null ? root.getPalette() : ColorPalette.create();
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        long width = 0;
        long height = 0;
        for (final Widget child : children) {
            width = Math.max(width, child.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
            height = Math.max(height, child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
        }
        return new Extent(width + insets.getHorizontal(), height + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            child.setBounds(insets.getLeft(), insets.getTop() + baselineOffset, getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }

    @Override
    protected void draw(final com.drarovan.graphics.GraphicsOutput output) {
        if (drawsFrame) {
            output.setPaint2(getStyles().getColor("Panel border").resolveColor(this).getValue());
            output.addRect(0, 0, getWidth(), 1);
            output.addRect(0, getHeight() - 1, getWidth(), 1);
            output.addRect(0, 0, 1, getHeight());
            output.addRect(getWidth() - 1, 0, 1, getHeight());
            output.fillPath();
        }
    }

    public abstract LockedDescriptor getLockedDescriptor();

    public abstract ImageWidget getImageWidget();

    public abstract AbstractPreferences getStyleContext();

    public abstract CoreNode getPropertyContext();

    public abstract SoloedDescriptor getSoloedDescriptor();

    public abstract MutedDescriptor getMutedDescriptor();

    public abstract ChildType getChildType();

    public abstract ChildHandle getChildHandle();

    public abstract BrowserView getBrowserView();

    public abstract Widget asWidget();

    public abstract ColumnView getColumnView();

    public abstract Object asBaseObject();

    public abstract ObjectRef getObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();

    @Override
    public abstract Object clone();
}
