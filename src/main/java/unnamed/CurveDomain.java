package unnamed;

/**
 * The domain of the values of an automation curve.
 */
public class CurveDomain {
}
