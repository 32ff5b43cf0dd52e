package unnamed;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out.
 */
public class CellDescriptor extends Widget {
}
