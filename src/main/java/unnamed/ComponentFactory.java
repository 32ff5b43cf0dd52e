/*
 * Base for factories of node views. Subclasses give the type id, the name and createView. The
 * class supplies the default theme and an environment made for each factory.
 */
package unnamed;

/**
 * Makes the views of the nodes of one kind of a panel's layout ({@link #createView}), in the
 * image style of its theme.
 */
public abstract class ComponentFactory {
    /**
     * Each factory instance has its own environment and so its own resources.
     */
    private final ComponentEnvironment environment = new ComponentEnvironment();

    /** @return the id of the kind of nodes. */
    public abstract int getTypeId();

    public abstract String getName();

    /** @return the view of the node, in the view that shows the panel. */
    public abstract View createView(ViewNode node, ViewContext origin);

    /** @return the theme whose styles the views take: the program's shared default theme. */
    public ThemeBase getStyle() {
        // Read from Localization on every call rather than kept.
        return Localization.getInstance().getDefaultTheme();
    }

    public ComponentEnvironment getEnvironment() {
        return environment;
    }

    /** Takes no effect: the contents of the devices are not kept, as nothing asks for them. */
    protected void registerDeviceContent(final Object content, final DisplayNode node, final Object identifier) {
    }
}
