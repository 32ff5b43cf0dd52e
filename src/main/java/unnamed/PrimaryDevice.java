package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The primary device of a channel, which the channel holds under one of its links.
 */
public abstract class PrimaryDevice extends ObjectRef implements ChildModule {
}
