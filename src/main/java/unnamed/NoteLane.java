/*
 * Exposes one ValueModel, through which callers reach the lane's colouring setting.
 */
package unnamed;

import com.drarovan.ramona.core.ValueModel;

/**
 * A lane of notes: its setting of how they are coloured ({@link NoteColorScheme}).
 */
public interface NoteLane {
    ValueModel getValueSource();
}
