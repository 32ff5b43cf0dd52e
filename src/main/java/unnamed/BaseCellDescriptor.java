package unnamed;

/**
 * The type of a cell, under the name by which the generated code hands it out.
 */
public interface BaseCellDescriptor {
}
