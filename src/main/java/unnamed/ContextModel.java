package unnamed;

/**
 * The type of an object that gives a context, under the name by which the generated code hands
 * it out.
 */
public interface ContextModel extends ContextView {
}
