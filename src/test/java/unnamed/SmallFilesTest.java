/*
 * Unit checks for a set of small helper classes, each test building its own fakes and recording
 * what reaches them in local lists. Widgets, value targets, containers, actions, devices, invokers
 * and a resolver are each made fresh inside their test, so the tests share no state and run in any
 * order. Most fakes are local classes or lambdas that record into a list, which the asserts then
 * compare whole, so both the calls and their order are checked.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.flt.document.core.iface.Connection;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.EditTarget;
import com.drarovan.flt.document.core.iface.EditableItem;
import com.drarovan.flt.document.core.iface.Target;
import com.drarovan.flt.document.core.iface.ValueTarget;
import com.drarovan.flt.document.file.ExportTarget;
import com.drarovan.flt.document.file.ImportSource;
import com.drarovan.ramona.core.Action;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.OwnerRef;
import com.drarovan.ramona.serial.ValueFormatter;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SmallFilesTest {
    /** A widget takes at most 80% of its parent's size, rounded, in its preferred size. */
    @Test
    void theScaledSizeIsCappedAtEightyPercentOfTheParent() {
        final Widget parent = new Widget();
        parent.setBounds(0, 0, 1000, 500);
        // The first call hands out the parent's preferred size object, which the test then edits
        // to 900 by 100 before asking again.
        final Size size = ScaledSizeCalculator.getInstance().computeSize(parent);
        size.setWidth(900);
        size.setHeight(100);
        // With a parent 1000 by 500, the cap is 800 by 400, so the width 900 drops to 800 and the
        // height 100 stays. The same object comes back, so the cap is applied to it in place.
        final Size capped = ScaledSizeCalculator.getInstance().computeSize(parent);
        assertSame(size, capped, "the preferred size itself is capped");
        assertEquals(800, capped.getWidth());
        assertEquals(100, capped.getHeight());
    }

    /** A child event is applied to the children of the widget that the listener is for. */
    @Test
    void aChildEventChangesTheOwnersChildren() {
        final Widget owner = new Widget();
        final Widget child = new Widget();
        // The listener is bound to the owner given here; the events below name only the child and
        // an index, and their changes land in this owner's children.
        final ViewListener listener = new ViewListener(owner);
        // Inserting at index 0 makes the child the only child; removing at the same index leaves
        // the list empty again.
        listener.visitObject(ChildEvent.inserted(child, 0));
        assertEquals(List.of(child), owner.getChildren());
        listener.visitObject(ChildEvent.removed(child, 0));
        assertTrue(owner.getChildren().isEmpty());
    }

    /** The connection's listener follows the value target from the old one to the new one. */
    @Test
    void theConnectionsListenerMovesToTheNewTarget() {
        // A fake target that keeps the listeners it is given in a list, so the test can see which
        // target holds the connection's listener.
        final class Value implements ValueTarget {
            final List<ValueListener> listeners = new ArrayList<>();

            @Override
            public void addListener(final ValueListener listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(final ValueListener listener) {
                listeners.remove(listener);
            }
        }
        final Value first = new Value();
        final Value second = new Value();
        // The connection's event consumer does nothing; only its listener field is observed.
        final Connection connection = new Connection(event -> {
        });
        final ComponentPairListener listener = new ComponentPairListener(connection);
        // The first argument is the new target and the second the old one. With no old target the
        // listener is only attached to first; the next event detaches it from first and attaches
        // it to second.
        listener.eventOccurred(new ParamEvent(first, null));
        listener.eventOccurred(new ParamEvent(second, first));
        assertTrue(first.listeners.isEmpty());
        assertEquals(List.of(connection.listener), second.listeners);
    }

    /** The inserts and removals of the list reach the container, with the item and its index. */
    @Test
    void theListChangesReachTheContainer() {
        final List<String> heard = new ArrayList<>();
        // The parent methods are stubs: forwarding the list changes never needs them here.
        final class Child implements ModelItem, ContainerChild {
            @Override
            public OwnerRef getParent() {
                return null;
            }

            @Override
            public void setParent(final ParentRef feature, final OwnerRef owner) {
            }
        }
        // Only the two child callbacks do anything, writing "+index" for an insert and "-index"
        // for a removal.
        final ItemContainer container = new ItemContainer() {
            @Override public List getItems() { return List.of(); }
            @Override public ChildRef getItemList() { return null; }
            @Override public int size() { return 0; }
            @Override public ContainerItem get(final int item) { return null; }
            @Override public int indexOf(final ContainerItem item) { return -1; }
            @Override public void childInserted(final ContainerChild child, final int index) { heard.add("+" + index); }
            @Override public void childRemoved(final ContainerChild child, final int index) { heard.add("-" + index); }
            @Override public void write(final SerialOutput out, final ValueFormatter formatter) { }
        };
        final ChangeEvent event = new ChangeEvent(List.of(new Child(), new Child()));
        final ItemChangeForwarder forwarder = new ItemChangeForwarder(container);
        // The two numbers act as a start index and a count. Inserting 2 items from 0 gives one
        // callback per item, "+0" and "+1"; removing 1 item from 1 gives "-1".
        forwarder.insertedItems(event, 0, 2);
        forwarder.aboutToRemoveItems(event, 1, 1);
        assertEquals(List.of("+0", "+1", "-1"), heard);
    }

    /** The layer widget's factory builds the editor of an item, a label of its kind. */
    @Test
    void theLayerBuildsTheEditorOfAnItem() {
        // For a plain document object the factory's widget is a text label whose text is the
        // item's class name.
        final Widget editor = new DetailWidgetFactory(new TrackGroupLayerWidget()).createWidget(new DocumentObject());
        assertEquals("DocumentObject", ((TextLabel) editor).getText());
    }

    /** A vertical box is laid out once made, and updated it waits for its next layout. */
    @Test
    void aVerticalBoxIsLaidOutWhenMade() {
        // The flag passed as true comes back from getRootNode.
        final VerticalLayoutBox box = VerticalLayoutBox.create(new DocumentNode() {
        }, true);
        assertTrue(box.getRootNode());
        assertEquals(Orientation.VERTICAL, box.getOrientation());
    }

    /** The actions of a collection are applied while the target's item is there. */
    @Test
    void aCollectionActionAppliesItsActionsWhileTheItemIsThere() {
        final List<String> applied = new ArrayList<>();
        // A one-element array, so the editable item's lambda reads a value the test can flip after
        // the action is made.
        final boolean[] disposed = {false};
        final EditTarget target = new EditTarget() {
            @Override public <T> T adapt(final Class<T> type) { return null; }
            @Override public ItemKey getItemKey() { return null; }
            @Override public EditableItem getEditableItem() { return () -> disposed[0]; }
        };
        final Action first = new Action() {
            @Override
            public void apply(final Entity entity) {
                applied.add("first");
            }
        };
        // The same action is listed twice, so one apply while the item is there records "first"
        // twice.
        final CollectionAction action = new CollectionAction(target, List.of(first, first));
        action.apply(new Entity() {
        });
        // Once the editable item reports true, the second apply adds nothing, and the list keeps
        // its two entries.
        disposed[0] = true;
        action.apply(new Entity() {
        });
        assertEquals(List.of("first", "first"), applied);
    }

    /** A change refreshes the owner; its update action follows the owner's soloed state. */
    @Test
    void aChangeRefreshesTheOwner() {
        final Owner owner = new Owner();
        final List<String> refreshed = new ArrayList<>();
        owner.addRefreshListener(() -> refreshed.add("refreshed"));
        // One change gives exactly one refresh to the owner's refresh listeners.
        new OwnerCallback(owner).onChange();
        assertEquals(List.of("refreshed"), refreshed);
        // The update action follows only the owner's soloed descriptor.
        assertEquals(List.of(Owner.SOLOED), new OwnerUpdateAction(owner).getFollowedDescriptors());
    }

    /** A deferred render is made by the device when it runs, a wrapped device handing it on. */
    @Test
    void aDeferredRenderIsMadeByTheDevice() {
        final List<Long> rendered = new ArrayList<>();
        // The inner device records the time of each render it is asked for; its own delegate is
        // null, as it never hands anything on.
        final Device device = new DelegatingDevice(null) {
            @Override
            public void render(final RenderData data, final HandleRef clip, final unnamed.Target target,
                               final unnamed.Context context, final ItemRef handler, final long time,
                               final boolean enabled) {
                rendered.add(time);
            }
        };
        final Device wrapper = new DelegatingDevice(device);
        // The wrapper and the inner device are both passed in; running the deferred render reaches
        // the inner device's override once, with the time 42.
        new DeferredRender(wrapper, device, new RenderData(), null, null, null, null, 42, true).run();
        assertEquals(List.of(42L), rendered);
    }

    /**
     * A deferred workspace call reads its inputs, runs its query and writes the result to its
     * outputs; a failed read ends it, and the callback hears of the failure.
     */
    @Test
    void aDeferredWorkspaceCallRunsItsQuery() {
        final List<Object> written = new ArrayList<>();
        final List<Object> ended = new ArrayList<>();
        // The callback writes both outcomes into one list: the result on success and the failure's
        // message on failure.
        final CompletionCallback callback = new CompletionCallback() {
            @Override
            public void completed(final Object result) {
                ended.add(result);
            }

            @Override
            public void failed(final Throwable cause) {
                ended.add(cause.getMessage());
            }
        };
        final Workspace workspace = new Workspace(null);
        final ExportTarget output = written::add;
        // The read value "b" is appended after the given values ["a"], so the query gets [a, b]
        // and the argument "x". Its result "[a, b] x" goes to the output and to the callback.
        new DeferredInvoker(workspace, null, "call", (values, args) -> values + " " + args[0],
                new ImportSource[] {() -> "b"}, new ExportTarget[] {output}, List.of("a"), new Object[] {"x"},
                callback).run();
        // The import throws on reading, so the query never runs: written keeps one entry, and the
        // callback hears the message "unreadable".
        new DeferredInvoker(workspace, null, "call", (values, args) -> "never", new ImportSource[] {() -> {
            throw new IOException("unreadable");
        }}, new ExportTarget[] {output}, List.of(), new Object[0], callback).run();
        assertEquals(List.of("[a, b] x"), written);
        assertEquals(List.of("[a, b] x", "unreadable"), ended);
    }

    /**
     * A resolver hands the resolution to a handler for the first node of its type under the
     * root of the target's owner; without one the resolution ends.
     */
    @Test
    void aResolverFindsTheNodeOfItsTypeOrEnds() {
        // A small tree: the root holds a group in "groups", and the group holds the track in
        // "tracks", one level below the root.
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final ObjectRef group = new ObjectRef();
        document.getRoot().insertItemAt("groups", 0, group);
        final DocumentTrack track = new DocumentTrack();
        group.insertItemAt("tracks", 0, track);
        final List<Object> handled = new ArrayList<>();
        final AbstractTargetResolver resolver = new AbstractTargetResolver() {
            {
                // The request's supplier gives null, and the type names the nodes the resolver
                // looks for.
                init(new Request(() -> null, DocumentTrack.class));
            }

            @Override
            protected com.drarovan.flt.document.core.iface.Handler createHandler(final TrackNode node) {
                return resolution -> handled.add(node);
            }
        };
        final Resolution resolution = new Resolution();
        // The target gives an owner that gives the document, so the search starts at its root,
        // finds the track under the group and hands it to the handler, leaving the resolution
        // open.
        resolver.handle(resolution, () -> () -> document);
        assertEquals(List.of(track), handled);
        assertFalse(resolution.isEnded());
        // With no owner to start from, the resolution is ended.
        resolver.handle(resolution, () -> null);
        assertTrue(resolution.isEnded());
    }
}
