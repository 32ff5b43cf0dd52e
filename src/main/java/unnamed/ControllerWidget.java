/*
 * Wraps content in a BorderDecorator with a visible frame on one side and can remember a plug-in
 * host and a context. create labels the host's name source, or shows an empty widget when there is
 * none, framed at the bottom; wrap only does the framing and leaves host and context null.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * The controls of a plug-in host, or of a widget that stands for one, with a frame along one side:
 * the host's name over the frame, in the context that the controls take.
 */
public class ControllerWidget extends BorderDecorator {
    /**
     * Null when made by wrap; only create sets it.
     */
    private PluginHost host;
    private Object context;

    /** @return the controls of the host, framed at the bottom, in the context. */
    public static ControllerWidget create(final PluginHost host, final Object context) {
        final DataSource name = host.getNameSource();
        final ControllerWidget controller = wrap(
                name == null ? new Widget() : TextLabel.createWithText(String.valueOf(name.getValue())), FrameSide.BOTTOM);
        controller.host = host;
        controller.context = context;
        return controller;
    }

    /** @return the widget as controls, framed at the side. */
    public static ControllerWidget wrap(final Widget content, final FrameSide side) {
        final ControllerWidget controller = new ControllerWidget();
        controller.initDecorator(side, 1);
        controller.setContent(content);
        controller.setBorderVisible(true);
        return controller;
    }

    protected ControllerWidget() {
    }

    /** @return the host whose controls these are, or null. */
    public PluginHost getHost() {
        return host;
    }

    public Object getContext() {
        return context;
    }

    /** @return the frame along the controls' side. */
    public Widget getFrame() {
        return getBorderWidget();
    }
}
