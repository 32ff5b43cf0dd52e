package unnamed;

/**
 * A node as {@link AbstractNodeBase} hands it out: an item of the browser, a node of the document
 * and a node with a value; its subclasses give the value.
 */
public abstract class ConcreteNode extends AbstractNodeBase implements BrowserItem, DocumentNode, ValueNode {
}
