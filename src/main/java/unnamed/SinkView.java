package unnamed;

/**
 * The sink of a parameter's values, under the name by which the generated code hands it out.
 */
public interface SinkView {
}
