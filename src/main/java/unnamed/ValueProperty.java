/*
 * Reads and replaces one value of an object as a PropertyValue, through a getter and setter pair.
 */
package unnamed;

/**
 * A value of an object that listeners are told of.
 */
public interface ValueProperty {
    PropertyValue getValue();

    void setValue(PropertyValue value);
}
