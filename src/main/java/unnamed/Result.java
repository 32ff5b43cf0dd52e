package unnamed;

/**
 * The result of a track list's invoke; nothing reads one yet.
 */
public interface Result
{
}
