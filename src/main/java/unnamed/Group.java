package unnamed;

/**
 * A group of widgets, as a strip holds its sections and a view the group of tracks it shows.
 */
public interface Group {
}
