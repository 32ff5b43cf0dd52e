package unnamed;

/**
 * Marker type of listeners; the selection's listeners are one kind of them.
 */
public interface BaseListener
{
}
