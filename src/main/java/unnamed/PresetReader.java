package unnamed;

/**
 * Reads the chunks of a preset.
 */
public interface PresetReader {
    /** @return the preset's controller assignment chunk, or null if it has none. */
    PresetChunk getAssignmentChunk();
}
