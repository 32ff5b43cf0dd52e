package unnamed;

/**
 * How a new cable looks.
 */
public class ConnectionStyle {
}
