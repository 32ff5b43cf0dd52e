package unnamed;

/**
 * The type of an object, under the name by which the generated code hands it out as its schema.
 */
public interface Schema extends ContextView, ContextModel {
}
