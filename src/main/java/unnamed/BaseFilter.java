package unnamed;

/**
 * Marker type of filters; the selection's filters are one kind of them.
 */
public interface BaseFilter
{
}
