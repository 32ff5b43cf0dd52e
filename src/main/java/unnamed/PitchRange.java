package unnamed;

/**
 * The pitch range of a zone group; nothing reads one yet.
 */
public interface PitchRange
{
}
