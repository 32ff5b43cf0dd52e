package unnamed;

/**
 * The type of an element descriptor, under the name by which the generated code hands it out.
 */
public interface ElementDescriptorType {
}
