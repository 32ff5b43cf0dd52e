package unnamed;

/**
 * The holder of a track list's listeners; nothing reads one yet.
 */
public interface ListenerHolder
{
}
