/*
 * Swept ranges give their start and end as data sources.
 */
package unnamed;

/**
 * A range of a parameter that a mapping sweeps from its start to its end.
 */
public interface RangeValue extends MappingValue {
    DataSource getStart();

    DataSource getEnd();
}
