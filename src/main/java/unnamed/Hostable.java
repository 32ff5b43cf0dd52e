/*
 * A set of accessors by which a hosted object returns itself, its type and its template as several
 * interface types. The implementer decides what each one returns.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An object that a host holds: it hands out its type and itself under the names by which the
 * generated code asks for them.
 */
public interface Hostable {
    ColumnView asSchemaFactory();

    BaseObject2 asBaseObject();

    SchemaDescriptor getDescriptor();

    CoreNode asModuleHost();

    ObjectRef asTrackRef();

    NamedPropertyHolder getTemplate();
}
