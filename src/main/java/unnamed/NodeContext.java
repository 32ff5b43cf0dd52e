/*
 * Defines the attribute set of mixer node types: six owning lists, five owning links, three
 * boolean flags that start false, three pointer attributes and twenty-eight action attributes.
 * Each attribute is built once per type object as a final field and handed out by a getter. The
 * shared INSTANCE serves plain nodes, and subclasses use the protected constructor to get their
 * own full set of attributes. resolve maps a node to the type's view of it, and the type's index
 * is its id.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a node of the mixer, as its nodes give it out. Root nodes share {@link #INSTANCE};
 * a channel has its own ({@link ChannelContext}). A composite node ({@link AbstractCompositeNode})
 * holds its lists, its four sub-nodes and its flags under the attributes here, and records its
 * events and operations under them.
 */
public class NodeContext extends DeviceContentsBase<Object>
        implements NodeInfo, ContextView, NodeBinding, NodeDescriptor, ElementDescriptor, ContextHolder {
    /**
     * Created during class initialisation with the name node and id 0, so its index is 0. It holds
     * its own attribute objects, separate from those of any subclass instance.
     */
    public static final NodeContext INSTANCE = new NodeContext("node", 0);

    /**
     * Field initialisers run after the super constructor returns, in the order written. So all
     * these attributes are still null while super(name, id) runs, and nothing called from it can
     * read them.
     */
    private final ListProperty children = list("children");
    private final ListProperty devices = list("devices");
    private final ListProperty tracks = list("tracks");
    private final ListProperty clips = list("clips");
    private final ListProperty scenes = list("scenes");
    /**
     * The six lists differ only in the name that list() is given.
     */
    private final ListProperty sources = list("sources");
    private final BufferSetting primaryChild = link("primary_child");
    private final BufferSetting mainChannel = link("main_channel");
    private final BufferSetting auxChannel = link("aux_channel");
    private final BufferSetting primaryOutput = link("primary_output");
    private final BufferSetting secondaryOutput = link("secondary_output");
    /**
     * Every attribute in this type is built with 0 as its second argument, so they all share that
     * value; the three flags also start as false.
     */
    private final BooleanProperty active = new BooleanProperty("active", 0, this, false, 0);
    private final BooleanProperty muted = new BooleanProperty("muted", 0, this, false, 0);
    private final BooleanProperty soloed = new BooleanProperty("soloed", 0, this, false, 0);
    /**
     * Pointer attributes are built directly from a name, the 0 and this, with no reference
     * strength, unlike the lists and links.
     */
    private final PointerProperty changeEvent = new PointerProperty("change_event", 0, this);
    private final PointerProperty nodeEvent = new PointerProperty("node_event", 0, this);
    private final PointerProperty trackSupport = new PointerProperty("track_support", 0, this);
    /**
     * Each operation attribute is named by the lower-case string given here, not by its field
     * name; for example, insertBOperation is "insert_b" and removeAllOperation is "remove_all".
     */
    private final ActionProperty addOperation = new ActionProperty("add", 0, this);
    private final ActionProperty changeOperation = new ActionProperty("change", 0, this);
    private final ActionProperty clearOperation = new ActionProperty("clear", 0, this);
    private final ActionProperty deviceOperation = new ActionProperty("device", 0, this);
    private final ActionProperty eventOperation = new ActionProperty("event", 0, this);
    private final ActionProperty flagOperation = new ActionProperty("flag", 0, this);
    private final ActionProperty indexOperation = new ActionProperty("index", 0, this);
    private final ActionProperty insertBOperation = new ActionProperty("insert_b", 0, this);
    private final ActionProperty insertListOperation = new ActionProperty("insert_list", 0, this);
    private final ActionProperty insertOperation = new ActionProperty("insert", 0, this);
    private final ActionProperty intArrayOperation = new ActionProperty("int_array", 0, this);
    private final ActionProperty listOperation = new ActionProperty("list", 0, this);
    private final ActionProperty meterBOperation = new ActionProperty("meter_b", 0, this);
    private final ActionProperty meterOperation = new ActionProperty("meter", 0, this);
    private final ActionProperty notifyOperation = new ActionProperty("notify", 0, this);
    private final ActionProperty numberOperation = new ActionProperty("number", 0, this);
    private final ActionProperty pairIndexOperation = new ActionProperty("pair_index", 0, this);
    private final ActionProperty pairOperation = new ActionProperty("pair", 0, this);
    private final ActionProperty removeAllOperation = new ActionProperty("remove_all", 0, this);
    private final ActionProperty removeOperation = new ActionProperty("remove", 0, this);
    private final ActionProperty replaceOperation = new ActionProperty("replace", 0, this);
    private final ActionProperty sendOperation = new ActionProperty("send", 0, this);
    private final ActionProperty setNumberOperation = new ActionProperty("set_number", 0, this);
    private final ActionProperty setOperation = new ActionProperty("set", 0, this);
    private final ActionProperty stringDoubleOperation = new ActionProperty("string_double", 0, this);
    private final ActionProperty stringOperation = new ActionProperty("string", 0, this);
    private final ActionProperty stringSetOperation = new ActionProperty("string_set", 0, this);
    private final ActionProperty valueOperation = new ActionProperty("value", 0, this);

    /**
     * Protected, so a subclass can build its own type with another name and id; each such instance
     * gets a fresh set of every attribute below.
     */
    protected NodeContext(final String name, final int id) {
        super(name, id);
    }

    /** @return the type's place, its id, as an attribute's is its id. */
    @Override
    public int getIndex() {
        // Reuses the id as the index, so INSTANCE reports 0.
        return getId();
    }

    /** @return the node as the type hands it out, which must be a node of the type. */
    public CoreNode resolve(final CoreNode node) {
        // Delegates to the inherited wrap; nothing here checks that the node belongs to this type.
        return wrap(node);
    }

    /** A list that owns its entries. */
    private ListProperty list(final String name) {
        // The name is passed twice, as the attribute's name and again later in the call, and the
        // entries are held with ReferenceStrength.STRONG.
        return new ListProperty(name, 0, this, null, ReferenceStrength.STRONG, name, 0, null, 0);
    }

    /** An attribute that owns the object it holds. */
    private BufferSetting link(final String name) {
        // Takes the same arguments as list apart from the false flag; the held object is also held
        // STRONG.
        return new BufferSetting(name, 0, this, null, ReferenceStrength.STRONG, name, false, 0);
    }

    /**
     * The getters from here on return the final field itself, so repeated calls give the identical
     * attribute object and callers may compare with ==.
     */
    public ListProperty childrenProperty() {
        return children;
    }

    public ListProperty devicesProperty() {
        return devices;
    }

    public ListProperty tracksProperty() {
        return tracks;
    }

    public ListProperty clipsProperty() {
        return clips;
    }

    public ListProperty scenesProperty() {
        return scenes;
    }

    public ListProperty sourcesProperty() {
        return sources;
    }

    public BufferSetting primaryChildProperty() {
        return primaryChild;
    }

    public BufferSetting mainChannelProperty() {
        return mainChannel;
    }

    public BufferSetting auxChannelProperty() {
        return auxChannel;
    }

    public BufferSetting primaryOutputProperty() {
        return primaryOutput;
    }

    public BufferSetting secondaryOutputProperty() {
        return secondaryOutput;
    }

    public BooleanProperty activeProperty() {
        return active;
    }

    public BooleanProperty mutedProperty() {
        return muted;
    }

    public BooleanProperty soloedProperty() {
        return soloed;
    }

    public PointerProperty changeEventProperty() {
        return changeEvent;
    }

    public PointerProperty nodeEventProperty() {
        return nodeEvent;
    }

    public PointerProperty trackSupportProperty() {
        return trackSupport;
    }

    /**
     * The operation getters drop the Property suffix that the other getters carry.
     */
    public ActionProperty addOperation() {
        return addOperation;
    }

    public ActionProperty changeOperation() {
        return changeOperation;
    }

    public ActionProperty clearOperation() {
        return clearOperation;
    }

    public ActionProperty deviceOperation() {
        return deviceOperation;
    }

    public ActionProperty eventOperation() {
        return eventOperation;
    }

    public ActionProperty flagOperation() {
        return flagOperation;
    }

    public ActionProperty indexOperation() {
        return indexOperation;
    }

    public ActionProperty insertBOperation() {
        return insertBOperation;
    }

    public ActionProperty insertListOperation() {
        return insertListOperation;
    }

    public ActionProperty insertOperation() {
        return insertOperation;
    }

    public ActionProperty intArrayOperation() {
        return intArrayOperation;
    }

    public ActionProperty listOperation() {
        return listOperation;
    }

    public ActionProperty meterBOperation() {
        return meterBOperation;
    }

    public ActionProperty meterOperation() {
        return meterOperation;
    }

    public ActionProperty notifyOperation() {
        return notifyOperation;
    }

    public ActionProperty numberOperation() {
        return numberOperation;
    }

    public ActionProperty pairIndexOperation() {
        return pairIndexOperation;
    }

    public ActionProperty pairOperation() {
        return pairOperation;
    }

    public ActionProperty removeAllOperation() {
        return removeAllOperation;
    }

    public ActionProperty removeOperation() {
        return removeOperation;
    }

    public ActionProperty replaceOperation() {
        return replaceOperation;
    }

    public ActionProperty sendOperation() {
        return sendOperation;
    }

    public ActionProperty setNumberOperation() {
        return setNumberOperation;
    }

    public ActionProperty setOperation() {
        return setOperation;
    }

    public ActionProperty stringDoubleOperation() {
        return stringDoubleOperation;
    }

    public ActionProperty stringOperation() {
        return stringOperation;
    }

    public ActionProperty stringSetOperation() {
        return stringSetOperation;
    }

    public ActionProperty valueOperation() {
        return valueOperation;
    }
}
