package unnamed;

/**
 * How a layout pass maps the views of a timeline to their places.
 */
public class ViewMapping {
}
