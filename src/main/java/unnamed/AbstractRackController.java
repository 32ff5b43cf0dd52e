/*
 * Fills the empty slots of a rack with device files and keeps one filter page for each device type
 * name of the same kind as the first file. enterContext stores the parent context, reads whether
 * the rack is attached and then calls onAttach. exitContext reverses this. addFiles needs the
 * controller to be ready and attached. It appends the files, sets the title, fills every empty
 * slot through insertDevice and then calls syncFiles to rebuild the pages. insertItem, removeItem
 * and filterByName repeat the filling or the page sync once files exist. Page insertion and
 * removal update page visibility and notify the RackPanel.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.flt.library.metadata.master.DeviceFile;
import com.drarovan.ramona.core.InvariantFailedException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Assigns device files to the empty slots of a rack device and keeps one page per device type name.
 */
public abstract class AbstractRackController extends DeviceListController {
    /**
     * Set in enterContext and cleared in exitContext. The assertions require it to be null on
     * entry and to be the same context on exit.
     */
    com.drarovan.ramona.core.Context parentDevice;
    private RackDevice selectedDevice;

    /**
     * Copied from the rack's isAttached when the context is entered. It decides whether onDetach
     * runs on exit and whether new empty slots get a file.
     */
    private boolean attached;
    /**
     * Only grows in this class. Its first element decides both the title and which device kind
     * gets pages.
     */
    private final List files = new ArrayList<>(3);
    protected final ControllerListener hooks = new RackControllerListener(this);

    /**
     * Evaluated once per class. When it is true, every Checks call guarded by it is skipped.
     */
    static final boolean assertionsDisabled = !AbstractRackController.class.desiredAssertionStatus();

    protected AbstractRackController() {
    }

    protected final void attachDevice(DeviceSlot device) {
        initFrom(device.getOwner(), device.getPosition());
        bindSlot(device);
    }

    public RackDevice getSelectedDevice() {
        // Finds the nearest RackDevice ancestor on each call rather than reading the field set by
        // selectDevice.
        return (RackDevice) findParent(RackDevice.class);
    }

    public RackPanel getControl() {
        return (RackPanel) getPeer();
    }

    @Override
    public abstract DeviceType getDeviceType();

    @Override
    protected void onAncestorAdded(com.drarovan.ramona.core.ObjectRef ancestor) {
        super.onAncestorAdded(ancestor);
        if (ancestor instanceof RackDevice) {
            selectDevice((RackDevice) ancestor);
        }
    }

    protected void selectDevice(RackDevice device) {
        // The first device is stored, and the panel is folded if needed. Any later call must pass
        // that same device.
        if (!assertionsDisabled && !Checks.holds(selectedDevice != null ? selectedDevice == device : true)) {
            throw new AssertionError();
        }
        if (selectedDevice == null) {
            RackPanel control = getControl();
            if (folded) {
                control.fold();
            }
            selectedDevice = device;
        }
        if (!assertionsDisabled && !Checks.holds(selectedDevice == device)) {
            throw new AssertionError();
        }
    }

    @Override
    protected void enterContext(com.drarovan.ramona.core.Context parent) {
        super.enterContext(parent);
        if (!assertionsDisabled && !Checks.holds(parentDevice == null)) {
            throw new AssertionError();
        }
        parentDevice = parent;
        // The cast requires the context's target to be a RackDevice.
        attached = ((RackDevice) parent.getTarget()).isAttached();
        if (attached) {
            onAttach();
        }
    }

    protected abstract void onAttach();

    protected abstract void onDetach();

    @Override
    protected void exitContext(com.drarovan.ramona.core.Context parent) {
        super.exitContext(parent);
        if (!assertionsDisabled && !Checks.holds(parentDevice == parent)) {
            throw new AssertionError();
        }
        // onDetach runs before parentDevice is cleared, so detach code can still reach the
        // context.
        if (attached) {
            onDetach();
            attached = false;
        }
        parentDevice = null;
    }

    @Override
    public void insertItem(DeviceSlot item, int index) {
        // Compatibility is checked only when items already exist, so the first item can be of any
        // type.
        if (!assertionsDisabled && !Checks.holds(getItemCount() > 0 ? item.getDeviceType().isCompatibleWith(getDeviceType()) : true)) {
            throw new AssertionError();
        }

        super.insertItem(item, index);

        // A new slot gets a file only if it is empty, the rack is attached and files exist. Then
        // pages are resynced for its type name.
        if (item.getContents().isEmpty() && attached && !files.isEmpty()) {
            insertDevice(item);
            syncFiles();
        }
    }

    @Override
    protected void removeItem(DeviceSlot item, int index) {
        super.removeItem(item, index);
        // Removing the last slot with a given type name makes syncFiles delete that name's page.
        if (!files.isEmpty()) {
            syncFiles();
        }
    }

