/*
 * Holds the editable state of one item in a track-based document: string properties, string-array
 * properties, boolean flags, a colour, and five ordered child lists (devices, tracks, clips,
 * scenes, markers). Each change method keeps one order of steps: compare with the current value,
 * record the change under a key from TrackItemKeys, assign the field, call a protected
 * on...Changed hook, then notify listeners registered for this item. Listeners for most properties
 * sit in static maps shared by all items and keyed by the item, so an item with no listeners holds
 * no listener storage of its own. Colour listeners are the exception and use an instance field.
 * Nearly every accessor asserts isLocked0(), so callers must hold the lock managed by ObjectRef,
 * and dispose() drops this item's entries from the static maps.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectPropertyRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringArrayPropertyRef;
import com.drarovan.ramona.core.StringPropertyRef;

import unnamed.AbstractPreferences;
import unnamed.Clip;
import unnamed.Colour;
import unnamed.ListenerList;
import unnamed.NamedPropertyHolder;
import unnamed.Observer;
import unnamed.ObserverList;
import unnamed.ParentRef;
import unnamed.ReadableClip;
import unnamed.ReadableItemEntry;
import unnamed.ReadableMarker;
import unnamed.ReadableScene;
import unnamed.ReadableTrackItem;
import unnamed.ValueListener;

/**
 * Base for track items. Subclasses get the stored fields, the record-then-notify change methods
 * and the child-list bookkeeping, and can react to changes by overriding the empty on...Changed
 * hooks. The casts in ref() mean a concrete subclass must also be a TrackItem.
 */
public abstract class AbstractTrackItem extends ObjectRef implements ReadableTrackItem {

    // Listener lists are kept in static maps keyed by the owning item and created on demand.
    private static HashMap<AbstractTrackItem, ListenerList> nameListeners;
    /**
     * Starts as the empty string, not null, so changeName can call equals on a non-null argument
     * and compare it against a real value on the first change.
     */
    protected String name = "";

    /**
     * Static and shared by every item, like the other listener maps. It is null until the first
     * addCommentListener call on any item, so every reader checks it for null first.
     */
    private static HashMap<AbstractTrackItem, ListenerList> commentListeners;
    protected String comment = "";

    private static HashMap<AbstractTrackItem, ListenerList> authorListeners;
    protected String author = "";

    private static HashMap<AbstractTrackItem, ListenerList> urlListeners;
    protected String url = "";

    private static HashMap<AbstractTrackItem, ListenerList> versionListeners;
    protected String version = "";

    private static HashMap<AbstractTrackItem, ListenerList> notesListeners;
    protected String notes = "";
    /**
     * Stays null until initialize supplies a value. getUuid returns it without the lock assertion
     * the other getters make.
     */
    protected UUID uuid = null;

    /**
     * Only read in this class, through getIndex, and never assigned here, so it keeps its default
     * of 0 unless a subclass sets it.
     */
    protected int index = 0;

    private static HashMap<AbstractTrackItem, ListenerList> tagsListeners;
    /**
     * Null until initialize or setTags assigns it, so getTags can return null. The listener map
     * above follows the same lazy pattern as the string properties.
     */
    protected String[] tags = null;

    private static HashMap<AbstractTrackItem, ListenerList> aliasesListeners;
    protected String[] aliases = null;

    /**
     * ObserverList rather than ListenerList, because child lists report index ranges (fireInserted
     * and fireRemoved with a start and a count) instead of old and new values.
     */
    private static HashMap<AbstractTrackItem, ObserverList> devicesListeners;
    /**
     * Created lazily by insertDevice and set back to null by clearDevices. getDevices,
     * getDeviceCount and indexOfDevice treat null as an empty list, so callers never see the null.
     */
    protected List devices;

    private static HashMap<AbstractTrackItem, ObserverList> tracksListeners;
    protected List tracks;

    private static HashMap<AbstractTrackItem, ObserverList> clipsListeners;
    protected List clips;

    private static HashMap<AbstractTrackItem, ObserverList> scenesListeners;
    protected List scenes;

    private static HashMap<AbstractTrackItem, ObserverList> markersListeners;
    /**
     * Markers follow the same lazy-list rule as devices: null until the first insert, null again
     * after clearMarkers.
     */
    protected List markers;

    private static HashMap<AbstractTrackItem, ListenerList> enabledListeners;
    /**
     * Boolean flags start at fixed defaults: enabled, visible and selectable start true; flagged,
     * pinned, locked and muted start false.
     */
    protected boolean enabled = true;

    private static HashMap<AbstractTrackItem, ListenerList> visibleListeners;
    protected boolean visible = true;

    /**
     * Unlike every other property, colour listeners are held per instance in this field rather
     * than in a static map keyed by the item. The list is created on the first addColourListener
     * call and stays allocated afterwards.
     */
    protected ListenerList colourListeners;
    /**
     * Null means no colour is set. changeColour handles null on either side of the comparison.
     */
    protected Colour colour = null;

    private static HashMap<AbstractTrackItem, ListenerList> flaggedListeners;
    protected boolean flagged = false;

    private static HashMap<AbstractTrackItem, ListenerList> pinnedListeners;
    protected boolean pinned = false;

    private static HashMap<AbstractTrackItem, ListenerList> selectableListeners;
    protected boolean selectable = true;

    private static HashMap<AbstractTrackItem, ListenerList> lockedListeners;
    protected boolean locked = false;

    private static HashMap<AbstractTrackItem, ListenerList> mutedListeners;
    protected boolean muted = false;

    /**
     * Leaves every field at its declared default. A subclass is expected to call initialize to
     * fill in the identity and descriptive fields.
     */
    protected AbstractTrackItem() {
    }

    /**
     * Assigns the fields directly, without recordChange, the on...Changed hooks or listener
     * notification, so the values it sets produce no recorded change and no events. version and
     * notes are not among its arguments and keep their empty-string defaults. It is final so
     * subclasses cannot change this set of assignments.
     */
    protected final void initialize(String x_name, String x_comment, String x_author,
                                    String x_url, UUID x_uuid, String[] x_tags, String[] x_aliases) {
        name = x_name;
        comment = x_comment;
        author = x_author;
        url = x_url;

        uuid = x_uuid;
        tags = x_tags;
        aliases = x_aliases;
    }

    /**
     * Asserts the item is not already disposed. It then removes this item's entry from each static
     * listener map, so the shared maps stop holding this item and its listener lists. Each map is
     * checked for null because the maps are created only when the first listener of that kind is
     * added. super.dispose() runs last, after the maps are cleaned.
     */
    @Override
    public void dispose() {
        assert Checks.check(!isDisposedState());

        if (nameListeners != null)
            nameListeners.remove(this);
        if (commentListeners != null)
            commentListeners.remove(this);
        if (authorListeners != null)
            authorListeners.remove(this);
        if (urlListeners != null)
            urlListeners.remove(this);

        if (versionListeners != null)
            versionListeners.remove(this);
        if (notesListeners != null)
            notesListeners.remove(this);
        if (tagsListeners != null)
            tagsListeners.remove(this);
        if (aliasesListeners != null)
            aliasesListeners.remove(this);
        if (devicesListeners != null)
            devicesListeners.remove(this);
        if (tracksListeners != null)
            tracksListeners.remove(this);
        if (clipsListeners != null)
            clipsListeners.remove(this);
        if (scenesListeners != null)
            scenesListeners.remove(this);
        if (markersListeners != null)
            markersListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (visibleListeners != null)
            visibleListeners.remove(this);
        if (flaggedListeners != null)
            flaggedListeners.remove(this);
        if (pinnedListeners != null)
            pinnedListeners.remove(this);
        if (selectableListeners != null)
            selectableListeners.remove(this);
        if (lockedListeners != null)
            lockedListeners.remove(this);
        if (mutedListeners != null)
            mutedListeners.remove(this);
        super.dispose();
    }

