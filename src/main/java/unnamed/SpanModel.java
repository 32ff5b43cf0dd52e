package unnamed;

/**
 * The span of a lane that items are drawn in.
 */
public class SpanModel implements LineRenderer {
}
