/*
 * One action, run by calling execute, with no arguments or result.
 */
package unnamed;

/**
 * A transform of the content of a range, which a modulator made ready.
 */
public interface TransformTask {
    void execute();
}
