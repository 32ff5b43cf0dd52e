package unnamed;

/**
 * Marker type of visitors; the selection's visitors are one kind of them.
 */
public interface BaseVisitor
{
}
