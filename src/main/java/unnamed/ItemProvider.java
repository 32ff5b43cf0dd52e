package unnamed;

/**
 * An object that the browser can show as an item, under the name by which it is handed out.
 */
public interface ItemProvider {
}
