package unnamed;

/**
 * Marker interface that extends BaseSpec and declares no members.
 */
public interface ExtendedSpec extends BaseSpec
{
}
