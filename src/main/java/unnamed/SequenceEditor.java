/*
 * Holds the sequence info that its editing works in, fixed at construction and handed out
 * unchanged.
 */
package unnamed;

/**
 * The note editor of a track, with what its sequences are edited in.
 */
public class SequenceEditor {
    private final SequenceInfo sequenceInfo;

    public SequenceEditor(final SequenceInfo sequenceInfo) {
        this.sequenceInfo = sequenceInfo;
    }

    public SequenceInfo getSequenceInfo() {
        return sequenceInfo;
    }
}
