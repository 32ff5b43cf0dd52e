package unnamed;

/**
 * The type of an object, under the name by which the generated code hands it out as the context
 * of its owner.
 */
public interface OwnerContext {
}
