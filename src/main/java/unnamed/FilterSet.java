package unnamed;

/**
 * The filters of a zone group or a track list; nothing reads one yet.
 */
public interface FilterSet
{
}
