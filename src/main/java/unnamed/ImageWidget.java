/*
 * Frames one wrapped widget, and optionally an image beneath it, inside insets. The factories make
 * an ImageFrame, call initBase, set insets or padding, attach the content and call init, and the
 * frame is valid only after init. Preferred size is the largest child plus the insets. Layout
 * stretches every non-image child over the inner rectangle, shifted by the baseline offset, and
 * centres the image there, scaled if asked. Painting is only an optional background fill and a
 * one-pixel border in palette colours. The class also holds activation and expression-scope hooks,
 * a key-to-element map, and accessors that subclasses answer for the generated types.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.ConnectionInfo;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.ExpressionCache;

/**
 * A widget that frames the one widget that it wraps: the wrapped widget fills it within its
 * padding, and the frame draws around it.
 * <p>
 * The generated widget types hand out their type and the widget itself under several names; a
 * subclass answers for all of them.
 */
public abstract class ImageWidget extends Widget implements MutedDescriptor, ChildHandle, View, WidgetComponent,
        ViewComponent, DisplayComponent {
    /**
     * Set only by init, so a frame does not count as valid between initBase and the end of its
     * factory.
     */
    private boolean ready;
    private boolean drawsFrame;
    private boolean fillBackground;
    private boolean clipContent;
    /**
     * Added to the top edge of every laid-out child and of the image.
     */
    private long baselineOffset;

    /** @return a frame around the widget, the padding in pixels from each side */
    public static ImageWidget wrap(final Widget content, final int padding) {
        // withUniformPadding makes this same call.
        return wrapWithInsets(content, padding, padding, padding, padding);
    }

    /** @return a frame around the widget, the insets in pixels from each side */
    public static ImageWidget wrapWithInsets(final Widget content, final int left, final int right, final int top,
            final int bottom) {
        // Insets and content are set between initBase and init, and the frame only reports valid
        // once both are in.
        final ImageWidget frame = new ImageFrame();
        frame.initBase();
        frame.setInsets(new Geometry(left, top, right, bottom));
        frame.attach(content);
        frame.init();
        return frame;
    }

    /** @return a frame around the widget, the padding in pixels from the left, top, right and bottom */
    public static ImageWidget withPadding(final Widget content, final int left, final int top, final int right,
            final int bottom) {
        // The factories differ in argument order. wrapWithInsets and padded take left, right, top,
        // bottom, while withPadding and the five-argument create take left, top, right, bottom;
        // each passes them on by name.
        return wrapWithInsets(content, left, right, top, bottom);
    }

    /** @return a frame around the widget, the same padding in pixels from each side */
    public static ImageWidget withUniformPadding(final Widget content, final int padding) {
        return wrap(content, padding);
    }

    /** Whether the frame takes all the width that its parent has room for. */
    public void setFillWidth(final boolean fill) {
        // False clears the width to null. The cast names this package's Size, because plain Size
        // here means the imported geometry class.
        setWidth(fill ? FillSize.fill() : (unnamed.Size) null);
    }

    public void setFillHeight(final boolean fill) {
        setHeight(fill ? FillSize.fill() : (unnamed.Size) null);
    }

    /** Whether the frame fills its bounds in the panel body's colour, under what it wraps. */
    public void setFillBackground(final boolean fill) {
        fillBackground = fill;
        // Only a repaint is needed, since the fill does not change any size.
        repaint();
    }

    /**
     * Whether the frame can be made smaller than what it wraps, which then shows clipped to it:
     * it asks for no minimum size of its own.
     */
    public void setClipContent(final boolean clip) {
        clipContent = clip;
        // The size is invalidated because getMinimumLength answers from this flag.
        invalidateSize();
    }

    /** Whether a line of the panel border's colour is drawn around the frame. */
    public void setDrawsFrame(final boolean drawsFrame) {
        this.drawsFrame = drawsFrame;
        repaint();
    }

    /** Moves the wrapped widget down by the pixels, or up where they are negative. */
    public void setBaselineOffset(final int offset) {
        baselineOffset = offset;
        // The preferred size ignores the offset, and the child keeps its full inner height. An
        // offset of 4 therefore moves the child's bottom edge 4 pixels into the bottom inset.
        invalidateLayout();
    }

    /**
     * Both default to true, and getMaximumSize then reports -1 in that axis instead of the
     * preferred length.
     */
    private boolean expandWidth = true;
    private boolean expandHeight = true;

    /** @return a plain frame around the icon, the icon this many pixels from each side. */
    public static ImageWidget create(final IconWidget icon, final int padding) {
        // Unlike wrapWithInsets, init runs before the icon is attached, and attachTo first removes
        // any existing children.
        final ImageWidget frame = new ImageFrame();
        frame.initBase();
        // scaledPixels returns its argument, so a padding of 3 becomes an inset of 3 on each side.
        frame.setPadding(padding);
        frame.init();
        frame.attachTo(icon);
        return frame;
    }

    // ---- an image, and what the widget shows over it

    private IconWidget image;
    private ElementRef content;
    private ImageStyle imageStyle;
    private boolean scaleToFit;
    private boolean keepAspectRatio;

    /** @return a frame around the widget, the padding in pixels from the left, top, right and bottom */
    public static ImageWidget create(final Widget content, final int left, final int top, final int right,
            final int bottom) {
        return withPadding(content, left, top, right, bottom);
    }

    /**
     * Defaults to 1, fully opaque.
     */
    private float opacity = 1.0f;

    /** Sets how opaque the frame is, from 0 (not at all) to 1. */
    public void setOpacity(final float opacity) {
        this.opacity = opacity;
        repaint();
    }

    public float getOpacity() {
        return opacity;
    }

    /** @return a plain frame, which shows nothing yet. */
    public static ImageWidget create() {
        final ImageWidget frame = new ImageFrame();
        frame.initBase();
        frame.init();
        return frame;
    }

    /** The widget shows the image under what it shows, in place of the image before; null shows none. */
    public void setImage(final IconWidget image) {
        // Removing the old image first keeps at most one image child through this setter.
        if (this.image != null) {
            removeChild(this.image);
        }
        this.image = image;
        if (image != null) {
            // Index 0 places the image first in child order, ahead of the wrapped content.
            addChild(image, 0);
        }
        invalidateSize();
    }

    /** The widget shows the element over its image, in place of the element before. */
    public ImageWidget setContent(final ElementRef element) {
        // The previous element is removed as a Widget, so elements must be widgets at run time or
        // the cast throws ClassCastException.
        if (content != null) {
            removeChild((Widget) content);
        }
        content = element;
        // Returns the frame, so calls can be chained.
        addChild((Widget) element);
        return this;
    }

    /** Whether the image takes all the room of the widget, rather than its own size. */
    public void setScaleToFit(final boolean scaleToFit) {
        // Only layout is invalidated, because scaling moves the image within the frame but does
        // not change the frame's preferred size.
        this.scaleToFit = scaleToFit;
        invalidateLayout();
    }

    /** Whether the image, scaled to fit, keeps its proportions. */
    public void setKeepAspectRatio(final boolean keepAspectRatio) {
        this.keepAspectRatio = keepAspectRatio;
        invalidateLayout();
    }

    /** @return how the image is painted, or null. */
    public ImageStyle getImageStyle() {
        return imageStyle;
    }

    public void setImageStyle(final ImageStyle imageStyle) {
        this.imageStyle = imageStyle;
        repaint();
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
        // Every child is removed, an image added through setImage included.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        // The target must be a Widget at run time, or the cast throws ClassCastException.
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
        // Example: with expandWidth false, expandHeight true and a preferred size of 80 by 20, the
        // result is (80, -1).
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
        // Example: a largest child of 100 by 40, with insets whose horizontal total is 8 and
        // vertical total is 6, gives 108 by 46.
        final Geometry insets = getInsets();
        final Extent largest = largestChildSize();
        return new Extent(largest.getWidth() + insets.getHorizontal(), largest.getHeight() + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            // The image is skipped here, so only the wrapped content stretches to fill the inner
            // rectangle.
            if (child != image) {
                child.setBounds(insets.getLeft(), insets.getTop() + baselineOffset, getWidth() - insets.getHorizontal(),
                        getHeight() - insets.getVertical());
            }
        }
        // The image gets the same inner rectangle and the same offset, and layoutImage sizes and
        // centres it within that.
        if (image != null) {
            layoutImage(insets.getLeft(), insets.getTop() + baselineOffset, getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }

    /**
     * Centres the image in the room: at its own size, or, scaled to fit, at the room's size, or at
     * the largest of its proportions that fits where it keeps them. An image never takes more than
     * the room.
     */
    private void layoutImage(final long x, final long y, final long width, final long height) {
        // Example: for an image of 200 by 100 in a room of 120 by 120, unscaled it is cut to 120
        // by 100 and sits at (x, y+10). Scaled with the ratio kept, scale = min(0.6, 1.2) = 0.6,
        // which gives 120 by 60 at (x, y+30). Scaled without the ratio it takes the full 120 by
        // 120.
        final long ownWidth = image.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL);
        final long ownHeight = image.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        long w = Math.min(ownWidth, width);
        long h = Math.min(ownHeight, height);
        if (scaleToFit) {
            w = width;
            h = height;
            // When the own width or height is zero the ratio cannot be kept, so the image simply
            // takes the whole room.
            if (keepAspectRatio && ownWidth > 0 && ownHeight > 0) {
                final double scale = Math.min((double) width / ownWidth, (double) height / ownHeight);
                w = Math.round(ownWidth * scale);
                h = Math.round(ownHeight * scale);
            }
        }
        // Integer halving centres the image, and an odd leftover pixel goes after it; for example,
        // room 121 and width 120 give an x offset of 0.
        image.setBounds(x + (width - w) / 2, y + (height - h) / 2, w, h);
    }

    @Override
    protected Size getMinimumLength() {
        // A zero minimum lets the parent shrink the frame below its content, which is then laid
        // out at the smaller inner size.
        return clipContent ? new Size(0, 0) : super.getMinimumLength();
    }

    @Override
    protected void draw(final com.drarovan.graphics.GraphicsOutput output) {
        if (fillBackground) {
            // The colour is looked up by name in the root's palette; while the frame is not in a
            // tree, getStyles gives a newly created palette.
            output.setPaint2(getStyles().getColor("Panel body").resolveColor(this).getValue());
            output.addRect(0, 0, getWidth(), getHeight());
            output.fillPath();
        }
        if (drawsFrame) {
            output.setPaint2(getStyles().getColor("Panel border").resolveColor(this).getValue());
            // Four strips one pixel wide along the edges go into one path and are filled in a
            // single call.
            output.addRect(0, 0, getWidth(), 1);
            output.addRect(0, getHeight() - 1, getWidth(), 1);
            output.addRect(0, 0, 1, getHeight());
            output.addRect(getWidth() - 1, 0, 1, getHeight());
            output.fillPath();
        }
    }

    // ---- the activity of the widget, and the scope of its expressions where it is panel-based

    private boolean active;

    /** The widget starts its activity. */
    public void activate() {
        active = true;
    }

    /** The widget ends its activity; a panel-based one drops the scope of its expressions. */
    @Override
    public void deactivate() {
        // The cache is cleared before super.deactivate runs. A plain widget skips this, since
        // isPanelBased is false and clearExpressionCache here does nothing.
        if (isPanelBased()) {
            clearExpressionCache();
        }
        active = false;
        super.deactivate();
    }

    public boolean isActive() {
        return active;
    }

    /** @return whether the widget takes no more changes: it is disposed. */
    public boolean isLocked() {
        return isDisposed();
    }

    /** Whether the widget must show a panel; a plain one need not. */
    public boolean hasPanelSupport() {
        return false;
    }

    /** Whether the widget's expressions have a scope of their own; a plain widget's have none. */
    public boolean isPanelBased() {
        return false;
    }

    /** @return the scope of the widget's expressions, which the panel-based widgets keep. */
    public ExpressionCache getExpressionCache() {
        // Here it always throws; only a subclass that overrides it returns a scope.
        throw new UnsupportedOperationException(getClass().getName() + " has no expression scope");
    }

    /** @return a new scope, holding the variables of the widget. */
    protected ExpressionCache createExpressionCache() {
        // initExpressionContext is the hook through which subclasses fill the new cache.
        final ExpressionCache cache = new ExpressionCache();
        initExpressionContext(cache);
        return cache;
    }

    /** Drops the scope that the widget keeps; a plain widget keeps none. */
    protected void clearExpressionCache() {
    }

    /** Names the widget's variables in the scope; a plain widget has none. */
    protected void initExpressionContext(final ExpressionCache cache) {
    }

    /** @return the connection that the widget's expressions reach, which the panel devices have. */
    public ConnectionInfo getConnectionInfo() {
        // Here it always throws; only an overriding subclass gives a connection.
        throw new UnsupportedOperationException(getClass().getName() + " has no connection");
    }

    // ---- what the widget shows, and the gestures that start on it

    private final java.util.Map<Object, Object> boundElements = new java.util.HashMap<>();

    /** The widget shows the element, in place of what it showed. */
    public void attachElement(final ElementRef element) {
        // The element must also be an AttachTarget and, inside attachTo, a Widget, or a cast
        // throws ClassCastException.
        attachTo((AttachTarget) element);
    }

    /** The widget forgets what it showed: its content and the elements bound to keys. */
    protected void clearState() {
        // Removes every child, the image included, and then empties the key map.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        boundElements.clear();
    }

    /** The element that the widget shows is known under the key, in place of the one before. */
    protected void bindElement(final Object element, final Object key) {
        // One element per key; binding a key again replaces its element, and HashMap also accepts
        // a null key.
        boundElements.put(key, element);
    }

    /** @return the element known under the key, or null. */
    public Object getBoundElement(final Object key) {
        return boundElements.get(key);
    }

    /** @return the drag that a press at the point starts, or null where the widget starts none. */
    protected DragGesture createHandler(final double localx, final double localy, final PointerEvent event) {
        return null;
    }

    @Override
    protected HitResult hitTest(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        // The drag from createHandler is the hit result, and the button number is carried into the
        // PointerEvent. The base createHandler returns null.
        return createHandler(x, y, new PointerEvent(x, y, button.getButton()));
    }

    // The widget's type and the widget itself, under the names by which the panel devices hand
    // them out

    public ImageWidgetSchema getImageWidgetSchema() {
        // All six schema getters return getLockedDescriptor, so one override answers for every one
        // of them.
        return getLockedDescriptor();
    }

    public ContextView getContextView() {
        return getLockedDescriptor();
    }

    public WidgetComponentSchema getWidgetComponentSchema() {
        return getLockedDescriptor();
    }

    public ViewComponentSchema getViewComponentSchema() {
        return getLockedDescriptor();
    }

    public WidgetSchema getWidgetSchema() {
        return getLockedDescriptor();
    }

    public DisplayComponentSchema getDisplayComponentSchema() {
        return getLockedDescriptor();
    }

    /**
     * These four getters return the widget itself.
     */
    public CoreNode getCoreNode() {
        return this;
    }

    public WidgetComponent getWidgetComponent() {
        return this;
    }

    public ViewComponent getViewComponent() {
        return this;
    }

    public DisplayComponent getDisplayComponent() {
        return this;
    }

    /**
     * Subclasses implement these; ImageFrame answers with itself, its browser view or null.
     */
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

    public void setBorderColor(final ColorStyle color) {
        // Sets the same colour style as setColor, so whichever of the two is called last wins.
        setColorStyle(color);
    }

    public void setStyle(final ThemeStyle style) {
        this.style = style;
    }

    private ThemeStyle style;

    /** @return a frame around the widget, the padding in pixels from the left, right, top and bottom */
    public static ImageWidget padded(final Widget content, final int left, final int right, final int top,
            final int bottom) {
        // Takes left, right, top, bottom, the same order as wrapWithInsets.
        return wrapWithInsets(content, left, right, top, bottom);
    }

    public void setHorizontalWeight(final float weight) {
        // Passes the weight to the inherited setWeight, which takes no axis.
        setWeight(weight);
    }

    /** Whether the frame fills its background. */
    public void setOpaque(final boolean opaque) {
        // Same as setFillBackground.
        setFillBackground(opaque);
    }
}
