/*
 * Exposes one linked object through many typed views, and gives references to its quaternary and
 * quinary slots, each both as a base and as a node. Each method hands out the object as one of
 * those views, so callers take the interface a consumer needs instead of casting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;

/**
 * A linked object ({@link AbstractLinkedObject}) as the views of its type (its keys) and of the
 * document's core hand it out, and the references to its slots.
 */
public interface LinkedObjectFacade {
    SchemaBase asSchema();

    CoreNode asCoreObject();

    AbstractPropertySet asSlotKeys();

    PropertyTarget asCoreBinding();

    KeyCatalog asKeyCatalog();

    CoreTarget asCoreTarget();

    AbstractPropertySet asRegistry();

    ListTarget asCoreNode();

    Owner2 asIdentity();

    Element2 asCoreDevice();

    ObjectRef asCoreListenable();

    NamedPropertyHolder asHandles();

    ParamRef getQuinarySlotBase();

    ChildRef getQuaternarySlotBase();

    LinkTarget getQuinarySlotNode();

    LinkTarget getQuaternarySlotNode();
}
