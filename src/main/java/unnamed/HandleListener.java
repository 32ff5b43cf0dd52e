/*
 * A single callback that receives each new value of a handle as a double.
 */
package unnamed;

/**
 * What sets the items of an editor's selection to the value of a handle ({@link RangeHandle}).
 */
public interface HandleListener {
    void valueChanged(double value);
}
