package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node under the names by which it hands out its type and its copies.
 */
public interface TypedNode extends CoreNode {
    TypeDescriptorSource getTypeDescriptor();

    NodeBase copyBase();

    TypeProvider getTypeInfo();

    CoreNode copyCoreNode();

    Described getDescriptor();

    BrowserItem copyItem();

    FactoryProvider getFactory();

    ItemProvider copyProvider();

    KindSource getKind();

    DocumentNode copyDocumentNode();

    SchemaSource getSchema();

    ValueNode copyValueNode();

    ObjectRef copyObject();

    ClassInfoSource getClassInfo();
}
