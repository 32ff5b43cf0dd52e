/*
 * Pairs the mapping of a row with the value that the mapping gives.
 */
package unnamed;

/**
 * A value of a mapping, as a row of the mapping browser shows it.
 */
public interface MappingValueView {
    MappingNode getMapping();

    MappingValue getValue();
}
