package unnamed;

/**
 * A widget of an {@link EditorProperty} type: a widget of the object model whose attributes its
 * type reaches by id.
 */
public class EditorObject extends CellDescriptor {
}
