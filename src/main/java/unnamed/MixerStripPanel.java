/*
 * Lays out two children, the content on top at its preferred height and the body filling the rest,
 * and ties visibility to the mixer's output channels flag. Call attach first: it initialises the
 * widget, records the mixer and adds the content, so the content is child 0 and any later body is
 * child 1. build only marks the panel and asks for a new size; isConsistent checks the whole
 * arrangement.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.theme.ElementTheme;
import com.drarovan.flt.widget.theme.Theme;

/**
 * A panel of strips beside the strips of a mixer: its content, which heads it, above its body,
 * which takes the room left. It shows while the panel of its mixer's output channels does. A
 * subclass makes its content and body, and tells the strips of its body when it is dragged.
 */
public abstract class MixerStripPanel extends Widget {
    /** Whether the panel is being dragged. */
    protected boolean dragging;
    private MixerModel mixer;
    private Widget body;
    private boolean built;

    /** The panel goes into the host's mixer: its content heads it, and it follows the mixer's state. */
    protected void attach(final PluginHost host, final MixerModel mixer) {
        initWidget();
        this.mixer = mixer;
        // getContent must return this same widget every time, since layout and isConsistent look
        // it up again.
        addChild(getContent());
        // From now on, each change of the flag is reread through updateState.
        mixer.getOutputChannelsPanel().isVisible().addListener(event -> updateState());
    }

    public MixerModel getMixer() {
        return mixer;
    }

    /** The panel shows while the panel of its mixer's output channels does. */
    protected void updateState() {
        setVisible(mixer.getOutputChannelsPanel().isVisible().getBoolValue());
    }

    /** The panel has its content and its body. */
    public void build() {
        built = true;
        invalidateSize();
    }

    /** @return whether the panel is built with its content above its body. */
    public boolean isConsistent() {
        // False before build, before a body is set, or if children were added or reordered; it
        // needs exactly the content, then the body.
        return built && body != null && getChildCount() == 2 && getChild(0) == getContent() && getChild(1) == body;
    }

    /** The widget is the panel's body, in place of the one it had. */
    protected void setBody(final ElementRef body) {
        // Removing the old body first keeps the child count at two; the new body goes last, after
        // the content.
        if (this.body != null) {
            removeChild(this.body);
        }
        // An argument that is not a Widget throws ClassCastException after the old body has
        // already been removed.
        this.body = (Widget) body;
        addChild(this.body);
    }

    public MetricsSet getMetrics() {
        return getPalette().getMetrics();
    }

    public boolean isDragging() {
        return dragging;
    }

    protected void setDragging(final boolean dragging) {
        this.dragging = dragging;
    }

    public abstract TitleLabel getTitleLabel();

    /** @return the widget that heads the panel. */
    protected abstract Widget getContent();

    /** The panel paints in the colours of the element theme from now on. */
    protected void applyElementTheme(final ElementTheme elementTheme) {
        repaint();
    }

    /** The panel paints in the theme from now on. */
    protected void applyTheme(final Theme theme) {
        repaint();
    }

    /** @return the border, kept from the panel's sides by the insets. */
    protected static Widget decorateBorder(final BorderWidget border, final Geometry insets) {
        // Applies only the left and right insets, with top and bottom at 0; each inset is cast to
        // int.
        return ImageWidget.wrapWithInsets(border, (int) insets.getLeft(), (int) insets.getRight(), 0, 0);
    }

    /** @return the meter, kept from the panel's sides and bottom by the insets. */
    protected static Widget decorateMeter(final StripList meter, final Geometry insets) {
        return ImageWidget.wrapWithInsets(meter, (int) insets.getLeft(), (int) insets.getRight(), 0,
                (int) insets.getBottom());
    }

    /** The button's action runs the command. */
    protected static void bindAction(final ButtonAction action, final ButtonAction command) {
        action.setAction(command::run);
    }

    @Override
    protected Extent computePreferredSize() {
        // Width is that of the widest child and height is the sum: content 100 by 40 above a body
        // 80 by 200 gives 100 by 240.
        long width = 0;
        long height = 0;
        for (final Widget child : getChildren()) {
            width = Math.max(width, child.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
            height += child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        }
        return new Extent(width, height);
    }

    /** The content keeps its height at the top; the body takes the rest. */
    @Override
    protected void layoutChildren() {
        final Widget content = getContent();
        // With height 150 and content preferring 40, the body gets 110 from y 40; with height 30
        // it gets 0, never a negative height.
        final long top = content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        content.setBounds(0, 0, getWidth(), top);
        // Before setBody, only the content is placed.
        if (body != null) {
            body.setBounds(0, top, getWidth(), Math.max(0, getHeight() - top));
        }
    }
}
