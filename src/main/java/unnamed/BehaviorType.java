package unnamed;

/**
 * The type of an object as the behaviours see it.
 */
public interface BehaviorType {
}
