/*
 * Adds no members of its own; implementing it means implementing MatrixSupportBase.
 */
package unnamed;

public interface MatrixListenerSupport extends MatrixSupportBase {
}
