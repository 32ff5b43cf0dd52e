package unnamed;

/**
 * The selector at the root of a track list; nothing reads one yet.
 */
public interface Selector
{
}
