package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the views of the nodes of one kind of a panel's layout ({@link #createView}), in the
 * image style of its theme, and keeps the contents of the devices that its views show, by the
 * devices' identifiers.
 */
public abstract class ComponentFactory {
    private final Map<Object, Object> deviceContents = new HashMap<>();
    private final ComponentEnvironment environment = new ComponentEnvironment();
    private ThemeBase style;

    /** @return the id of the kind of nodes. */
    public abstract int getTypeId();

    public abstract String getName();

    /** @return the view of the node, in the view that shows the panel. */
    public abstract View createView(ViewNode node, ViewContext origin);

    /** @return the theme whose styles the views take: the default theme, made on first use. */
    public ThemeBase getStyle() {
        if (style == null) {
            style = DefaultTheme.create();
        }
        return style;
    }

    public ComponentEnvironment getEnvironment() {
        return environment;
    }

    /** The content of the device that a view of the node shows is known under the device's identifier. */
    protected void registerDeviceContent(final Object content, final DisplayNode node, final Object identifier) {
        deviceContents.put(identifier, content);
    }

    /** @return the content of the device of the identifier that a view shows, or null. */
    public Object getDeviceContent(final Object identifier) {
        return deviceContents.get(identifier);
    }
}
