package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The parameter of a channel, which the channel holds under one of its links.
 */
public abstract class Parameter extends ObjectRef implements ChildModule {
}
