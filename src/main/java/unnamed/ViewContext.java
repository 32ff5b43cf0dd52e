/*
 * Holds one mutable frame link, null until setFrameLink stores one; every caller of getFrameLink
 * shares it.
 */
package unnamed;

/**
 * The view that a widget shows its content in; handed to the widgets that draw a clip's lines.
 */
public class ViewContext {
    private FrameLink frameLink;

    /** @return the frame that the forms of the view are shown in, or null. */
    public FrameLink getFrameLink() {
        return frameLink;
    }

    public void setFrameLink(final FrameLink frameLink) {
        this.frameLink = frameLink;
    }
}
