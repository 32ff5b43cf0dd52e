/*
 * Readable boolean with listener registration; no setter is part of this contract.
 */
package unnamed;

/**
 * Holds a boolean; its listeners hear of each change of it.
 */
public interface BooleanValueHolder {
    boolean isValue();

    void addValueListener(ValueListener listener);

    void removeValueListener(ValueListener listener);
}
