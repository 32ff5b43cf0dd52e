package unnamed;

import com.drarovan.ramona.core.CoreDevice;

/**
 * A source of notes that is a device of the engine.
 */
public class NoteSourceItem extends NoteSettings implements CoreDevice {
}
