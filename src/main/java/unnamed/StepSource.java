/*
 * Extends Source with no members of its own.
 */
package unnamed;

public interface StepSource extends Source {
}
