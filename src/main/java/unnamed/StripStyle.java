package unnamed;

/**
 * How the mixer draws its channel strips.
 */
public final class StripStyle {
}
