package unnamed;

/**
 * The kind of element that a property view shows; nothing reads one yet.
 */
public interface ElementType
{
}
