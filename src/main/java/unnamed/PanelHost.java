package unnamed;

/**
 * Adds nothing to ComponentHost and only names the role.
 */
public interface PanelHost extends ComponentHost
{
}
