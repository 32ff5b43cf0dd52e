package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * An icon of a view's header that shows a flag: set up with its image's path, its colours and
 * style, then built. It draws filled while its flag is set and as an outline while not, in its
 * hover colour under the pointer; a press with the primary button flips the flag.
 */
public class SvgBuilder extends Widget {
    /** The size of the icon, in pixels. */
    static final long SIZE = 16;

    private Color normalColor = Color.GRAY;
    private Color hoverColor = Color.GRAY;
    private Style style;
    private ObservableValue<Boolean> state;

    public static SvgBuilder create() {
        final SvgBuilder builder = new SvgBuilder();
        builder.initWidget();
        return builder;
    }

    protected SvgBuilder() {
    }

    /** Takes no effect: the icon is drawn, not read from its image. */
    public void setSvgPath(final String path) {
    }

    public void setNormalColor(final Color color) {
        normalColor = color;
    }

    public void setHoverColor(final Color color) {
        hoverColor = color;
    }

    public void setStyle(final Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return style;
    }

    /** @return the icon, set up. */
    public SvgBuilder build() {
        invalidateSize();
        return this;
    }

    /** The icon shows the flag from now on, and a press flips it. */
    public void setState(final ObservableValue<Boolean> state) {
        this.state = state;
        state.addListener(event -> repaint());
        repaint();
    }

    public boolean isOn() {
        return state != null && Boolean.TRUE.equals(state.get());
    }

    @Override
    protected Extent computePreferredSize() {
        return new Extent(SIZE, SIZE);
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        if (state != null && button.equals(MouseEvent.PRIMARY)) {
            state.set(!isOn());
        }
        return null;
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        output.setPaint2(isHovered() ? hoverColor : normalColor);
        output.addRect(2, 2, getWidth() - 4, getHeight() - 4);
        if (isOn()) {
            output.fillPath();
        } else {
            output.strokePath();
        }
    }
}
