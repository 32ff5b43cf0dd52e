package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The note lane of an instrument track ({@link InstrumentNoteLane}).
 */
public class NoteLaneObject extends ObjectRef {
}
