/*
 * Holds a panel controller's state: where it stands (owner, position, slot), its panel and display
 * flags, the ordered slots it shows and its filter pages. The controller counts as ready once a
 * peer is set; it then enters a context and later exits it. Removal of slots and pages runs
 * through protected overloads, and setFilter stores the name before it calls the filterByName
 * hook, so subclasses have one place to react to each change.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller of the slots of devices of a type that a panel ({@link #getPeer()}) shows on pages,
 * one per name that it filters the slots by. It enters the document of its device
 * ({@link #enter}).
 */
public abstract class DeviceListController extends ObjectRef {
    /** Whether the panel shows the slots folded. */
    protected boolean folded;
    /**
     * Slots in display order. getItems hands out this live list, so changes made through it do not
     * pass through insertItem or removeItem.
     */
    private final List<DeviceSlot> items = new ArrayList<>();
    private final List<FilterPage> pages = new ArrayList<>();
    private RackPanel peer;
    /**
     * Set by enter and cleared by exit. Exit hands the old value to its hook, so an exit without
     * an earlier enter passes null.
     */
    private Context context;
    private Object owner;
    private Object position;
    private DeviceSlot slot;
    private String title = "";
    private String filter = "";
    private boolean open = true;
    private boolean pagesVisible;

    /** @return the type of the devices of the slots. */
    public abstract DeviceType getDeviceType();

    // ---- where the controller is

    /** The controller stands at the position of the owner. */
    protected void initFrom(final Object owner, final Object position) {
        this.owner = owner;
        this.position = position;
    }

    /** The controller stands for the slot. */
    protected void bindSlot(final DeviceSlot slot) {
        this.slot = slot;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getPosition() {
        return position;
    }

    public DeviceSlot getSlot() {
        return slot;
    }

    /** @return the nearest object above the controller of the type, or null. */
    public <T> T findParent(final Class<T> type) {
        // The search starts from the parent node, so the controller itself never matches.
        // Class.cast returns null for a null result and casts a non-null result to the requested
        // type.
        return type.cast(ObjectRef.findSelfOrAncestor(getParentNode(), type));
    }

    /** The controller enters the document of its device, whose root joins its ancestors. */
    public void enter(final Context parent) {
        context = parent;
        // The hook order is fixed: enterContext runs first, then onAncestorAdded receives the
        // context's target.
        enterContext(parent);
        onAncestorAdded(parent.getTarget());
    }

    /** The controller leaves the document that it entered. */
    public void exit() {
        final Context parent = context;
        // The field is cleared before the hook runs, so exitContext sees the controller already
        // detached while still receiving the context it leaves.
        context = null;
        exitContext(parent);
    }

    protected void enterContext(final Context parent) {
    }

    protected void exitContext(final Context parent) {
    }

    /** Hook: an object above the controller joined it. */
    protected void onAncestorAdded(final ObjectRef ancestor) {
    }

    // ---- the panel

    public void setPeer(final RackPanel peer) {
        this.peer = peer;
    }

    public RackPanel getPeer() {
        return peer;
    }

    /** @return whether the controller has a panel to show its slots in. */
    public boolean isReady() {
        return peer != null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(final boolean open) {
        this.open = open;
    }

    public boolean isFolded() {
        return folded;
    }

    protected void setFolded(final boolean folded) {
        this.folded = folded;
    }

    public boolean arePagesVisible() {
        return pagesVisible;
    }

    public void setPagesVisible(final boolean visible) {
        pagesVisible = visible;
    }

    // ---- the slots

    public List<DeviceSlot> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public void insertItem(final DeviceSlot item, final int index) {
        // The index must lie in 0..getItemCount(); with 3 slots, 3 appends and 4 throws
        // IndexOutOfBoundsException.
        items.add(index, item);
    }

    /** Takes the slot at the index out. */
    public void removeItem(final int index) {
        // Looks the slot up first so that the overload receives both the slot and its index; an
        // index out of range throws here, before anything is removed.
        removeItem(items.get(index), index);
    }

    protected void removeItem(final DeviceSlot item, final int index) {
        items.remove(index);
    }

    // ---- the pages and the filter

    public List<FilterPage> getPages() {
        return pages;
    }

    public int getPageCount() {
        return pages.size();
    }

    public void addPage(final FilterPage page) {
        insertPage(page, pages.size());
    }

    public void insertPage(final FilterPage page, final int index) {
        pages.add(index, page);
    }

    /** Takes the page out; delete: for good, not to be put back. */
    public void deletePage(final FilterPage page, final boolean delete) {
        // The page must be in the list, because a missing one gives indexOf -1 and remove then
        // throws. indexOf compares by equals, so the first equal page is the one taken out.
        removePage(page, pages.indexOf(page), delete);
    }

    protected void removePage(final FilterPage page, final int index, final boolean delete) {
        pages.remove(index);
    }

    public String getFilter() {
        return filter;
    }

    /** The slots are filtered by the name; an empty one matches them all. */
    public void setFilter(final String name) {
        // The field is set before the hook, so filterByName already sees getFilter() return the
        // new name.
        filter = name;
        filterByName(name);
    }

    /** The filter matches all slots again. */
    protected void clearFilter() {
        setFilter("");
    }

    /** Hook: the filter is now the name. */
    protected void filterByName(final String name) {
    }

    /**
     * Checks the rules of the controller: its pages are its own, each once.
     *
     * @throws InvariantFailedException if one does not hold
     */
    public void validate() throws InvariantFailedException {
        // distinct compares by equals: the pages [a, b, a] give 2 distinct against a size of 3, so
        // the check throws.
        if (pages.stream().distinct().count() != pages.size()) {
            throw new InvariantFailedException("a page stands twice in " + this);
        }
    }
}
