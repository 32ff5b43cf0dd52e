package unnamed;

/**
 * A pass of the painting of a timeline.
 */
public class RenderPass {
}
