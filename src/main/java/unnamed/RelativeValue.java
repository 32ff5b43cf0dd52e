/*
 * A mapping value adjusted relatively, with its sensitivity exposed as a DoubleParam.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;

/**
 * A value that a mapping adjusts relatively, by a signed sensitivity.
 */
public interface RelativeValue extends MappingValue {
    DoubleParam getSensitivity();
}
