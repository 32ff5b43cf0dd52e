package unnamed;

/**
 * The cursor of a property owner, which a {@link CursorWidget} carries; nothing reads one yet.
 */
public interface Cursor
{
}
