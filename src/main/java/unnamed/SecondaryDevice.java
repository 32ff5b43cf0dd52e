package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The secondary device of a channel, which the channel holds under one of its links.
 */
public abstract class SecondaryDevice extends ObjectRef implements ChildModule {
}
