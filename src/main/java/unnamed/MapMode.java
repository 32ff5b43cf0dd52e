/*
 * Offers one mode only, so every setting maps its signal the same way.
 */
package unnamed;

/**
 * How a setting ({@link AbstractSetting}) maps its signal; a new setting maps it.
 */
public enum MapMode {
    MAP
}