    void addFiles(List newFiles) {
        if (!assertionsDisabled && !Checks.holds(newFiles != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(!newFiles.isEmpty())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(attached)) {
            throw new AssertionError();
        }
        files.addAll(newFiles);
        setOpen(false);
        setTitle(DeviceFile.first(files).getDeviceType().getName());
        // Occupied slots are left alone. Each empty slot gets at most one file.
        for (DeviceSlot preset : (List<DeviceSlot>) getItems()) {
            if (preset.getContents().isEmpty()) {
                insertDevice(preset);
            }
        }
        syncFiles();
    }

    /**
     * The first file, in list order, that appears in the slot's recent history and can load into
     * the slot wins. Otherwise the default file is used if it can load. If neither applies, the
     * slot stays empty.
     */
    private void insertDevice(DeviceSlot preset) {
        if (!assertionsDisabled && !Checks.holds(preset != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(attached)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(preset.getContents().isEmpty())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(!files.isEmpty())) {
            throw new AssertionError();
        }

        // Prefer a file the slot has used before
        for (DeviceFile file : (List<DeviceFile>) files) {
            File presetPath = file.getFile();
            // For example, with files [A, B] and only B's path in the slot's recent files, B is
            // attached even if A is the default.
            if (preset.getHistory().getRecentFiles().contains(presetPath) && isCompatible(file, preset)) {
                attachFile(file, preset);
                return;
            }
        }

        DeviceFile deviceFile = DeviceFile.findDefault(files);
        if (deviceFile != null && isCompatible(deviceFile, preset)) {
            attachFile(deviceFile, preset);
        }
    }

    /**
     * Linear search by exact name. Returns the first match, or null if there is none.
     */
    public FilterPage findPage(String name) {
        for (FilterPage page : (List<FilterPage>) getPages()) {
            if (page.getName().equals(name)) {
                return page;
            }
        }
        return null;
    }

    private void syncFiles() {
        if (!assertionsDisabled && !Checks.holds(!files.isEmpty())) {
            throw new AssertionError();
        }

        // Pages are keyed by type name. The set merges slots that share a name, so each name gets
        // one page.
        DeviceType coreDataType = DeviceFile.first(files).getDeviceType();
        Set styles = new HashSet<>();
        for (DeviceSlot preset : (List<DeviceSlot>) getItems()) {
            DeviceType dataType = preset.getDeviceType();
            if (dataType.isSameKind(coreDataType)) {
                styles.add(dataType.getName());
            }
        }

        // Iterates over a copy because deletePage changes the page list.
        for (FilterPage page : new ArrayList<FilterPage>(getPages())) {
            if (!styles.contains(page.getName())) {
                deletePage(page, true);
            }
        }

        // For example, slot names {X, Y} with pages {Y, Z}: Z was deleted above and X is added
        // here.
        for (String name : (Set<String>) styles) {
            if (findPage(name) == null) {
                addPage(FilterPage.create(name));
            }
        }
    }

    @Override
    protected void clearFilter() {
        // In filterByName, an empty filter matches every empty slot.
        setFilter("");
    }

    @Override
    protected void filterByName(String filterString) {
        if (!assertionsDisabled && !Checks.holds(!files.isEmpty())) {
            throw new AssertionError();
        }

        // With no default file nothing is assigned and the pages are not resynced.
        DeviceFile deviceFile = DeviceFile.findDefault(files);
        if (deviceFile != null) {
            for (DeviceSlot preset : (List<DeviceSlot>) getItems()) {
                String name = preset.getDeviceType().getName();
                // Only empty slots whose type name equals the filter exactly, or every empty slot
                // when the filter is empty, receive the default file.
                if (preset.getContents().isEmpty() && (filterString.isEmpty() || name.equals(filterString))) {
                    assignFile(deviceFile, preset);
                }
            }

            syncFiles();
        }
    }

    private boolean isCompatible(DeviceFile file, DeviceSlot preset) {
        if (!assertionsDisabled && !Checks.holds(file != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(preset != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(file.getDeviceType().isCompatibleWith(preset.getDeviceType()))) {
            throw new AssertionError();
        }

        // Type compatibility is only asserted. canLoad decides the result.
        return file.getDeviceType().canLoad(preset.getDeviceType());
    }

    @Override
    public void insertPage(FilterPage page, int index) {
        super.insertPage(page, index);

        // Any insertion makes the pages visible. Removal hides them once the count reaches zero.
        setPagesVisible(true);
        getControl().onPageAdded();
    }

    @Override
    protected void removePage(FilterPage page, int index, boolean delete) {
        super.removePage(page, index, delete);

        setPagesVisible(getPageCount() > 0);
        getControl().onPageRemoved();
    }

    private void attachFile(DeviceFile file, DeviceSlot preset) {
        if (!assertionsDisabled && !Checks.holds(isCompatible(file, preset))) {
            throw new AssertionError();
        }

        // Unlike filterByName, which calls assignFile directly, this path also asserts that the
        // file can load into the slot.
        assignFile(file, preset);
    }

    private void assignFile(DeviceFile file, DeviceSlot preset) {
        if (!assertionsDisabled && !Checks.holds(preset.getContents().isEmpty())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.holds(file.getDeviceType().isCompatibleWith(preset.getDeviceType()))) {
            throw new AssertionError();
        }

        preset.assign(file);
    }

    @Override
    protected void setFolded(boolean selected) {
        super.setFolded(selected);
        // Reads folded after the superclass has set it, so the panel follows the new state.
        if (folded) {
            getControl().fold();
        } else {
            getControl().unfold();
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();

        if (!assertionsDisabled && !Checks.holdsInvariant(checkInvariants())) {
            throw new AssertionError();
        }
        // A folded controller must have no pages.
        if (!assertionsDisabled && !Checks.holdsInvariant(folded ? getPageCount() == 0 : true)) {
            throw new AssertionError();
        }
    }

    /**
     * Assertion failures are thrown from inside this method, so it returns true whenever it
     * returns at all. With a rack ancestor present there must be at least one item, and every
     * slot's rack must be that ancestor.
     */
    private boolean checkInvariants() {
        RackDevice parentDevice = getSelectedDevice();
        if (parentDevice != null) {
            boolean div = assertionsDisabled;

            if (!div && !Checks.holdsInvariant(parentDevice != null)) {
                throw new AssertionError();
            }
            if (!div && !Checks.holdsInvariant(getItemCount() > 0)) {
                throw new AssertionError();
            }

            for (DeviceSlot preset : (List<DeviceSlot>) getItems()) {
                if (!div && !Checks.holdsInvariant(preset.getRackDevice() == parentDevice)) {
                    throw new AssertionError();
                }
            }
        }

        return true;
    }
}
