package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The tertiary device of a channel, which the channel holds under one of its links.
 */
public abstract class TertiaryDevice extends ObjectRef implements ChildModule {
}
