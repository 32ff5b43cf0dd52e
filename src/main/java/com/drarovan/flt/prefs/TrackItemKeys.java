/*
 * Declares the attributes of a track item as properties of one shared type registered as
 * track_item. There are six strings, two string arrays, five lists, a colour pointer and seven
 * flags. The fields are built in declaration order, most through the helpers string, list and
 * flag, which fix every other argument so that all strings share the same settings and all lists
 * the same reference strength. copy turns a core node into a TrackItem through the inherited
 * copyOf and a cast, and getStateClass names TrackItem. The accessors return the same property
 * objects on every call, so callers can use them as stable keys for reading, recording and hearing
 * changes.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.ramona.core.CoreNode;

import unnamed.AbstractPreferences;
import unnamed.BooleanProperty;
import unnamed.ListProperty;
import unnamed.PointerProperty;
import unnamed.ReferenceStrength;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;

/**
 * The type of {@link TrackItem}: the attributes of a track item, by which its changes are
 * recorded and its listeners told, and its five lists.
 */
public final class TrackItemKeys extends AbstractPreferences {
    public static final TrackItemKeys INSTANCE = new TrackItemKeys();

    /**
     * Every string attribute starts as the empty string, which the helper gives as the default.
     */
    private final StringProperty nameKey = string("name");
    private final StringProperty commentKey = string("comment");
    private final StringProperty authorKey = string("author");
    private final StringProperty urlKey = string("url");
    private final StringProperty versionKey = string("version");
    private final StringProperty notesKey = string("notes");
    /**
     * The two string arrays and the colour pointer are built directly rather than through a
     * helper, with only a name, 0 and this.
     */
    private final StringArrayProperty tagsKey = new StringArrayProperty("tags", 0, this);
    private final StringArrayProperty aliasesKey = new StringArrayProperty("aliases", 0, this);
    /**
     * Each list is paired with the name of a single element, such as devices with device.
     */
    private final ListProperty devicesKey = list("devices", "device");
    private final ListProperty tracksKey = list("tracks", "track");
    private final ListProperty clipsKey = list("clips", "clip");
    private final ListProperty scenesKey = list("scenes", "scene");
    private final ListProperty markersKey = list("markers", "marker");
    /**
     * The flags enabled, visible and selectable start true; flagged, pinned, locked and muted
     * start false.
     */
    private final BooleanProperty enabledKey = flag("enabled", true);
    private final BooleanProperty visibleKey = flag("visible", true);
    private final PointerProperty colourKey = new PointerProperty("colour", 0, this);
    private final BooleanProperty flaggedKey = flag("flagged", false);
    private final BooleanProperty pinnedKey = flag("pinned", false);
    private final BooleanProperty selectableKey = flag("selectable", true);
    private final BooleanProperty lockedKey = flag("locked", false);
    private final BooleanProperty mutedKey = flag("muted", false);

    private TrackItemKeys() {
        super("track_item", 0);
    }

    private StringProperty string(final String name) {
        // The empty string is the default of every property built here, and the remaining
        // arguments, 0 and Integer.MAX_VALUE among them, are the same for all six.
        return new StringProperty(name, 0, this, "", null, 0, Integer.MAX_VALUE, 0);
    }

    private ListProperty list(final String name, final String elementName) {
        // Every list holds its elements with ReferenceStrength.STRONG; only the list's name and
        // its element name differ from one list to the next.
        return new ListProperty(name, 0, this, null, ReferenceStrength.STRONG, elementName, 0, null, 0);
    }

    private BooleanProperty flag(final String name, final boolean defaultValue) {
        // The default passed here is the value that the flag has until it is set.
        return new BooleanProperty(name, 0, this, defaultValue, 0);
    }

    @Override
    public Class getStateClass() {
        return TrackItem.class;
    }

    public TrackItem copy(final CoreNode node) {
        // The cast holds only while copyOf returns an instance of the class that getStateClass
        // names.
        return (TrackItem) copyOf(node);
    }

    public StringProperty nameKey() {
        return nameKey;
    }

    public StringProperty commentKey() {
        return commentKey;
    }

    public StringProperty authorKey() {
        return authorKey;
    }

    public StringProperty urlKey() {
        return urlKey;
    }

    public StringProperty versionKey() {
        return versionKey;
    }

    public StringProperty notesKey() {
        return notesKey;
    }

    public StringArrayProperty tagsKey() {
        return tagsKey;
    }

    public StringArrayProperty aliasesKey() {
        return aliasesKey;
    }

    public ListProperty devicesKey() {
        return devicesKey;
    }

    public ListProperty tracksKey() {
        return tracksKey;
    }

    public ListProperty clipsKey() {
        return clipsKey;
    }

    public ListProperty scenesKey() {
        return scenesKey;
    }

    public ListProperty markersKey() {
        return markersKey;
    }

    public BooleanProperty enabledKey() {
        return enabledKey;
    }

    public BooleanProperty visibleKey() {
        return visibleKey;
    }

    public PointerProperty colourKey() {
        return colourKey;
    }

    public BooleanProperty flaggedKey() {
        return flaggedKey;
    }

    public BooleanProperty pinnedKey() {
        return pinnedKey;
    }

    public BooleanProperty selectableKey() {
        return selectableKey;
    }

    public BooleanProperty lockedKey() {
        return lockedKey;
    }

    public BooleanProperty mutedKey() {
        return mutedKey;
    }
}
