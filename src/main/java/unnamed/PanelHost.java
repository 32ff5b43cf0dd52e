package unnamed;

/**
 * Adds nothing to ComponentHost and only names the role.
 */
public interface PanelHost extends ComponentHost
{
    /** @return what holds the panel of the host, or null. */
    PanelContainer getPanelContainer();
}
