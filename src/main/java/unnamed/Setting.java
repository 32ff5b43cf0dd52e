/*
 * A widget attribute's writes reach setValue as strings, and isSettable answers whether the
 * setting accepts them.
 */
package unnamed;

/**
 * A setting that an attribute of a widget is bound to: writes to the attribute go through it.
 */
public interface Setting {
    boolean isSettable();

    void setValue(String value);
}
