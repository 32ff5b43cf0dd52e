package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The transport of a channel, which the channel holds under one of its links.
 */
public abstract class Transport extends ObjectRef implements ChildModule {
}
