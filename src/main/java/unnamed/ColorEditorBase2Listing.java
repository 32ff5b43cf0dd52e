/*
 * Adds an optional background colour of its own to the colour editor. Setting it repaints,
 * getBackground reports it in place of the inherited background, and draw fills the whole bounds
 * with it after the inherited drawing. Subclasses call prepareLayout before adding their content
 * and finishInit once they are done.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * A colour editor that shows its content over a background colour of its own, such as a list of
 * swatches that sets the colour when one is clicked.
 */
public class ColorEditorBase2Listing extends ColorEditorBase {
    /** The pointer button that picks. */
    public static final MouseEvent PRIMARY = MouseEvent.PRIMARY;
    /** The pointer button that opens a menu. */
    public static final MouseEvent SECONDARY = MouseEvent.forButton(3);

    private Color background;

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
        // A null colour of its own falls back to the inherited background.
        return background != null ? ColorValue.of(background) : super.getBackground();
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // The fill is painted after super.draw, so it lies over whatever the superclass drew.
        super.draw(output);
        if (background != null) {
            output.setColor(background.getRed(), background.getGreen(), background.getBlue(), background.getAlpha());
            // The rectangle spans the widget's own size from the origin and is filled with all
            // four components, so a translucent colour lets the earlier drawing show through.
            output.addRect(0L, 0L, getWidth(), getHeight());
            output.fillPath();
        }
    }
}
