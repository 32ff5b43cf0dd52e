package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

import java.util.function.Consumer;

/**
 * A cell of a grid of colours: it shows one colour and, where it is clickable, tells its handler
 * of a click, a press and release of the pointer over it.
 */
public class SwatchCell extends Widget {
    /** The side of a cell, in pixels. */
    private static final long SIDE = 12;

    private Color color = Color.DEFAULT;
    private boolean clickable;
    private Consumer<PointerReleaseEvent> onClick;

    public static SwatchCell create() {
        final SwatchCell cell = new SwatchCell();
        cell.initWidget();
        return cell;
    }

    protected SwatchCell() {
    }

    public Color getColor() {
        return color;
    }

    public void setColor(final Color color) {
        this.color = color;
        repaint();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(final boolean clickable) {
        this.clickable = clickable;
    }

    /** @param onClick told of each click, with the release that ends it */
    public void setOnClick(final Consumer onClick) {
        this.onClick = onClick;
    }

    @Override
    protected Extent computePreferredSize() {
        return new Extent(SIDE, SIDE);
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        output.setPaint(color);
        output.addRect(0.0, 0.0, getWidth(), getHeight());
        output.fillPath();
    }

    /** A release over the cell that got the press is a click. */
    @Override
    protected void onPointerReleased(final PointerReleaseEvent event) {
        if (clickable && onClick != null && contains(event.getX(), event.getY())) {
            onClick.accept(event);
        }
    }
}
