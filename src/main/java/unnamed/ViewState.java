package unnamed;

/**
 * The view state of a track list; nothing reads one yet.
 */
public interface ViewState
{
}
