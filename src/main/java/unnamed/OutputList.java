package unnamed;

/**
 * The outputs of a zone group; nothing reads one yet.
 */
public interface OutputList
{
}
