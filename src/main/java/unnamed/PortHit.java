package unnamed;

/**
 * The port that a position finds.
 */
public class PortHit {
}
