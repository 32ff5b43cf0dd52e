package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A source of notes that takes the notes of every input.
 */
public class OmniNoteSource extends ObjectRef {
}
