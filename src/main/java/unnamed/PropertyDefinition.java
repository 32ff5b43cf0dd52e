/*
 * Exposes only the numeric id of a property.
 */
package unnamed;

/**
 * A property of the object model, known by its id.
 */
public interface PropertyDefinition {
    int getPropertyId();
}
