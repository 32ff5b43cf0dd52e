package unnamed;

/**
 * The pair that a zone group view resolves two objects to; nothing reads one yet.
 */
public interface ResolvedPair
{
}
