package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The model of the modulator library's locations.
 */
public class ModulatorLibraryModel extends ObjectRef {
}
