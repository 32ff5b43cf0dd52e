package unnamed;

/**
 * A node of the browser's tree.
 */
public interface BrowserNode {
}
