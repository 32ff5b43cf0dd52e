package unnamed;

/**
 * The type of an indicator, under the name by which the generated code hands it out.
 */
public interface IndicatorType {
}
