package unnamed;

/**
 * The loop mode of a zone group; nothing reads one yet.
 */
public interface LoopMode
{
}
