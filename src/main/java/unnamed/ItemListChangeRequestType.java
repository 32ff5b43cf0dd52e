/*
 * Describes the request that replaces a range of entries in a list of locks. It registers two int
 * fields and one list field, each under its own negative id. It reads and writes them on an
 * ItemListChangeRequest by switching on that id, and passes every other id to
 * ClientSideRequestType. The constants must keep their order: INSTANCE first, then the ids, then
 * the params built from both.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * Descriptor of the request that changes a list of locks ({@link ItemListChangeRequest}): the start
 * and end index of the entries that it replaces, and the locks that replace them. No such type
 * is known here; its ids are this tree's own, negative, so as to meet no generated id.
 */
public class ItemListChangeRequestType extends ClientSideRequestType {
    /**
     * INSTANCE is declared above the params, so it is already set when they are built with it as
     * their owner; placed below them, they would get null.
     */
    public static final ItemListChangeRequestType INSTANCE = new ItemListChangeRequestType();

    /**
     * getIntValue, setIntValue, getListField and addListElement all match on these three ids, so
     * each must stay distinct; any id that is not among them goes to the super type.
     */
    private static final int START_ID = -201;
    private static final int END_ID = -202;
    private static final int ITEMS_ID = -203;

    private static final IntParam START = new IntParam("start_index", START_ID, INSTANCE, null, 0, 0,
            Integer.MAX_VALUE);
    private static final IntParam END = new IntParam("end_index", END_ID, INSTANCE, null, 0, 0, Integer.MAX_VALUE);
    /**
     * The list holds ListEntryType entries with strong references.
     */
    private static final ListProperty ITEMS = new ListProperty("items", ITEMS_ID, INSTANCE, ListEntryType.INSTANCE,
            ReferenceStrength.STRONG, "item", 1, null, 0);

    private ItemListChangeRequestType() {
        super("item_list_change_request", -200);
    }

    @Override
    public void initSuperTypes() {
        addSuperType(ClientSideRequestType.INSTANCE);
    }

    @Override
    protected void collectFields(final List list) {
        // The inherited fields go into the list first, then START, END and ITEMS in that order.
        super.collectFields(list);
        addField(START, list);
        addField(END, list);
        addField(ITEMS, list);
    }

    /** @return the field of the items, under which each item knows the request as its parent. */
    public ListProperty getRequestTypeBase() {
        return ITEMS;
    }

    @Override
    public Class getInstanceClass() {
        return ItemListChangeRequest.class;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "requests";
    }

    @Override
    protected ObjectRef createInstance() {
        return new ItemListChangeRequest();
    }

    @Override
    public int getIntValue(final CoreNode obj, final int fieldId) {
        final ItemListChangeRequest request = (ItemListChangeRequest) obj;
        // Only the two index ids are answered here; any other int field is looked up by
        // ClientSideRequestType.
        return switch (fieldId) {
            case START_ID -> request.getStartIndex();
            case END_ID -> request.getEndIndex();
            default -> super.getIntValue(obj, fieldId);
        };
    }

    @Override
    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        final ItemListChangeRequest request = (ItemListChangeRequest) obj;
        switch (fieldId) {
            // The fields are assigned directly, so no setter logic of ItemListChangeRequest runs
            // here.
            case START_ID -> request.startIndex = value;
            case END_ID -> request.endIndex = value;
            default -> super.setIntValue(obj, fieldId, value);
        }
    }

    @Override
    public List getListField(final CoreNode obj, final int fieldId) {
        // Only ITEMS returns the request's own list; any other id is resolved by the super type.
        return fieldId == ITEMS_ID ? ((ItemListChangeRequest) obj).getItems() : super.getListField(obj, fieldId);
    }

    @Override
    protected void addListElement(final CoreNode obj, final int fieldId, final ObjectRef element, final int index) {
        // The element is cast to Lock, so an element of another type throws ClassCastException.
        if (fieldId == ITEMS_ID) {
            ((ItemListChangeRequest) obj).insertItem((Lock) element, index);
        } else {
            super.addListElement(obj, fieldId, element, index);
        }
    }
}
