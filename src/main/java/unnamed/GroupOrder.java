package unnamed;

/**
 * The order of a zone group among its siblings; nothing reads one yet.
 */
public interface GroupOrder
{
}
