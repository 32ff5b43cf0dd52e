package unnamed;

/**
 * Marker type of observers; the selection's observers are one kind of them.
 */
public interface BaseObserver
{
}
