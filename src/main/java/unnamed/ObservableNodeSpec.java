package unnamed;

/**
 * A type of the object model, under the name by which the generated code hands it out.
 */
public interface ObservableNodeSpec {
}
