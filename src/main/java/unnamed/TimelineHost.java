package unnamed;

/**
 * Adds nothing to TimelineOwner and only names the role.
 */
public interface TimelineHost extends TimelineOwner
{
}
