package unnamed;

/**
 * An envelope of a zone group; nothing reads one yet.
 */
public interface Envelope
{
}
