package unnamed;

/**
 * Finds the icons of the browser's items among the program's icons.
 */
public class DefaultBrowserIconProvider extends IconProvider {
}
