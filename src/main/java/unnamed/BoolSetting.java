/*
 * Boolean read and write contract, with no listeners or type conversion.
 */
package unnamed;

/**
 * A setting read and written as a boolean.
 */
public interface BoolSetting {
    boolean getBoolValue();

    void setBoolValue(boolean value);
}
