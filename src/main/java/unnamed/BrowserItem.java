package unnamed;

/**
 * An item of the browser, under the name by which it is handed out.
 */
public interface BrowserItem extends ItemProvider {
}
