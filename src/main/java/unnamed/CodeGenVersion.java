/*
 * An enum with a single constant, MAJOR, the version part that generated checks name.
 */
package unnamed;

/**
 * The part of the code generator's version that a generated check names.
 */
public enum CodeGenVersion {
    MAJOR
}
