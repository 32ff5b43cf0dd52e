package unnamed;

/**
 * What a slot update runs in.
 */
public class UpdateContext {
}
