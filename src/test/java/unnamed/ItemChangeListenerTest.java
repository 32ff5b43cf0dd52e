/*
 * Checks that ItemChangeListener links inserted list items to its owner only when their
 * container's kind is the owner's item kind, unlinks them when they are about to be removed, and
 * tells the owner once per change. The owner counts notifyChanged calls in changes and reports the
 * tracked kind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemChangeListenerTest {
    private final ContainerKind tracked = new ContainerKind();
    private int changes;
    private final ListOwner owner = new ListOwner("owner") {
        @Override
        public ContainerKind getItemKind() {
            return tracked;
        }

        @Override
        public void notifyChanged() {
            changes++;
        }
    };

    private static ListItem entry(final ContainerKind kind) {
        final Item item = new Item();
        // The container is a lambda returning the given kind, so each entry carries the kind it
        // was made with.
        final Container container = () -> kind;
        return new ListItem() {
            @Override
            public Container getContainer() {
                return container;
            }

            @Override
            public Item getItem() {
                return item;
            }
        };
    }

    @Test
    void linksOnlyItemsOfTheOwnersKindAndUnlinksThemOnRemoval() {
        final ListItem mine = entry(tracked);
        final ListItem other = entry(new ContainerKind());
        final ItemChangeListener listener = new ItemChangeListener(owner);
        final ChangeEvent event = new ChangeEvent(List.of(mine, other));

        listener.insertedItems(event, 0, 2);
        assertEquals(List.of("owner"), mine.getItem().getDefaultReference());
        // The other entry's kind is a different ContainerKind object, so the listener leaves it
        // unlinked.
        assertTrue(other.getItem().getDefaultReference().isEmpty());
        // One notification for the whole inserted range of two, not one per item.
        assertEquals(1, changes);

        listener.aboutToRemoveItems(event, 0, 2);
        assertTrue(mine.getItem().getDefaultReference().isEmpty());
        assertEquals(2, changes);
    }
}
