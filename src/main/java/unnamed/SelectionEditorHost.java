/*
 * The interface through which a selection editor drives the editor it shows. It attaches that
 * editor to a holder, relays the events and child changes of the objects it holds, and rebuilds
 * its entries. Going by the entry methods, the rebuild runs clearEntries, then addEntry for each
 * object, then completeEntries, after which refreshEditor and activate act on what was built.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The editor that a selection editor ({@link NoteSelectionEditor}) shows for the items of its
 * selection, and that holds it: it has an entry for each object it edits, shows them as one list
 * or one view of several, and hears of the events and changes of the objects of the selection
 * editor that it holds.
 */
public interface SelectionEditorHost extends ControllerHost, EditorContent, EditorElement {
    /** The editor learns which object holds it, under which attribute; nulls take it out. */
    @Override
    void attachTo(ParentRef attribute, ObjectRef holder);

    /** The event came from an object of an editor that this one holds. */
    void forwardEvent(EventKind kind, ObjectRef source, Object arg);

    /**
     * Relays that a held editor's object gained a child under the given attribute.
     */
    void forwardChildAttached(ObjectRef source, ParentRef child, ObjectRef sourceChild);

    /**
     * Relays that a held editor's object lost a child under the given attribute.
     */
    void forwardChildDetached(ObjectRef source, ParentRef child, ObjectRef sourceChild);

    /** @return whether the editor shows its entries as one view of several objects. */
    boolean isMultiView();

    /** @return whether the editor shows its entries as a list. */
    boolean isListView();

    /**
     * Drops all entries, ahead of a new round of addEntry calls.
     */
    void clearEntries();

    /** Adds the entry ({@link EntryFactory}) of an object to edit. */
    void addEntry(Object entry);

    /** The entries are all added: the editor makes what it shows of them. */
    void completeEntries();

    boolean hasEntries();

    /** Reads again the values of the objects of its entries. */
    void refreshEditor();

    /** The editor becomes the one shown. */
    void activate();
}
