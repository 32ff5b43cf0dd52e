package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A colour editor that shows one content widget over a background colour of its own, such as a
 * list of swatches that sets the colour when one is clicked. The content fills the editor within
 * its insets.
 */
public class ColorEditorBase2Listing extends ColorEditorBase {
    /** The pointer button that picks. */
    public static final MouseEvent PRIMARY = MouseEvent.PRIMARY;
    /** The pointer button that opens a menu. */
    public static final MouseEvent SECONDARY = MouseEvent.forButton(3);

    private Color background;
    private Widget content;

    protected ColorEditorBase2Listing() {
    }

    /** Sets the editor up, before its subclass adds its content. */
    protected final void prepareLayout() {
        initializeBase();
    }

    /** Ends the set-up: the editor is ready to be shown. */
    protected final void finishInit() {
        completeInit();
    }

    /** @return whether the editor is set up. */
    public boolean checkState() {
        return isValid();
    }

    /** Fills the editor with the colour under its content; null paints nothing. */
    public void setBackground(final Color color) {
        background = color;
        repaint();
    }

    @Override
    public ColorValue getBackground() {
        return background != null ? ColorValue.of(background) : super.getBackground();
    }

    /** Shows the widget in place of the content shown before. */
    public void setContent(final UiElement element) {
        if (content != null) {
            removeChild(content);
        }
        content = (Widget) element;
        if (content != null) {
            addChild(content);
        }
        invalidateSize();
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        final Size size = content != null ? content.getPreferredSize() : new Extent();
        return new Extent(size.getWidth() + insets.getHorizontal(), size.getHeight() + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            final Geometry insets = getInsets();
            content.setBounds(insets.getLeft(), insets.getTop(), getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        super.draw(output);
        if (background != null) {
            output.setColor(background.getRed(), background.getGreen(), background.getBlue(), background.getAlpha());
            output.addRect(0L, 0L, getWidth(), getHeight());
            output.fillPath();
        }
    }
}
