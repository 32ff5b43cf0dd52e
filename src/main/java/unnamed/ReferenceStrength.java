/*
 * Three ways a list attribute can hold its entries.
 */
package unnamed;

/**
 * How a list attribute holds its entries: owned (strong), owned elsewhere (shared), or without
 * keeping them (weak).
 */
public enum ReferenceStrength {
    STRONG,
    SHARED,
    WEAK
}
