package unnamed;

/**
 * The parameters of a zone group; nothing reads one yet.
 */
public interface ParameterSet
{
}
