package unnamed;

/**
 * An element that a type describes, under the name by which the generated code hands it out.
 */
public interface ElementDescriptor {
}
