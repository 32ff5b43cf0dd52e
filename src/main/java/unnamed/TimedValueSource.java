package unnamed;

/**
 * A source of values over time, under the name by which the generated code hands it out.
 */
public interface TimedValueSource {
}
