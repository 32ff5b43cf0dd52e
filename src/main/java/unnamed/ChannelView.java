package unnamed;

/**
 * Declares no members beyond CoreNode. It exists as a distinct type.
 */
public interface ChannelView extends com.drarovan.ramona.core.CoreNode
{
}
