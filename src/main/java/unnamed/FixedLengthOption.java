/*
 * Five lengths, from one to sixteen, each double the one before.
 */
package unnamed;

/**
 * The fixed lengths, in units, that new recordings can be given.
 */
public enum FixedLengthOption {
    ONE, TWO, FOUR, EIGHT, SIXTEEN
}
