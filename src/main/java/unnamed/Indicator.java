package unnamed;

/**
 * A widget that shows a state, under the name by which the generated code hands it out.
 */
public interface Indicator {
}
