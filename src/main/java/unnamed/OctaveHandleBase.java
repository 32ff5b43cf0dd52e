package unnamed;

/**
 * A handle that moves notes by octaves or slides them.
 */
public interface OctaveHandleBase {
}
