/*
 * Holds one mutable frame style, starting as SAME_AS_BACKGROUND; setting it sends no change
 * notification.
 */
package unnamed;

/**
 * How a document's widgets look: the style of the frames around its controllers.
 */
public class DocumentAppearance {
    private ColorStyle frameStyle = ColorStyle.SAME_AS_BACKGROUND;

    public ColorStyle getFrameStyle() {
        return frameStyle;
    }

    public void setFrameStyle(final ColorStyle frameStyle) {
        this.frameStyle = frameStyle;
    }
}
