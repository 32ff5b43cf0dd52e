package unnamed;

/**
 * A value that a track list stores under a name; nothing reads one yet.
 */
public interface NamedValue
{
}
