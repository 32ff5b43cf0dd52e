/*
 * A mapping value that names the one parameter it sets.
 */
package unnamed;

/**
 * A value of one parameter that a mapping sets.
 */
public interface SingleValue extends MappingValue {
    DataSource getParameter();
}
