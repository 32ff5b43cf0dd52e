/*
 * Only a name; PresetFacet matches selections and presets by it.
 */
package unnamed;

/**
 * An entry of a preset browser's lists.
 */
public interface PresetItem {
    String getName();
}
