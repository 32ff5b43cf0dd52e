package unnamed;

/**
 * A widget that draws a frame around the widget that it wraps.
 */
public interface BorderProvider {
}
