package unnamed;

/**
 * A selection that an editor hands out.
 */
public class SelectionSource {
}
