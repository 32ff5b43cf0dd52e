package unnamed;

/**
 * Where the samples of a zone come from, as the zone hands out its host.
 */
public interface WarpSource extends SampleResource {
    /** @return the place of the zone among the source's, or -1. */
    int indexOf(MultiSampleData zone);

    /** @return the view state of the zone editor that shows the zones. */
    ZoneEditorState getEditorState();
}
