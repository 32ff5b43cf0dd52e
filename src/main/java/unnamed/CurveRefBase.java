package unnamed;

/**
 * A curve that an attribute of an object holds, such as the curve or the shape of a zone, as the
 * holder hands it out.
 */
public interface CurveRefBase {
}
