package unnamed;

/**
 * What a clip's highlight is painted with.
 */
public class PaintData {
}
