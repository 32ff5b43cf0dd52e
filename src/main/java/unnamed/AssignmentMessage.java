package unnamed;

import java.util.List;

/**
 * A controller assignment as a message carries it.
 */
public interface AssignmentMessage {
    /** @return the assignment's {@link MappingMessage}s, in order. */
    List getItems();
}
