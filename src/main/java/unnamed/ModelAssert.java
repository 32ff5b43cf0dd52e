/*
 * Holder of assertions whose private constructor blocks creating instances.
 */
package unnamed;

/**
 * The assertions of the object model's parameters.
 */
public final class ModelAssert extends Assertions {
    private ModelAssert() {
    }
}
