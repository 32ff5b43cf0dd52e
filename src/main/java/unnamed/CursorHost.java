package unnamed;

/**
 * A widget that carries a {@link Cursor}.
 */
public interface CursorHost
{
}
