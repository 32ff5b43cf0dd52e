package unnamed;

/**
 * The span of a lane that items are drawn in.
 */
public abstract class SpanModel implements LineRenderer {
}
