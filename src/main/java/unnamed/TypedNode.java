/*
 * Declares only abstract accessors, besides being a ListTarget. Each one returns either a type
 * descriptor or an object of a node-model type. A concrete subclass must implement all fourteen,
 * since nothing here implements any of them.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node under the names by which it hands out its type and its copies; a {@link TypedViewBase},
 * whose views are this node.
 */
public abstract class TypedNode extends TypedViewBase implements ListTarget {
    /**
     * The returned source's copy method delegates to wrap.
     */
    public abstract TypeDescriptorSource getTypeDescriptor();

    public abstract NodeBase copyBase();

    public abstract TypeProvider getTypeInfo();

    public abstract CoreNode copyCoreNode();

    public abstract Described getDescriptor();

    public abstract BrowserItem copyItem();

    public abstract FactoryProvider getFactory();

    public abstract ItemProvider copyProvider();

    public abstract KindSource getKind();

    public abstract DocumentNode copyDocumentNode();

    public abstract SchemaSource getSchema();

    public abstract ValueNode copyValueNode();

    public abstract ObjectRef copyObject();

    public abstract ClassInfoSource getClassInfo();
}
