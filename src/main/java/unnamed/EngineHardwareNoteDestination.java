package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A destination of the engine for notes sent to hardware.
 */
public class EngineHardwareNoteDestination extends ObjectRef {
}
