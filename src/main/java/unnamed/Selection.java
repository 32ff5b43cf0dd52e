package unnamed;

/**
 * The selection of a track list or a timeline; nothing reads one yet.
 */
public interface Selection
{
}
