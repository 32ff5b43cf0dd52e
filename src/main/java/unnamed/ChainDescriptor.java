package unnamed;

/**
 * The description of a chain that a chain source exposes.
 */
public class ChainDescriptor {
}
