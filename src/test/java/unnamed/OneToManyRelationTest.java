/*
 * Tests a one-to-many relation change against a real document. A folder type with one list field
 * and one string field is registered in a module, and one folder is inserted under the document
 * root. A Relation aimed at that folder's id and a field id is then applied to a Peer. Relation
 * and Peer both append to the shared events list, so the tests can read the order of sending,
 * applying and receiving. installModules must run before any apply, because it gives the folder
 * the id the relations address.
 */
package unnamed;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;
import com.drarovan.ramona.protocol.ProtocolPeer;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OneToManyRelationTest {
    static final class Folder extends ObjectRef {
        @Override
        public AbstractPreferences getPreferences() {
            return FolderType.INSTANCE;
        }
    }

    static final class FolderType extends AbstractPreferences {
        /**
         * INSTANCE must stay declared before ITEMS and NAME: static fields initialise in textual
         * order, and both properties receive INSTANCE as their owner, which would still be null if
         * they came first.
         */
        static final FolderType INSTANCE = new FolderType();
        /**
         * ITEMS is the list field the relation accepts; NAME is a string field whose id makes
         * apply fail in the second test.
         */
        static final ListProperty ITEMS = new ListProperty("items", 6001, INSTANCE, null, null, "item", 0, null, 0);
        static final StringProperty NAME = new StringProperty("name", 6002, INSTANCE, null, null, 0, 8, 0);

        private FolderType() {
            super("folder", 6000);
        }

        @Override
        protected void collectFields(final List list) {
            // The base call comes first, so inherited fields keep their place ahead of ITEMS and
            // NAME.
            super.collectFields(list);
            addField(ITEMS, list);
            addField(NAME, list);
        }

        @Override
        public Class getInstanceClass() {
            return Folder.class;
        }
    }

    /** The events of the handler and the request, in their order. */
    private final List<String> events = new ArrayList<>();

    /** A relation change that records where it is applied. */
    final class Relation extends OneToManyRelation {
        Relation(final int targetId, final int fieldId) {
            // Stores the target object id and field id that apply later resolves against the
            // peer's document.
            init(targetId, fieldId);
        }

        @Override
        protected void applyOneToMany(final ProtocolHandler handler, final ListProperty field, final ObjectRef context) {
            // Records only the field name and whether the resolved context is the test's folder,
            // which proves the id led back to that object.
            events.add("apply " + field.getName() + " of " + (context == folder));
        }

        @Override
        public OneToManyRelation createRelation() {
            return this;
        }

        @Override
        public RequestTypeBase getTypeBase() {
            return null;
        }
    }

    /** A side of the protocol that records the messages of the change. */
    final class Peer extends ProtocolPeer {
        Peer(final Connection connection) {
            // The peer shares the test's module handle and document, so the relation looks up its
            // target in the document the folder was inserted into.
            super(handle, document, connection);
        }

        @Override
        protected void handle(final RequestBase request) {
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public Config getConfig() {
            return null;
        }

        @Override
        public void sendMessage(final ValueAttribute attribute, final RamonaObject object) {
            // sendMessage and receiveMessage only log the attribute name, so the events show what
            // happened around the apply step.
            events.add("send " + attribute.getName());
        }

        @Override
        public void receiveMessage(final ValueAttribute attribute, final RamonaObject object) {
            events.add("receive " + attribute.getName());
        }
    }

    private final ModuleHandle handle = new ModuleHandle("test");
    private final Context document = new Context(new ObjectModel(), new ObjectRef());
    private final Folder folder = new Folder();
    /**
     * Assigned by installModules once the folder is in the document; both relations address the
     * folder through it.
     */
    private int id;

    @BeforeEach
    void installModules() {
        final CoreModuleBase folders = new CoreModuleBase("folders") {
        };
        handle.addModule(folders);
        // The module adopts FolderType before completeRegistration closes registration.
        folders.adopt(List.of(FolderType.INSTANCE));
        handle.completeRegistration();
        // The folder is inserted under the root's folders item at index 0 before its id is read on
        // the next line.
        document.getRoot().insertItemAt("folders", 0, folder);
        id = document.getObjectId(folder);
    }

    private Peer peer(final boolean closed) {
        // Only one end of a connected pair is used; a closed end gives the handler apply accepts,
        // and an open end makes apply refuse with a thin client error.
        final Connection end = Connection.pair()[0];
        if (closed) {
            end.close();
        }
        return new Peer(end);
    }

    @Test
    void aClosedHandlerChangesTheListBetweenSendingAndReceivingIt() throws Exception {
        new Relation(id, FolderType.ITEMS.getId()).apply(peer(true));
        // The list is sent first, then changed in the folder, then received.
        assertEquals(List.of("send items", "apply items of true", "receive items"), events);
    }

    @Test
    void anOpenHandlerOrAFieldThatIsNoListIsAnInvalidRequest() {
        final InvalidRequestException thin = assertThrows(InvalidRequestException.class,
                () -> new Relation(id, FolderType.ITEMS.getId()).apply(peer(false)));
        assertTrue(thin.getMessage().contains("Thin client"));

        final InvalidRequestException notAList = assertThrows(InvalidRequestException.class,
                () -> new Relation(id, FolderType.NAME.getId()).apply(peer(true)));
        // A string field's id makes the list cast fail, and apply wraps the ClassCastException as
        // the cause.
        assertInstanceOf(ClassCastException.class, notAList.getCause());
        // Both failures happen before anything is sent, applied or received.
        assertEquals(List.of(), events);
    }
}