    /**
     * Asks the shared TrackItemKeys instance to copy this node and returns the copy as a
     * TrackItem. The cast of this to TrackItem fails with ClassCastException if the concrete
     * subclass does not implement TrackItem.
     */
    public TrackItem ref() {
        return (TrackItem) TrackItemKeys.INSTANCE.copy((CoreNode) (TrackItem) this);
    }

    /**
     * Every property and child-list key used for recording and for building references comes from
     * this one shared instance.
     */
    public TrackItemKeys keys() {
        return TrackItemKeys.INSTANCE;
    }

    /**
     * Builds a new reference pairing this item with the name key on each call. changeName passes
     * it as the source when firing, so listeners can tell which item and property changed.
     */
    public StringPropertyRef nameRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().nameKey());
    }

    public String getName() {
        assert Checks.check(isLocked0());
        return name;
    }

    /**
     * Protected, so only subclasses and classes in this package can set the name. The lock is
     * asserted before delegating to changeName.
     */
    protected void setName(String x_name) {
        assert isLocked0();
        changeName(x_name);
    }

    /**
     * Does nothing when the new value equals the current one, so repeated sets record nothing and
     * fire nothing. Example: with name "Bass", changeName("Bass") returns at once;
     * changeName("Lead") records "Lead", assigns it, calls onNameChanged("Bass"), then fires to
     * this item's listeners with new "Lead" and old "Bass". The hook therefore sees the new value
     * in the field and the old one in its argument, and it runs before any listener.
     */
    protected void changeName(String x_name) {
        assert isLocked0();
        assert x_name != null;
        if (!x_name.equals(name)) {
            recordChange(keys().nameKey(), this, x_name);
            String oldValue = name;
            name = x_name;

            onNameChanged(oldValue);

            // Both checks are needed: the map is null until any item registers a name listener,
            // and a map entry exists only for items that currently have name listeners.
            if (nameListeners != null) {
                ListenerList listenerList = (ListenerList) nameListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(nameRef(), x_name, oldValue);
                }
            }
        }
    }

    /**
     * Empty by default. Subclasses override it to react to a name change before listeners are
     * told. Like the other hooks, it is called only when the value actually changed.
     */
    protected void onNameChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    /**
     * Creates the shared map on first use and then this item's list on first use. A listener can
     * only be added while the lock is held and the item is not disposed, because dispose() would
     * otherwise leave the entry in the static map.
     */
    public void addNameListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (nameListeners == null)
            nameListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) nameListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            nameListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Once this item's list has no listeners, the map entry is removed so the shared map does not
     * keep an empty list for this item. The next addNameListener creates a fresh list. The map
     * itself is never reset to null.
     */
    public void removeNameListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(nameListeners != null);
        if (nameListeners != null) {
            ListenerList listenerList = (ListenerList) nameListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * Comment has the same shape as name: a fresh reference per call, a getter, a protected
     * setter, a change method that skips equal values, a hook and a per-item listener list in a
     * static map.
     */
    public StringPropertyRef commentRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().commentKey());
    }

    public String getComment() {
        assert Checks.check(isLocked0());
        return comment;
    }

    protected void setComment(String x_comment) {
        assert isLocked0();
        changeComment(x_comment);
    }

    /**
     * Same order as changeName: equal values are ignored, and otherwise the change is recorded
     * before the field is assigned, the hook runs, and listeners receive the new and old comment.
     */
    protected void changeComment(String x_comment) {
        assert isLocked0();
        assert x_comment != null;
        if (!x_comment.equals(comment)) {
            recordChange(keys().commentKey(), this, x_comment);
            String oldValue = comment;
            comment = x_comment;

            onCommentChanged(oldValue);

            if (commentListeners != null) {
                ListenerList listenerList = (ListenerList) commentListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(commentRef(), x_comment, oldValue);
                }
            }
        }
    }

    protected void onCommentChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addCommentListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (commentListeners == null)
            commentListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) commentListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            commentListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * The assertion expects that some comment listener was added earlier. Without assertions, the
     * null checks make removal from an item with no listeners a no-op.
     */
    public void removeCommentListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(commentListeners != null);
        if (commentListeners != null) {
            ListenerList listenerList = (ListenerList) commentListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    commentListeners.remove(this);
            }
        }
    }

    /**
     * Author follows the same property pattern as name and comment, under the author key.
     */
    public StringPropertyRef authorRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().authorKey());
    }

    public String getAuthor() {
        assert Checks.check(isLocked0());
        return author;
    }

    protected void setAuthor(String x_value) {
        assert isLocked0();
        changeAuthor(x_value);
    }

    /**
     * A null argument fails the assertion. With assertions off, x_value.equals throws
     * NullPointerException before anything is recorded.
     */
    protected void changeAuthor(String x_value) {
        assert isLocked0();
        assert x_value != null;
        if (!x_value.equals(author)) {
            recordChange(keys().authorKey(), this, x_value);
            String oldValue = author;
            author = x_value;

            onAuthorChanged(oldValue);

            if (authorListeners != null) {
                ListenerList listenerList = (ListenerList) authorListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(authorRef(), x_value, oldValue);
                }
            }
        }
    }

    protected void onAuthorChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addAuthorListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (authorListeners == null)
            authorListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) authorListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            authorListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * The entry is dropped when this item's list empties, keeping the static map limited to items
     * that currently listen.
     */
    public void removeAuthorListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(authorListeners != null);
        if (authorListeners != null) {
            ListenerList listenerList = (ListenerList) authorListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    authorListeners.remove(this);
            }
        }
    }

    /**
     * Url follows the same property pattern, under the url key.
     */
    public StringPropertyRef urlRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().urlKey());
    }

    public String getUrl() {
        assert Checks.check(isLocked0());
        return url;
    }

    protected void setUrl(String x_value) {
        assert isLocked0();
        changeUrl(x_value);
    }

    /**
     * Listeners are notified only when this item has an entry in urlListeners, so changes on items
     * without url listeners cost only the map lookup.
     */
    protected void changeUrl(String x_value) {
        assert isLocked0();
        assert x_value != null;
        if (!x_value.equals(url)) {
            recordChange(keys().urlKey(), this, x_value);
            String oldValue = url;
            url = x_value;

            onUrlChanged(oldValue);

            if (urlListeners != null) {
                ListenerList listenerList = (ListenerList) urlListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(urlRef(), x_value, oldValue);
                }
            }
        }
    }

    protected void onUrlChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addUrlListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (urlListeners == null)
            urlListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) urlListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            urlListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeUrlListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(urlListeners != null);
        if (urlListeners != null) {
            ListenerList listenerList = (ListenerList) urlListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    urlListeners.remove(this);
            }
        }
    }

    /**
     * Version follows the same property pattern, but its setter below is public, unlike the
     * protected setters for name, comment, author, url and notes.
     */
    public StringPropertyRef versionRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().versionKey());
    }

    public String getVersion() {
        assert Checks.check(isLocked0());
        return version;
    }

    /**
     * Public entry point; any caller holding the lock can change the version, and the change is
     * recorded and fired like the others.
     */
    public void setVersion(String x_version) {
        assert isLocked0();
        changeVersion(x_version);
    }

    /**
     * The initial value is the empty string, since initialize does not set it, so the first change
     * to any non-empty string is recorded.
     */
    protected void changeVersion(String x_version) {
        assert isLocked0();
        assert x_version != null;
        if (!x_version.equals(version)) {
            recordChange(keys().versionKey(), this, x_version);
            String oldValue = version;
            version = x_version;

            onVersionChanged(oldValue);

            if (versionListeners != null) {
                ListenerList listenerList = (ListenerList) versionListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(versionRef(), x_version, oldValue);
                }
            }
        }
    }

    protected void onVersionChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addVersionListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (versionListeners == null)
            versionListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) versionListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            versionListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeVersionListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(versionListeners != null);
        if (versionListeners != null) {
            ListenerList listenerList = (ListenerList) versionListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    versionListeners.remove(this);
            }
        }
    }

    /**
     * Notes follow the same property pattern, under the notes key, and are also left out of
     * initialize.
     */
    public StringPropertyRef notesRef() {
        assert Checks.check(isLocked0());
        return new StringPropertyRef(this, keys().notesKey());
    }

    public String getNotes() {
        assert Checks.check(isLocked0());
        return notes;
    }

    protected void setNotes(String x_notes) {
        assert isLocked0();
        changeNotes(x_notes);
    }

    /**
     * Skips equal values. Otherwise it records, assigns, calls onNotesChanged with the previous
     * text, then fires to this item's notes listeners.
     */
    protected void changeNotes(String x_notes) {
        assert isLocked0();
        assert x_notes != null;
        if (!x_notes.equals(notes)) {
            recordChange(keys().notesKey(), this, x_notes);
            String oldValue = notes;
            notes = x_notes;

            onNotesChanged(oldValue);

            if (notesListeners != null) {
                ListenerList listenerList = (ListenerList) notesListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(notesRef(), x_notes, oldValue);
                }
            }
        }
    }

    protected void onNotesChanged(String oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addNotesListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (notesListeners == null)
            notesListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) notesListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            notesListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeNotesListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(notesListeners != null);
        if (notesListeners != null) {
            ListenerList listenerList = (ListenerList) notesListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    notesListeners.remove(this);
            }
        }
    }

    /**
     * Unlike most getters, this does not assert the lock. It returns whatever initialize stored,
     * or null before that.
     */
    public UUID getUuid() {
        return uuid;
    }

    /**
     * Also reads without a lock assertion.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Tags use StringArrayPropertyRef rather than StringPropertyRef because the value is a whole
     * array.
     */
    public StringArrayPropertyRef tagsRef() {
        assert Checks.check(isLocked0());
        return new StringArrayPropertyRef(this, keys().tagsKey());
    }

    public String[] getTags() {
        assert Checks.check(isLocked0());
        return tags;
    }

    /**
     * There is no separate changeTags, so the comparison, record, assignment, hook and
     * notification all happen here. While tags is still null, any non-null argument counts as a
     * change, since equals on a non-null array never matches null.
     */
    protected void setTags(String[] x_tags) {
        assert isLocked0();
        assert x_tags != null;
        if (!x_tags.equals(tags)) {
            recordChange(keys().tagsKey(), this, x_tags);
            String[] oldValue = tags;
            tags = x_tags;

            onTagsChanged(oldValue);

            if (tagsListeners != null) {
                ListenerList listenerList = (ListenerList) tagsListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(tagsRef(), x_tags, oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous array, which may be null when the tags are set for the first time
     * after construction without initialize.
     */
    protected void onTagsChanged(String[] oldValue) {
        assert Checks.check(isLocked0());
    }

    /**
     * Same lazy creation as the other listener maps; q is this item's list in the shared tags map.
     */
    public void addTagsListener(ValueListener x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (tagsListeners == null)
            tagsListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList q = (ListenerList) tagsListeners.get(this);
        if (q == null) {
            q = new ListenerList();
            tagsListeners.put(this, q);
        }
        q.addListener(x_listener);
    }

    public void removeTagsListener(ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(tagsListeners != null);
        if (tagsListeners != null) {
            ListenerList listenerList = (ListenerList) tagsListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    tagsListeners.remove(this);
            }
        }
    }

    public StringArrayPropertyRef aliasesRef() {
        assert Checks.check(isLocked0());
        return new StringArrayPropertyRef(this, keys().aliasesKey());
    }

    public String[] getAliases() {
        assert Checks.check(isLocked0());
        return aliases;
    }

    /**
     * Aliases mirror the tags handling exactly, under the aliases key, again with no separate
     * change method.
     */
    protected void setAliases(String[] x_aliases) {
        assert isLocked0();
        assert x_aliases != null;
        if (!x_aliases.equals(aliases)) {
            recordChange(keys().aliasesKey(), this, x_aliases);
            String[] oldValue = aliases;
            aliases = x_aliases;

            onAliasesChanged(oldValue);

            if (aliasesListeners != null) {
                ListenerList listenerList = (ListenerList) aliasesListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(aliasesRef(), x_aliases, oldValue);
                }
            }
        }
    }

    protected void onAliasesChanged(String[] oldValue) {
        assert Checks.check(isLocked0());
    }

    /**
     * Registers on this item's entry in the shared aliases map, creating the map and the entry on
     * demand.
     */
    public void addAliasesListener(ValueListener x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (aliasesListeners == null)
            aliasesListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList q = (ListenerList) aliasesListeners.get(this);
        if (q == null) {
            q = new ListenerList();
            aliasesListeners.put(this, q);
        }
        q.addListener(x_listener);
    }

    public void removeAliasesListener(ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(aliasesListeners != null);
        if (aliasesListeners != null) {
            ListenerList listenerList = (ListenerList) aliasesListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    aliasesListeners.remove(this);
            }
        }
    }

    /**
     * Returns a read-only view, or the shared empty list when no device list exists yet, so
     * callers never receive null and cannot change the list behind the recording and notification
     * steps.
     */
    public List getDevices() {
        assert Checks.check(isLocked0());
        return devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(devices);
    }

    public ChildRef devicesRef() {
        assert Checks.check(isLocked0());
        return new ChildRef(this, keys().devicesKey());
    }

    /**
     * Zero both before the first insert and after clearDevices, since both leave the list null.
     */
    public int getDeviceCount() {
        assert Checks.check(isLocked0());
        return devices == null ? 0 : devices.size();
    }

    /**
     * Preconditions are 0 <= x_index < getDeviceCount(). With assertions disabled and no list yet,
     * devices.get throws NullPointerException rather than an index error.
     */
    public ItemEntry getDevice(int x_index) {
        assert Checks.check(x_index >= 0);
        assert Checks.check(x_index < getDeviceCount());
        assert Checks.check(isLocked0());
        return (ItemEntry) devices.get(x_index);
    }

    /**
     * Returns -1 both when there is no list and when the entry is not in it, matching List.indexOf
     * for a missing element.
     */
    public int indexOfDevice(ReadableItemEntry x_ojb) {
        assert Checks.check(x_ojb != null);
        assert Checks.check(x_ojb instanceof ItemEntry);
        assert Checks.check(isLocked0());
        return devices == null ? -1 : devices.indexOf(x_ojb);
    }

    /**
     * Public add at a position delegates to insertDevice, which does all the bookkeeping.
     */
    public void addDevice(ItemEntry x_obj, int x_index) {
        assert Checks.check(isLocked0());
        insertDevice(x_obj, x_index);
    }

    /**
     * Appends by passing the current count as the index. Example: with 2 devices the new one goes
     * to index 2. Final, so overriding addDevice(x, i) also covers plain appends.
     */
    public final void addDevice(ItemEntry x_obj) {
        assert Checks.check(isLocked0());
        addDevice(x_obj, getDeviceCount());
    }

    /**
     * Finds the position with indexOf and passes it to the protected overload, so the entry must
     * already be in this item's list.
     */
    public void removeDevice(ItemEntry x_obj, boolean cascadeDelete) {
        assert Checks.check(isLocked0());
        removeDevice(x_obj, devices.indexOf(x_obj), cascadeDelete);
    }

    /**
     * Rejects null with IllegalArgumentException even when assertions are off. The entry must not
     * already be in the list and must have no parent. Order: record the insert, add to the list,
     * set this item as parent under the devices key, register the child, then tell observers about
     * one inserted element. Example: devices [a, b] with c inserted at 1 gives [a, c, b] and
     * fireInserted(ref, 1, 1).
     */
    public void insertDevice(ItemEntry x_obj, int x_index) {
        if (x_obj == null)
            throw new IllegalArgumentException();
        assert Checks.check(devices == null || !devices.contains(x_obj));
        assert Checks.check(x_obj.getParent() == null);
        assert Checks.check(x_index >= 0 && x_index <= getDeviceCount());
        assert Checks.check(isLocked0());
        if (devices == null)
            devices = new ArrayList();
        recordInsert(keys().devicesKey(), this, x_obj, x_index);
        devices.add(x_index, x_obj);
        x_obj.setParent(keys().devicesKey(), this);
        registerChild(x_obj);
        if (devicesListeners != null) {
            ObserverList observerList = (ObserverList) devicesListeners.get(this);
            if (observerList != null)
                observerList.fireInserted(new ChildRef(this, keys().devicesKey()), x_index, 1);
        }
    }

    /**
     * Records and fires before removing, so observers and the recorder see the entry still at
     * x_index. Only after that is it taken out of the list and its parent cleared. cascadeDelete
     * is only passed on to recordRemove. The assertions check that the index and the entry agree.
     */
    protected void removeDevice(ItemEntry x_obj, int x_index, boolean cascadeDelete) {
        assert Checks.check(x_obj != null);
        assert Checks.check(devices != null);
        assert Checks.check(devices.contains(x_obj));
        assert Checks.check(x_obj.getParent() == this);
        assert Checks.check(x_index >= 0 && x_index < devices.size());
        assert Checks.check(((ItemEntry) devices.get(x_index)).equals(x_obj));
        assert Checks.check(isLocked0());
        recordRemove(keys().devicesKey(), this, x_obj, x_index, cascadeDelete);
        if (devicesListeners != null) {
            ObserverList observerList = (ObserverList) devicesListeners.get(this);
            if (observerList != null) {
                observerList.fireRemoved(new ChildRef(this, keys().devicesKey()), x_index, 1);
            }
        }
        devices.remove(x_index);
        x_obj.setParent((ParentRef) null, (ObjectRef) null);
    }

    /**
     * Does nothing for a null or empty list, so no change is recorded and no event fires.
     * Otherwise one clear is recorded and observers get a single removal covering every entry.
     * Example: 3 devices give fireRemoved(ref, 0, 3). Each entry is then detached and the list is
     * dropped to null, so the next insert starts a new list.
     */
    protected void clearDevices() {
        assert Checks.check(isLocked0());
        if (devices != null && !devices.isEmpty()) {
            recordClear(keys().devicesKey(), this);
            if (devicesListeners != null) {
                ObserverList observerList = (ObserverList) devicesListeners.get(this);
                if (observerList != null) {
                    observerList.fireRemoved(new ChildRef(this, keys().devicesKey()), 0, devices.size());
                }
            }
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                ItemEntry obj = (ItemEntry) iterator.next();
                obj.setParent((ParentRef) null, (ObjectRef) null);
            }
            devices = null;
        }
    }

    /**
     * Observers are added together with the devices reference, which ObserverList receives
     * alongside each observer; removal passes the same kind of reference.
     */
    public void addDevicesListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (devicesListeners == null)
            devicesListeners = new HashMap<AbstractTrackItem, ObserverList>();
        ObserverList q = (ObserverList) devicesListeners.get(this);
        if (q == null) {
            q = new ObserverList();
            devicesListeners.put(this, q);
        }
        q.addObserver(devicesRef(), x_listener);
    }

    /**
     * Removes this item's entry from the shared map once its ObserverList is empty, mirroring the
     * value-listener removal methods.
     */
    public void removeDevicesListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(devicesListeners != null);
        if (devicesListeners != null) {
            ObserverList listenerList = (ObserverList) devicesListeners.get(this);
            if (listenerList != null) {
                listenerList.removeObserver(devicesRef(), x_listener);
                if (listenerList.isEmpty())
                    devicesListeners.remove(this);
            }
        }
    }

    /**
     * Tracks repeat the device child-list pattern exactly, with ItemEntry elements under the
     * tracks key.
     */
    public ChildRef tracksRef() {
        assert Checks.check(isLocked0());
        return new ChildRef(this, keys().tracksKey());
    }

    /**
     * Read-only view, or the shared empty list while tracks is null.
     */
    public List getTracks() {
        assert Checks.check(isLocked0());
        return tracks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(tracks);
    }

    public int getTrackCount() {
        assert Checks.check(isLocked0());
        return tracks == null ? 0 : tracks.size();
    }

    /**
     * Valid only for 0 <= x_index < getTrackCount(); the list is not checked for null here.
     */
    public ItemEntry getTrack(int x_index) {
        assert Checks.check(x_index >= 0);
        assert Checks.check(x_index < getTrackCount());
        assert Checks.check(isLocked0());
        return (ItemEntry) tracks.get(x_index);
    }

    public int indexOfTrack(ReadableItemEntry x_ojb) {
        assert Checks.check(x_ojb != null);
        assert Checks.check(x_ojb instanceof ItemEntry);
        assert Checks.check(isLocked0());
        return tracks == null ? -1 : tracks.indexOf(x_ojb);
    }

    public void addTrack(ItemEntry x_obj, int x_index) {
        assert Checks.check(isLocked0());
        insertTrack(x_obj, x_index);
    }

    public final void addTrack(ItemEntry x_obj) {
        assert Checks.check(isLocked0());
        addTrack(x_obj, getTrackCount());
    }

    /**
     * Looks up the track's position and delegates. The track must already be a child in this list.
     */
    public void removeTrack(ItemEntry x_obj, boolean cascadeDelete) {
        assert Checks.check(isLocked0());
        removeTrack(x_obj, tracks.indexOf(x_obj), cascadeDelete);
    }

    /**
     * Same steps as insertDevice: null check, record, list insert, parent assignment, child
     * registration, then one-element insert event at x_index.
     */
    public void insertTrack(ItemEntry x_obj, int x_index) {
        if (x_obj == null)
            throw new IllegalArgumentException();
        assert Checks.check(tracks == null || !tracks.contains(x_obj));
        assert Checks.check(x_obj.getParent() == null);
        assert Checks.check(x_index >= 0 && x_index <= getTrackCount());
        assert Checks.check(isLocked0());
        if (tracks == null)
            tracks = new ArrayList();
        recordInsert(keys().tracksKey(), this, x_obj, x_index);
        tracks.add(x_index, x_obj);
        x_obj.setParent(keys().tracksKey(), this);
        registerChild(x_obj);
        if (tracksListeners != null) {
            ObserverList observerList = (ObserverList) tracksListeners.get(this);
            if (observerList != null)
                observerList.fireInserted(new ChildRef(this, keys().tracksKey()), x_index, 1);
        }
    }

    /**
     * Record and event come first while the track is still in the list; removal and parent reset
     * follow.
     */
    protected void removeTrack(ItemEntry x_obj, int x_index, boolean cascadeDelete) {
        assert Checks.check(x_obj != null);
        assert Checks.check(tracks != null);
        assert Checks.check(tracks.contains(x_obj));
        assert Checks.check(x_obj.getParent() == this);
        assert Checks.check(x_index >= 0 && x_index < tracks.size());
        assert Checks.check(((ItemEntry) tracks.get(x_index)).equals(x_obj));
        assert Checks.check(isLocked0());
        recordRemove(keys().tracksKey(), this, x_obj, x_index, cascadeDelete);
        if (tracksListeners != null) {
            ObserverList observerList = (ObserverList) tracksListeners.get(this);
            if (observerList != null) {
                observerList.fireRemoved(new ChildRef(this, keys().tracksKey()), x_index, 1);
            }
        }
        tracks.remove(x_index);
        x_obj.setParent((ParentRef) null, (ObjectRef) null);
    }

    /**
     * An empty or null list leaves everything untouched. Otherwise it records one clear, fires a
     * single range removal from 0, detaches every track and drops the list.
     */
    protected void clearTracks() {
        assert Checks.check(isLocked0());
        if (tracks != null && !tracks.isEmpty()) {
            recordClear(keys().tracksKey(), this);
            if (tracksListeners != null) {
                ObserverList observerList = (ObserverList) tracksListeners.get(this);
                if (observerList != null) {
                    observerList.fireRemoved(new ChildRef(this, keys().tracksKey()), 0, tracks.size());
                }
            }
            Iterator iterator = tracks.iterator();
            while (iterator.hasNext()) {
                ItemEntry obj = (ItemEntry) iterator.next();
                obj.setParent((ParentRef) null, (ObjectRef) null);
            }
            tracks = null;
        }
    }

    /**
     * Registers a track observer on this item's entry in the shared map, creating both on demand.
     */
    public void addTracksListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (tracksListeners == null)
            tracksListeners = new HashMap<AbstractTrackItem, ObserverList>();
        ObserverList q = (ObserverList) tracksListeners.get(this);
        if (q == null) {
            q = new ObserverList();
            tracksListeners.put(this, q);
        }
        q.addObserver(tracksRef(), x_listener);
    }

    public void removeTracksListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(tracksListeners != null);
        if (tracksListeners != null) {
            ObserverList listenerList = (ObserverList) tracksListeners.get(this);
            if (listenerList != null) {
                listenerList.removeObserver(tracksRef(), x_listener);
                if (listenerList.isEmpty())
                    tracksListeners.remove(this);
            }
        }
    }

    /**
     * Clips use the same child-list pattern with Clip elements under the clips key.
     */
    public ChildRef clipsRef() {
        assert Checks.check(isLocked0());
        return new ChildRef(this, keys().clipsKey());
    }

    public List getClips() {
        assert Checks.check(isLocked0());
        return clips == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(clips);
    }

    public int getClipCount() {
        assert Checks.check(isLocked0());
        return clips == null ? 0 : clips.size();
    }

    /**
     * Casts the stored element to Clip; only Clip objects are inserted through insertClip, so the
     * cast matches what was stored.
     */
    public Clip getClip(int x_index) {
        assert Checks.check(x_index >= 0);
        assert Checks.check(x_index < getClipCount());
        assert Checks.check(isLocked0());
        return (Clip) clips.get(x_index);
    }

    /**
     * The assertion requires a Clip, though the parameter type is the readable interface.
     */
    public int indexOfClip(ReadableClip x_ojb) {
        assert Checks.check(x_ojb != null);
        assert Checks.check(x_ojb instanceof Clip);
        assert Checks.check(isLocked0());
        return clips == null ? -1 : clips.indexOf(x_ojb);
    }

    public void addClip(Clip x_obj, int x_index) {
        assert Checks.check(isLocked0());
        insertClip(x_obj, x_index);
    }

    public final void addClip(Clip x_obj) {
        assert Checks.check(isLocked0());
        addClip(x_obj, getClipCount());
    }

    /**
     * Delegates with the index found by indexOf; the clip must already be in this item's list.
     */
    public void removeClip(Clip x_obj, boolean cascadeDelete) {
        assert Checks.check(isLocked0());
        removeClip(x_obj, clips.indexOf(x_obj), cascadeDelete);
    }

    /**
     * Null throws IllegalArgumentException. Otherwise the steps are: record, insert, set parent
     * under the clips key, register, fire one insert at x_index.
     */
    public void insertClip(Clip x_obj, int x_index) {
        if (x_obj == null)
            throw new IllegalArgumentException();
        assert Checks.check(clips == null || !clips.contains(x_obj));
        assert Checks.check(x_obj.getParent() == null);
        assert Checks.check(x_index >= 0 && x_index <= getClipCount());
        assert Checks.check(isLocked0());
        if (clips == null)
            clips = new ArrayList();
        recordInsert(keys().clipsKey(), this, x_obj, x_index);
        clips.add(x_index, x_obj);
        x_obj.setParent(keys().clipsKey(), this);
        registerChild(x_obj);
        if (clipsListeners != null) {
            ObserverList observerList = (ObserverList) clipsListeners.get(this);
            if (observerList != null)
                observerList.fireInserted(new ChildRef(this, keys().clipsKey()), x_index, 1);
        }
    }

    /**
     * Listeners hear of the removal before the clip leaves the list and loses its parent.
     */
    protected void removeClip(Clip x_obj, int x_index, boolean cascadeDelete) {
        assert Checks.check(x_obj != null);
        assert Checks.check(clips != null);
        assert Checks.check(clips.contains(x_obj));
        assert Checks.check(x_obj.getParent() == this);
        assert Checks.check(x_index >= 0 && x_index < clips.size());
        assert Checks.check(((Clip) clips.get(x_index)).equals(x_obj));
        assert Checks.check(isLocked0());
        recordRemove(keys().clipsKey(), this, x_obj, x_index, cascadeDelete);
        if (clipsListeners != null) {
            ObserverList observerList = (ObserverList) clipsListeners.get(this);
            if (observerList != null) {
                observerList.fireRemoved(new ChildRef(this, keys().clipsKey()), x_index, 1);
            }
        }
        clips.remove(x_index);
        x_obj.setParent((ParentRef) null, (ObjectRef) null);
    }

    /**
     * Records a single clear and a single range event covering all clips, then detaches each one
     * and drops the list to null.
     */
    protected void clearClips() {
        assert Checks.check(isLocked0());
        if (clips != null && !clips.isEmpty()) {
            recordClear(keys().clipsKey(), this);
            if (clipsListeners != null) {
                ObserverList observerList = (ObserverList) clipsListeners.get(this);
                if (observerList != null) {
                    observerList.fireRemoved(new ChildRef(this, keys().clipsKey()), 0, clips.size());
                }
            }
            Iterator iterator = clips.iterator();
            while (iterator.hasNext()) {
                Clip obj = (Clip) iterator.next();
                obj.setParent((ParentRef) null, (ObjectRef) null);
            }
            clips = null;
        }
    }

    /**
     * Same lazy creation of the shared map and the per-item ObserverList as for devices and
     * tracks.
     */
    public void addClipsListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (clipsListeners == null)
            clipsListeners = new HashMap<AbstractTrackItem, ObserverList>();
        ObserverList q = (ObserverList) clipsListeners.get(this);
        if (q == null) {
            q = new ObserverList();
            clipsListeners.put(this, q);
        }
        q.addObserver(clipsRef(), x_listener);
    }

    public void removeClipsListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(clipsListeners != null);
        if (clipsListeners != null) {
            ObserverList listenerList = (ObserverList) clipsListeners.get(this);
            if (listenerList != null) {
                listenerList.removeObserver(clipsRef(), x_listener);
                if (listenerList.isEmpty())
                    clipsListeners.remove(this);
            }
        }
    }

    /**
     * Scenes use the same child-list pattern with Scene elements. Besides add and insert, the
     * public API offers removeAllScenes; single scenes are removed only through the protected
     * removeScene.
     */
    public ChildRef scenesRef() {
        assert Checks.check(isLocked0());
        return new ChildRef(this, keys().scenesKey());
    }

    public List getScenes() {
        assert Checks.check(isLocked0());
        return scenes == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(scenes);
    }

    public int getSceneCount() {
        assert Checks.check(isLocked0());
        return scenes == null ? 0 : scenes.size();
    }

    /**
     * Valid only for indexes below getSceneCount(); the element is cast to Scene.
     */
    public Scene getScene(int x_index) {
        assert Checks.check(x_index >= 0);
        assert Checks.check(x_index < getSceneCount());
        assert Checks.check(isLocked0());
        return (Scene) scenes.get(x_index);
    }

    public int indexOfScene(ReadableScene x_ojb) {
        assert Checks.check(x_ojb != null);
        assert Checks.check(x_ojb instanceof Scene);
        assert Checks.check(isLocked0());
        return scenes == null ? -1 : scenes.indexOf(x_ojb);
    }

    public void addScene(Scene x_obj, int x_index) {
        assert Checks.check(isLocked0());
        insertScene(x_obj, x_index);
    }

    public final void addScene(Scene x_obj) {
        assert Checks.check(isLocked0());
        addScene(x_obj, getSceneCount());
    }

    /**
     * Public wrapper around clearScenes, so outside callers can empty the scene list with one
     * recorded clear and one range event.
     */
    public void removeAllScenes() {
        assert Checks.check(isLocked0());
        clearScenes();
    }

    /**
     * Rejects null outright, asserts the scene is unparented and not already present, then
     * records, inserts, parents, registers and fires one insert.
     */
    public void insertScene(Scene x_obj, int x_index) {
        if (x_obj == null)
            throw new IllegalArgumentException();
        assert Checks.check(scenes == null || !scenes.contains(x_obj));
        assert Checks.check(x_obj.getParent() == null);
        assert Checks.check(x_index >= 0 && x_index <= getSceneCount());
        assert Checks.check(isLocked0());
        if (scenes == null)
            scenes = new ArrayList();
        recordInsert(keys().scenesKey(), this, x_obj, x_index);
        scenes.add(x_index, x_obj);
        x_obj.setParent(keys().scenesKey(), this);
        registerChild(x_obj);
        if (scenesListeners != null) {
            ObserverList observerList = (ObserverList) scenesListeners.get(this);
            if (observerList != null)
                observerList.fireInserted(new ChildRef(this, keys().scenesKey()), x_index, 1);
        }
    }

    /**
     * Caller must pass a matching pair: the scene and its current index, both checked by
     * assertions. Record and event happen before the list changes.
     */
    protected void removeScene(Scene x_obj, int x_index, boolean cascadeDelete) {
        assert Checks.check(x_obj != null);
        assert Checks.check(scenes != null);
        assert Checks.check(scenes.contains(x_obj));
        assert Checks.check(x_obj.getParent() == this);
        assert Checks.check(x_index >= 0 && x_index < scenes.size());
        assert Checks.check(((Scene) scenes.get(x_index)).equals(x_obj));
        assert Checks.check(isLocked0());
        recordRemove(keys().scenesKey(), this, x_obj, x_index, cascadeDelete);
        if (scenesListeners != null) {
            ObserverList observerList = (ObserverList) scenesListeners.get(this);
            if (observerList != null) {
                observerList.fireRemoved(new ChildRef(this, keys().scenesKey()), x_index, 1);
            }
        }
        scenes.remove(x_index);
        x_obj.setParent((ParentRef) null, (ObjectRef) null);
    }

    /**
     * No-op on a null or empty list. Otherwise the event reports the whole range from 0, and then
     * every scene is detached and the list becomes null.
     */
    protected void clearScenes() {
        assert Checks.check(isLocked0());
        if (scenes != null && !scenes.isEmpty()) {
            recordClear(keys().scenesKey(), this);
            if (scenesListeners != null) {
                ObserverList observerList = (ObserverList) scenesListeners.get(this);
                if (observerList != null) {
                    observerList.fireRemoved(new ChildRef(this, keys().scenesKey()), 0, scenes.size());
                }
            }
            Iterator iterator = scenes.iterator();
            while (iterator.hasNext()) {
                Scene obj = (Scene) iterator.next();
                obj.setParent((ParentRef) null, (ObjectRef) null);
            }
            scenes = null;
        }
    }

    /**
     * Scene observers are kept per item in the shared scenes map.
     */
    public void addScenesListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (scenesListeners == null)
            scenesListeners = new HashMap<AbstractTrackItem, ObserverList>();
        ObserverList q = (ObserverList) scenesListeners.get(this);
        if (q == null) {
            q = new ObserverList();
            scenesListeners.put(this, q);
        }
        q.addObserver(scenesRef(), x_listener);
    }

    public void removeScenesListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(scenesListeners != null);
        if (scenesListeners != null) {
            ObserverList listenerList = (ObserverList) scenesListeners.get(this);
            if (listenerList != null) {
                listenerList.removeObserver(scenesRef(), x_listener);
                if (listenerList.isEmpty())
                    scenesListeners.remove(this);
            }
        }
    }

    /**
     * Markers use the same child-list pattern with Marker elements. The public API has add and
     * insert only; removal goes through the protected removeMarker and clearMarkers.
     */
    public ChildRef markersRef() {
        assert Checks.check(isLocked0());
        return new ChildRef(this, keys().markersKey());
    }

    public List getMarkers() {
        assert Checks.check(isLocked0());
        return markers == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(markers);
    }

    public int getMarkerCount() {
        assert Checks.check(isLocked0());
        return markers == null ? 0 : markers.size();
    }

    public Marker getMarker(int x_index) {
        assert Checks.check(x_index >= 0);
        assert Checks.check(x_index < getMarkerCount());
        assert Checks.check(isLocked0());
        return (Marker) markers.get(x_index);
    }

    /**
     * Returns -1 when there is no marker list or the marker is absent.
     */
    public int indexOfMarker(ReadableMarker x_ojb) {
        assert Checks.check(x_ojb != null);
        assert Checks.check(x_ojb instanceof Marker);
        assert Checks.check(isLocked0());
        return markers == null ? -1 : markers.indexOf(x_ojb);
    }

    public void addMarker(Marker x_obj, int x_index) {
        assert Checks.check(isLocked0());
        insertMarker(x_obj, x_index);
    }

    public final void addMarker(Marker x_obj) {
        assert Checks.check(isLocked0());
        addMarker(x_obj, getMarkerCount());
    }

    /**
     * Throws for null, then records the insert, adds, sets this item as parent under the markers
     * key, registers the marker, and fires one insert at x_index.
     */
    public void insertMarker(Marker x_obj, int x_index) {
        if (x_obj == null)
            throw new IllegalArgumentException();
        assert Checks.check(markers == null || !markers.contains(x_obj));
        assert Checks.check(x_obj.getParent() == null);
        assert Checks.check(x_index >= 0 && x_index <= getMarkerCount());
        assert Checks.check(isLocked0());
        if (markers == null)
            markers = new ArrayList();
        recordInsert(keys().markersKey(), this, x_obj, x_index);
        markers.add(x_index, x_obj);
        x_obj.setParent(keys().markersKey(), this);
        registerChild(x_obj);
        if (markersListeners != null) {
            ObserverList observerList = (ObserverList) markersListeners.get(this);
            if (observerList != null)
                observerList.fireInserted(new ChildRef(this, keys().markersKey()), x_index, 1);
        }
    }

    /**
     * As with the other lists, the recorder and observers see the marker still at x_index before
     * it is removed and its parent reset.
     */
    protected void removeMarker(Marker x_obj, int x_index, boolean cascadeDelete) {
        assert Checks.check(x_obj != null);
        assert Checks.check(markers != null);
        assert Checks.check(markers.contains(x_obj));
        assert Checks.check(x_obj.getParent() == this);
        assert Checks.check(x_index >= 0 && x_index < markers.size());
        assert Checks.check(((Marker) markers.get(x_index)).equals(x_obj));
        assert Checks.check(isLocked0());
        recordRemove(keys().markersKey(), this, x_obj, x_index, cascadeDelete);
        if (markersListeners != null) {
            ObserverList observerList = (ObserverList) markersListeners.get(this);
            if (observerList != null) {
                observerList.fireRemoved(new ChildRef(this, keys().markersKey()), x_index, 1);
            }
        }
        markers.remove(x_index);
        x_obj.setParent((ParentRef) null, (ObjectRef) null);
    }

    /**
     * One clear record and one range event cover all markers; each marker is then detached and the
     * list set to null.
     */
    protected void clearMarkers() {
        assert Checks.check(isLocked0());
        if (markers != null && !markers.isEmpty()) {
            recordClear(keys().markersKey(), this);
            if (markersListeners != null) {
                ObserverList observerList = (ObserverList) markersListeners.get(this);
                if (observerList != null) {
                    observerList.fireRemoved(new ChildRef(this, keys().markersKey()), 0, markers.size());
                }
            }
            Iterator iterator = markers.iterator();
            while (iterator.hasNext()) {
                Marker obj = (Marker) iterator.next();
                obj.setParent((ParentRef) null, (ObjectRef) null);
            }
            markers = null;
        }
    }

    /**
     * Adds a marker observer, creating the shared map and this item's ObserverList when they are
     * missing.
     */
    public void addMarkersListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (markersListeners == null)
            markersListeners = new HashMap<AbstractTrackItem, ObserverList>();
        ObserverList q = (ObserverList) markersListeners.get(this);
        if (q == null) {
            q = new ObserverList();
            markersListeners.put(this, q);
        }
        q.addObserver(markersRef(), x_listener);
    }

    public void removeMarkersListener(Observer x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(markersListeners != null);
        if (markersListeners != null) {
            ObserverList listenerList = (ObserverList) markersListeners.get(this);
            if (listenerList != null) {
                listenerList.removeObserver(markersRef(), x_listener);
                if (listenerList.isEmpty())
                    markersListeners.remove(this);
            }
        }
    }

    /**
     * Boolean flags use BooleanPropertyRef and the same record, assign, hook, notify order as the
     * string properties.
     */
    public BooleanPropertyRef enabledRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().enabledKey());
    }

    public boolean isEnabled() {
        assert Checks.check(isLocked0());
        return enabled;
    }

    public void setEnabled(boolean x_enabled) {
        assert isLocked0();
        changeEnabled(x_enabled);
    }

    /**
     * Compares with != because the value is a primitive. Example: enabled true and
     * changeEnabled(true) does nothing; changeEnabled(false) records false, assigns it, calls
     * onEnabledChanged(true), then fires with new false and old true.
     */
    protected void changeEnabled(boolean x_enabled) {
        assert isLocked0();
        if (x_enabled != this.enabled) {
            recordChange(keys().enabledKey(), this, x_enabled);
            boolean oldValue = this.enabled;
            enabled = x_enabled;

            onEnabledChanged(oldValue);

            if (enabledListeners != null) {
                ListenerList listenerList = (ListenerList) enabledListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(enabledRef(), x_enabled, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    /**
     * Enabled listeners live in the shared enabled map under this item's entry, created on demand.
     */
    public void addEnabledListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (enabledListeners == null)
            enabledListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) enabledListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            enabledListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeEnabledListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(enabledListeners != null);
        if (enabledListeners != null) {
            ListenerList listenerList = (ListenerList) enabledListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    public BooleanPropertyRef visibleRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().visibleKey());
    }

    public boolean isVisible() {
        assert Checks.check(isLocked0());
        return visible;
    }

    public void setVisible(boolean x_visible) {
        assert isLocked0();
        changeVisible(x_visible);
    }

    /**
     * Visible follows the enabled pattern: no record or event unless the value flips.
     */
    protected void changeVisible(boolean x_visible) {
        assert isLocked0();
        if (x_visible != visible) {
            recordChange(keys().visibleKey(), this, x_visible);
            boolean oldValue = visible;
            visible = x_visible;

            onVisibleChanged(oldValue);

            if (visibleListeners != null) {
                ListenerList listenerList = (ListenerList) visibleListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(visibleRef(), x_visible, oldValue);
                }
            }
        }
    }

    protected void onVisibleChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addVisibleListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (visibleListeners == null)
            visibleListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) visibleListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            visibleListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Drops this item's entry once its last visible listener is removed.
     */
    public void removeVisibleListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(visibleListeners != null);
        if (visibleListeners != null) {
            ListenerList listenerList = (ListenerList) visibleListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    /**
     * Colour is an object value, so it uses ObjectPropertyRef.
     */
    public ObjectPropertyRef colourRef() {
        assert Checks.check(isLocked0());
        return new ObjectPropertyRef(this, keys().colourKey());
    }

    public Colour getColour() {
        assert Checks.check(isLocked0());
        return colour;
    }

    public void setColour(Colour x_value) {
        assert isLocked0();
        changeColour(x_value);
    }

    /**
     * The condition covers the null cases: old null and new non-null is a change; old non-null is
     * compared with equals, which is false for a null argument, so clearing a colour is a change;
     * both null is not. Listeners are fired straight from the instance field, with no map lookup.
     */
    protected void changeColour(Colour x_colour) {
        assert isLocked0();
        if (colour == null && x_colour != null || colour != null && !colour.equals(x_colour)) {
            recordChange(keys().colourKey(), this, x_colour);
            Colour oldValue = colour;
            colour = x_colour;

            onColourChanged(oldValue);

            if (colourListeners != null) {
                ObjectPropertyRef k = colourRef();
                colourListeners.fireValueChanged(k, x_colour, oldValue);
            }
        }
    }

    protected void onColourChanged(Colour oldValue) {
        assert Checks.check(isLocked0());
    }

    /**
     * Creates this item's own list on first use; no shared map is involved for colour.
     */
    public void addColourListener(ValueListener x_listener) {
        assert Checks.check(x_listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());

        if (colourListeners == null)
            colourListeners = new ListenerList();
        colourListeners.addListener(x_listener);
    }

    /**
     * Removes the listener but keeps the list object, even when it becomes empty.
     */
    public void removeColourListener(ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(colourListeners != null);
        if (colourListeners != null) {
            colourListeners.removeListener(x_listener);
        }
    }

    public BooleanPropertyRef flaggedRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().flaggedKey());
    }

    public boolean isFlagged() {
        assert Checks.check(isLocked0());
        return flagged;
    }

    public void setFlagged(boolean x_flagged) {
        assert isLocked0();
        changeFlagged(x_flagged);
    }

    /**
     * Flagged follows the boolean pattern: ignored unless the value flips, then recorded,
     * assigned, hooked and fired with the new and old values.
     */
    protected void changeFlagged(boolean x_flagged) {
        assert isLocked0();
        if (x_flagged != this.flagged) {
            recordChange(keys().flaggedKey(), this, x_flagged);
            boolean oldValue = this.flagged;
            flagged = x_flagged;

            onFlaggedChanged(oldValue);

            if (flaggedListeners != null) {
                ListenerList listenerList = (ListenerList) flaggedListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(flaggedRef(), x_flagged, oldValue);
                }
            }
        }
    }

    protected void onFlaggedChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addFlaggedListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (flaggedListeners == null)
            flaggedListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) flaggedListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            flaggedListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeFlaggedListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(flaggedListeners != null);
        if (flaggedListeners != null) {
            ListenerList listenerList = (ListenerList) flaggedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    flaggedListeners.remove(this);
            }
        }
    }

    public BooleanPropertyRef pinnedRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().pinnedKey());
    }

    public boolean isPinned() {
        assert Checks.check(isLocked0());
        return pinned;
    }

    /**
     * Protected, unlike the public setters for enabled, visible, flagged, selectable and locked,
     * so only subclasses and classes in this package can pin an item.
     */
    protected void setPinned(boolean x_pinned) {
        assert isLocked0();
        changePinned(x_pinned);
    }

    /**
     * Pinned follows the boolean pattern under the pinned key.
     */
    protected void changePinned(boolean x_pinned) {
        assert isLocked0();
        if (x_pinned != pinned) {
            recordChange(keys().pinnedKey(), this, x_pinned);
            boolean oldValue = pinned;
            pinned = x_pinned;

            onPinnedChanged(oldValue);

            if (pinnedListeners != null) {
                ListenerList listenerList = (ListenerList) pinnedListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(pinnedRef(), x_pinned, oldValue);
                }
            }
        }
    }

    protected void onPinnedChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addPinnedListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (pinnedListeners == null)
            pinnedListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) pinnedListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            pinnedListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removePinnedListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(pinnedListeners != null);
        if (pinnedListeners != null) {
            ListenerList listenerList = (ListenerList) pinnedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    pinnedListeners.remove(this);
            }
        }
    }

    public BooleanPropertyRef selectableRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().selectableKey());
    }

    public boolean isSelectable() {
        assert Checks.check(isLocked0());
        return selectable;
    }

    public void setSelectable(boolean x_selectable) {
        assert isLocked0();
        changeSelectable(x_selectable);
    }

    /**
     * Selectable follows the boolean pattern under the selectable key; its default is true.
     */
    protected void changeSelectable(boolean x_selectable) {
        assert isLocked0();
        if (x_selectable != selectable) {
            recordChange(keys().selectableKey(), this, x_selectable);
            boolean oldValue = selectable;
            selectable = x_selectable;

            onSelectableChanged(oldValue);

            if (selectableListeners != null) {
                ListenerList listenerList = (ListenerList) selectableListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(selectableRef(), x_selectable, oldValue);
                }
            }
        }
    }

    protected void onSelectableChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addSelectableListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (selectableListeners == null)
            selectableListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) selectableListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            selectableListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeSelectableListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(selectableListeners != null);
        if (selectableListeners != null) {
            ListenerList listenerList = (ListenerList) selectableListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    selectableListeners.remove(this);
            }
        }
    }

    public BooleanPropertyRef lockedRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().lockedKey());
    }

    /**
     * Reads the stored locked flag, a property of the item. It is unrelated to isLocked0(), the
     * lock check that guards access to every getter and setter here.
     */
    public boolean isLocked() {
        assert Checks.check(isLocked0());
        return locked;
    }

    public void setLocked(boolean x_locked) {
        assert isLocked0();
        changeLocked(x_locked);
    }

    /**
     * Changes the stored locked property under the locked key; the isLocked0() assertion is the
     * separate access guard.
     */
    protected void changeLocked(boolean x_locked) {
        assert isLocked0();
        if (x_locked != this.locked) {
            recordChange(keys().lockedKey(), this, x_locked);
            boolean oldValue = this.locked;
            locked = x_locked;

            onLockedChanged(oldValue);

            if (lockedListeners != null) {
                ListenerList listenerList = (ListenerList) lockedListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(lockedRef(), x_locked, oldValue);
                }
            }
        }
    }

    protected void onLockedChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addLockedListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (lockedListeners == null)
            lockedListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) lockedListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            lockedListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeLockedListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(lockedListeners != null);
        if (lockedListeners != null) {
            ListenerList listenerList = (ListenerList) lockedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    public BooleanPropertyRef mutedRef() {
        assert Checks.check(isLocked0());
        return new BooleanPropertyRef(this, keys().mutedKey());
    }

    public boolean isMuted() {
        assert Checks.check(isLocked0());
        return muted;
    }

    /**
     * Protected like setPinned, so muting is only set from subclasses or classes in this package.
     */
    protected void setMuted(boolean x_muted) {
        assert isLocked0();
        changeMuted(x_muted);
    }

    /**
     * Muted follows the boolean pattern: a flip is recorded, assigned, passed to onMutedChanged
     * with the old value, then fired.
     */
    protected void changeMuted(boolean x_muted) {
        assert isLocked0();
        if (x_muted != muted) {
            recordChange(keys().mutedKey(), this, x_muted);
            boolean oldValue = muted;
            muted = x_muted;

            onMutedChanged(oldValue);

            if (mutedListeners != null) {
                ListenerList listenerList = (ListenerList) mutedListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(mutedRef(), x_muted, oldValue);
                }
            }
        }
    }

    protected void onMutedChanged(boolean oldValue) {
        assert Checks.check(isLocked0());
    }

    public void addMutedListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isLocked0());
        assert Checks.check(!isDisposedState());
        if (mutedListeners == null)
            mutedListeners = new HashMap<AbstractTrackItem, ListenerList>();
        ListenerList listenerList = (ListenerList) mutedListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            mutedListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeMutedListener(final ValueListener x_listener) {
        assert Checks.check(isLocked0());
        assert Checks.check(mutedListeners != null);
        if (mutedListeners != null) {
            ListenerList listenerList = (ListenerList) mutedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(x_listener);
                if (listenerList.getListenerCount() == 0)
                    mutedListeners.remove(this);
            }
        }
    }

    /**
     * Returns a fresh TrackItem copy from ref() rather than this instance.
     */
    @Override
    public ObjectRef objectRef() {
        return ref();
    }

    /**
     * Returns the shared TrackItemKeys instance, so the preferences object is the same for every
     * item.
     */
    @Override
    public AbstractPreferences preferences() {
        return keys();
    }

    /**
     * Also returns a fresh ref() copy, which must be usable as a CoreNode.
     */
    @Override
    public CoreNode coreNode() {
        return ref();
    }

    /**
     * Returns the same shared keys instance as preferences().
     */
    @Override
    public NamedPropertyHolder namedHolder() {
        return keys();
    }

    /**
     * Produces the copy through ref() and the keys instance rather than Object.clone, so the
     * result is whatever TrackItemKeys.copy builds.
     */
    @Override
    public Object clone() {
        return ref();
    }
}
