/*
 * Base for a node that owns two ordered child lists of PreferenceItem, primary and secondary, and
 * keeps each item's parent link, the attach hook and any registered observers in step with list
 * changes. Each list is allocated on first insert and dropped back to null when cleared, so every
 * reader treats null as empty. Observers are kept in two static maps keyed by container, shared by
 * all instances and created on first registration; dispose removes this container's entries. Most
 * accessors assert isInitialized, so the container must be initialized before items or listeners
 * are touched.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Checks;
import unnamed.ContextNode;
import unnamed.Element;
import unnamed.NamedPropertyHolder;
import unnamed.ParentRef;
import unnamed.AbstractPreferences;
import unnamed.ObserverList;
import unnamed.Observer;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;

public abstract class PreferenceContainer extends ObjectRef implements ContextNode {
    protected String name = "";
    /**
     * Maps each container to the ObserverList watching its primary list; null until the first
     * addPrimaryListener on any container.
     */
    private static HashMap primaryListeners;
    /**
     * Null until the first primary insert and again after removeAllPrimary.
     */
    protected List primaryItems;
    /**
     * Counterpart of primaryListeners for the secondary list, with the same lazy creation.
     */
    private static HashMap secondaryListeners;
    protected List secondaryItems;

    protected PreferenceContainer() {
    }

    protected final void setName(String string) {
        this.name = string;
    }

    @Override
    public void dispose() {
        // Disposing twice trips this assertion; otherwise this container's observer entries are
        // removed before the base dispose runs.
        assert Checks.check(!this.isDisposed());

        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }

        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }

        super.dispose();
    }

    public SortedNameList getWrapper() {
        // Requires the concrete instance to be a SortedNameList, or the cast throws
        // ClassCastException; the factory then builds the wrapper returned by getObjectWrapper,
        // getCoreNodeWrapper and clone.
        return (SortedNameList) PreferenceFactory.INSTANCE.create((CoreNode) (SortedNameList) this);
    }

    public PreferenceFactory getFactory() {
        return PreferenceFactory.INSTANCE;
    }

    public String getName() {
        return this.name;
    }

    public List getPrimaryItems() {
        assert Checks.check(this.isInitialized());

        // Returns a read-only view, so callers cannot change the list directly; all changes go
        // through the insert and remove methods that also update parents and observers.
        return this.primaryItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.primaryItems);
    }

    public ChildRef getPrimaryRef() {
        assert Checks.check(this.isInitialized());

        // A new ChildRef is built on each call; observer registration and notifications for this
        // list pair this container with the factory's primary feature.
        return new ChildRef(this, this.getFactory().getPrimaryFeature());
    }

    public int getPrimaryCount() {
        assert Checks.check(this.isInitialized());

        return this.primaryItems == null ? 0 : this.primaryItems.size();
    }

    public PreferenceItem getPrimaryItem(int i) {
        // Index must lie in 0 to count minus 1, so an empty or never-filled list accepts no index.
        assert Checks.check(i >= 0);

        assert Checks.check(i < this.getPrimaryCount());

        assert Checks.check(this.isInitialized());

        return (PreferenceItem) this.primaryItems.get(i);
    }

    public int indexOfPrimary(Element element) {
        assert Checks.check(element != null);

        assert Checks.check(element instanceof PreferenceItem);

        assert Checks.check(this.isInitialized());

        // Returns -1 both when the item is absent and when no item has been added yet.
        return this.primaryItems == null ? -1 : this.primaryItems.indexOf(element);
    }

    public void addPrimaryItemAt(PreferenceItem item, int i) {
        assert Checks.check(this.isInitialized());

        this.insertPrimaryItem(item, i);
    }

    public final void addPrimaryItem(PreferenceItem item) {
        assert Checks.check(this.isInitialized());

        // Appends by inserting at the current count, for example at index 3 when the list holds 3
        // items.
        this.addPrimaryItemAt(item, this.getPrimaryCount());
    }

    public void insertPrimaryItem(PreferenceItem item, int i) {
        // A null item throws even with assertions off, unlike the asserted checks that follow.
        if (item == null) {
            throw new IllegalArgumentException();
        } else {
            assert Checks.check(this.primaryItems == null || !this.primaryItems.contains(item));

            assert Checks.check(item.getParent() == null);

            assert Checks.check(i >= 0 && i <= this.getPrimaryCount());

            assert Checks.check(this.isInitialized());

            if (this.primaryItems == null) {
                this.primaryItems = new ArrayList();
            }

            // The beforeInsert hook sees the list as it was before the item is added.
            this.beforeInsert(this.getFactory().getPrimaryFeature(), this, item, i);
            this.primaryItems.add(i, item);
            // The parent link is set before attach and before observers hear of the insert, so
            // both see a fully linked child.
            item.setParent(this.getFactory().getPrimaryFeature(), this);
            this.attach(item);
            if (primaryListeners != null) {
                ObserverList observers = (ObserverList) primaryListeners.get(this);
                if (observers != null) {
                    // Observers are told one element was inserted at index i; with 2 existing
                    // items and i of 2 the notice is insert at 2, count 1.
                    observers.insert(new ChildRef(this, this.getFactory().getPrimaryFeature()), i, 1);
                }
            }

        }
    }

    /**
     * Item and index must agree: the item must be the element stored at i and have this container
     * as parent.
     */
    protected void removePrimaryItem(PreferenceItem item, int i, boolean notifyChange) {
        assert Checks.check(item != null);

        assert Checks.check(this.primaryItems != null);

        assert Checks.check(this.primaryItems.contains(item));

        assert Checks.check(item.getParent() == this);

        assert Checks.check(i >= 0 && i < this.primaryItems.size());

        assert Checks.check(((PreferenceItem) this.primaryItems.get(i)).equals(item));

        assert Checks.check(this.isInitialized());

        // Observers are notified while the item is still in the list at index i; the list entry
        // and parent link go afterwards.
        this.beforeRemove(this.getFactory().getPrimaryFeature(), this, item, i, notifyChange);
        if (primaryListeners != null) {
            ObserverList observers = (ObserverList) primaryListeners.get(this);
            if (observers != null) {
                observers.remove(new ChildRef(this, this.getFactory().getPrimaryFeature()), i, 1);
            }
        }

        this.primaryItems.remove(i);
        // Clearing the parent lets the item pass the null-parent assertion when inserted again.
        item.setParent((ParentRef) null, (ObjectRef) null);
    }

    protected void removeAllPrimary() {
        assert Checks.check(this.isInitialized());

        if (this.primaryItems != null && !this.primaryItems.isEmpty()) {
            // One hook call and one observer notice cover the whole list, for example remove from
            // 0, count 5 for five items, rather than one per item.
            this.beforeRemoveAll(this.getFactory().getPrimaryFeature(), this);
            if (primaryListeners != null) {
                ObserverList observers = (ObserverList) primaryListeners.get(this);
                if (observers != null) {
                    observers.remove(new ChildRef(this, this.getFactory().getPrimaryFeature()), 0, this.primaryItems.size());
                }
            }

            Iterator iterator = this.primaryItems.iterator();

            while (iterator.hasNext()) {
                PreferenceItem item = (PreferenceItem) iterator.next();
                item.setParent((ParentRef) null, (ObjectRef) null);
            }

            // Setting the list to null returns it to the never-filled state, so counts read 0 and
            // item lists read empty.
            this.primaryItems = null;
        }
    }

    public void addPrimaryListener(Observer observer) {
        assert Checks.check(observer != null);

        assert Checks.check(this.isInitialized());

        assert Checks.check(!this.isDisposed());

        // The shared map is created lazily by whichever container registers the first observer.
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }

        ObserverList observers = (ObserverList) primaryListeners.get(this);
        if (observers == null) {
            observers = new ObserverList();
            primaryListeners.put(this, observers);
        }

        observers.add(this.getPrimaryRef(), observer);
    }

    public void removePrimaryListener(Observer observer) {
        assert Checks.check(observer != null);

        assert Checks.check(this.isInitialized());

        assert Checks.check(primaryListeners != null);

        if (primaryListeners != null) {
            ObserverList observers = (ObserverList) primaryListeners.get(this);
            if (observers != null) {
                observers.remove(this.getPrimaryRef(), observer);
                // The map entry is dropped once the last observer leaves, so inserts and removals
                // skip notification for this container.
                if (observers.isEmpty()) {
                    primaryListeners.remove(this);
                }
            }
        }

    }

    public List getSecondaryItems() {
        assert Checks.check(this.isInitialized());

        // Secondary methods mirror the primary ones, using the secondary feature, list and
        // observer map instead.
        return this.secondaryItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.secondaryItems);
    }

    public ChildRef getSecondaryRef() {
        assert Checks.check(this.isInitialized());

        return new ChildRef(this, this.getFactory().getSecondaryFeature());
    }

    public int getSecondaryCount() {
        assert Checks.check(this.isInitialized());

        return this.secondaryItems == null ? 0 : this.secondaryItems.size();
    }

    public PreferenceItem getSecondaryItem(int i) {
        assert Checks.check(i >= 0);

        assert Checks.check(i < this.getSecondaryCount());

        assert Checks.check(this.isInitialized());

        return (PreferenceItem) this.secondaryItems.get(i);
    }

    public int indexOfSecondary(Element element) {
        assert Checks.check(element != null);

        assert Checks.check(element instanceof PreferenceItem);

        assert Checks.check(this.isInitialized());

        return this.secondaryItems == null ? -1 : this.secondaryItems.indexOf(element);
    }

    public void addSecondaryItemAt(PreferenceItem item, int i) {
        assert Checks.check(this.isInitialized());

        this.insertSecondaryItem(item, i);
    }

    public final void addSecondaryItem(PreferenceItem item) {
        assert Checks.check(this.isInitialized());

        this.addSecondaryItemAt(item, this.getSecondaryCount());
    }

    public void insertSecondaryItem(PreferenceItem item, int i) {
        if (item == null) {
            throw new IllegalArgumentException();
        } else {
            // Inserting the same item twice, or one that already has a parent, fails these
            // assertions.
            assert Checks.check(this.secondaryItems == null || !this.secondaryItems.contains(item));

            assert Checks.check(item.getParent() == null);

            assert Checks.check(i >= 0 && i <= this.getSecondaryCount());

            assert Checks.check(this.isInitialized());

            if (this.secondaryItems == null) {
                this.secondaryItems = new ArrayList();
            }

            // Same order as the primary insert: hook, list insert, parent link, attach, then
            // observer notice.
            this.beforeInsert(this.getFactory().getSecondaryFeature(), this, item, i);
            this.secondaryItems.add(i, item);
            item.setParent(this.getFactory().getSecondaryFeature(), this);
            this.attach(item);
            if (secondaryListeners != null) {
                ObserverList observers = (ObserverList) secondaryListeners.get(this);
                if (observers != null) {
                    observers.insert(new ChildRef(this, this.getFactory().getSecondaryFeature()), i, 1);
                }
            }

        }
    }

    protected void removeSecondaryItem(PreferenceItem item, int i, boolean notifyChange) {
        assert Checks.check(item != null);

        assert Checks.check(this.secondaryItems != null);

        assert Checks.check(this.secondaryItems.contains(item));

        assert Checks.check(item.getParent() == this);

        assert Checks.check(i >= 0 && i < this.secondaryItems.size());

        assert Checks.check(((PreferenceItem) this.secondaryItems.get(i)).equals(item));

        assert Checks.check(this.isInitialized());

        // Observers hear of the removal before the list shrinks, matching removePrimaryItem.
        this.beforeRemove(this.getFactory().getSecondaryFeature(), this, item, i, notifyChange);
        if (secondaryListeners != null) {
            ObserverList observers = (ObserverList) secondaryListeners.get(this);
            if (observers != null) {
                observers.remove(new ChildRef(this, this.getFactory().getSecondaryFeature()), i, 1);
            }
        }

        this.secondaryItems.remove(i);
        item.setParent((ParentRef) null, (ObjectRef) null);
    }

    protected void removeAllSecondary() {
        assert Checks.check(this.isInitialized());

        if (this.secondaryItems != null && !this.secondaryItems.isEmpty()) {
            this.beforeRemoveAll(this.getFactory().getSecondaryFeature(), this);
            if (secondaryListeners != null) {
                ObserverList observers = (ObserverList) secondaryListeners.get(this);
                if (observers != null) {
                    // Covers every current element in one notice starting at index 0.
                    observers.remove(new ChildRef(this, this.getFactory().getSecondaryFeature()), 0, this.secondaryItems.size());
                }
            }

            Iterator iterator = this.secondaryItems.iterator();

            while (iterator.hasNext()) {
                PreferenceItem item = (PreferenceItem) iterator.next();
                item.setParent((ParentRef) null, (ObjectRef) null);
            }

            this.secondaryItems = null;
        }
    }

    public void addSecondaryListener(Observer observer) {
        assert Checks.check(observer != null);

        assert Checks.check(this.isInitialized());

        assert Checks.check(!this.isDisposed());

        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }

        ObserverList observers = (ObserverList) secondaryListeners.get(this);
        if (observers == null) {
            observers = new ObserverList();
            secondaryListeners.put(this, observers);
        }

        observers.add(this.getSecondaryRef(), observer);
    }

    public void removeSecondaryListener(Observer observer) {
        assert Checks.check(observer != null);

        assert Checks.check(this.isInitialized());

        assert Checks.check(secondaryListeners != null);

        if (secondaryListeners != null) {
            ObserverList observers = (ObserverList) secondaryListeners.get(this);
            if (observers != null) {
                observers.remove(this.getSecondaryRef(), observer);
                if (observers.isEmpty()) {
                    // Removing the last secondary observer drops the map entry, as on the primary
                    // side.
                    secondaryListeners.remove(this);
                }
            }
        }

    }

    @Override
    public ObjectRef getObjectWrapper() {
        return this.getWrapper();
    }

    @Override
    public AbstractPreferences getPreferences() {
        // Both getPreferences and getPropertyHolder return the shared factory.
        return this.getFactory();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode getCoreNodeWrapper() {
        return this.getWrapper();
    }

    @Override
    public NamedPropertyHolder getPropertyHolder() {
        return this.getFactory();
    }

    @Override
    public Object clone() {
        // Returns the factory-built wrapper rather than a field-by-field copy.
        return this.getWrapper();
    }
}
