package unnamed;

/**
 * The tonal space that a pitch grid shows its pitches in.
 */
public interface TonalSpaceRef {
}
