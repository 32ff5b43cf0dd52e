/*
 * Adapts a device element of the document to a DeviceState that holds the device's data once
 * loaded. Before a state exists, a pending reader stands in for it: getDeviceType and collectIds
 * read from it, and readDocument builds the state from it through readChildren and readProperties
 * and then drops it. Once a state is attached through attachState or readState, most queries,
 * paths, relations and the enable flag are forwarded to it. syncFromState copies the state's
 * label, comment, category and creator onto this element. Subclasses supply the descriptor, the
 * state class and the state factory used while loading.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.device.DeviceTypeRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import unnamed.Assertions4;
import unnamed.ChildComponent;
import unnamed.DeviceApi;
import unnamed.DeviceContainer;
import unnamed.DeviceDescriptor;
import unnamed.DeviceLinkable;
import unnamed.DeviceSlot;
import unnamed.DocumentElement;
import unnamed.ElementInfo;
import unnamed.ItemMapper;
import unnamed.LinkType;
import unnamed.LoadContext;
import unnamed.ModulationSource;
import unnamed.NamedSlot;
import unnamed.Parameter2;
import unnamed.ParameterHandle;
import unnamed.ParameterSource;
import unnamed.RelationWriter;
import unnamed.SlotGroup;
import unnamed.StateReader;
import unnamed.StringUtil;

public abstract class AbstractDevice
extends DeviceBase
implements DeviceApi {

    protected AbstractDevice() {
    }

    /**
     * Order matters. The base initialization sets up the container and state first, then the
     * onInitialized hook runs. syncFromState comes last because it dereferences the device state
     * without a null check.
     */
    protected final void initialize(DeviceContainer L_container, DeviceState L_state) {
        super.initialize(L_container, L_state);
        this.onInitialized();
        this.syncFromState();
    }

    @Override
    public void readDocument(DocumentReader L_reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        super.readDocument(L_reader);
        // No state object yet: build it from the pending reader.
        if (this.stateObject == null) {
            assert (Assertions4.expect(this.pendingReader != null));
            // The context wraps the pending reader's document. Children are read before
            // properties, and readChildren only loads them into a state that already exists. Both
            // pending fields are cleared afterwards, so the fallbacks in getDeviceType and
            // collectIds stop relying on them.
            LoadContext L_context = new LoadContext(this, this.pendingReader.getDocument(), true);
            this.readChildren(this.pendingReader, L_context);
            this.readProperties(this.pendingReader, L_context);
            this.pendingReader = null;
            this.pendingSource = null;
        }
        assert (Assertions4.check(this.stateObject != null));
        // The runtime state is cached again and the element fields are synced again on every call,
        // not only after a fresh build. This way they follow whatever state super.readDocument
        // left in place.
        this.refreshRuntimeState();
        this.syncFromState();
    }

    @Override
    public void attachState(ObjectRef L_deviceState) {
        // Attaching a state caches its runtime state and copies its descriptive fields, so both
        // reflect the state attached most recently.
        super.attachState(L_deviceState);
        this.refreshRuntimeState();
        this.syncFromState();
    }

    /**
     * The cast and the call require stateObject to be a non-null DeviceState.
     */
    private void refreshRuntimeState() {
        this.runtimeState = ((DeviceState)this.stateObject).getRuntimeState();
    }

    @Override
    protected void checkNotInitialized() {
        assert (Assertions4.check(false));
    }

    /**
     * Uses the attached state's type when there is one. Before loading completes, the type comes
     * from the pending descriptor, and the assertion expects a pending reader to back it.
     */
    public DeviceType getDeviceType() {
        if (this.stateObject != null) {
            return ((DeviceState)this.stateObject).getDeviceType();
        }
        assert (Assertions4.check(this.pendingReader != null));
        return this.getPendingDescriptor().getDeviceType();
    }

    @Override
    public void collectByName(List L_nodes, String L_name) {
        // With no state nothing is added to the list; the assertion only flags that case.
        DeviceState L_state = this.getDeviceState();
        assert (Assertions4.check(L_state != null));
        if (L_state != null) {
            L_state.collectByName(L_nodes, L_name);
        }
    }

    /**
     * Builds one path per named slot: the state id, a slash, then the slot id. For a device id
     * rendering as 5 with slots gain and pan, the result is 5/gain and 5/pan. Unnamed slots are
     * skipped, and without a state the array is empty.
     */
    @Override
    public String[] getPaths() {
        ArrayList L_paths = new ArrayList();
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            String L_devicePath = L_state.getId().toString();
            for (DeviceSlot L_slot : (List<DeviceSlot>) L_state.getSlots()) {
                String L_id;
                if (!(L_slot instanceof NamedSlot)) continue;
                // Slot groups are not expected among the named slots here.
                assert (Assertions4.expect(!(L_slot instanceof SlotGroup)));
                NamedSlot L_named = (NamedSlot)L_slot;
                L_id = L_named.getId();
                L_paths.add(L_devicePath + "/" + L_id);
            }
        }
        return (String[])L_paths.toArray(new String[L_paths.size()]);
    }

    /**
     * Reverses getPaths. The path must split into exactly two parts, and the first must equal the
     * state id. The first named slot whose id matches the second part is then returned, so 5/gain
     * yields the gain slot. Any other shape, a foreign device id, no match or no state gives null.
     */
    @Override
    public Parameter2 findByPath(String L_path) {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            String[] L_parts = StringUtil.split(L_path, "/");
            if (L_parts.length == 2 && L_parts[0].equals(L_state.getId().toString())) {
                for (DeviceSlot L_slot : (List<DeviceSlot>) L_state.getSlots()) {
                    if (!(L_slot instanceof NamedSlot)) continue;
                    NamedSlot L_named = (NamedSlot)L_slot;
                    if (!L_named.getId().equals(L_parts[1])) continue;
                    return L_named;
                }
            }
        }
        return null;
    }

    /**
     * Both createStateReader and createElement route through here. A subclass's createDevice
     * therefore supplies the descriptor for reading state and for the document element alike.
     */
    protected DeviceDescriptor createDescriptor(ElementInfo L_info) {
        return this.createDevice(L_info);
    }

    @Override
    public Stream getChildren() {
        return Stream.empty();
    }

    protected abstract DeviceDescriptor createDevice(ElementInfo info);

    @Override
    protected void readState(StateReader L_reader, LoadContext L_context) throws InvalidDocumentException {
        // The descriptor is read as the subclass's state class, so getStateClass must name a
        // DeviceDescriptor type or the cast fails.
        DeviceDescriptor L_deviceDesc = (DeviceDescriptor)L_reader.read(this.getStateClass());
        DeviceState L_state = this.getDeviceState();
        // With no state yet, one is created from the descriptor and attached. Attaching also
        // caches the runtime state and syncs the element fields before the load below.
        if (L_state == null) {
            L_state = this.createStateFor(L_deviceDesc);
            this.attachState(L_state);
        }
        assert (Assertions4.check(L_state != null));
        assert (Assertions4.check(L_state == this.getDeviceState()));
        assert (Assertions4.check(L_state.getDeviceType().isCompatible(L_deviceDesc.getDeviceType())));
        // The descriptor is loaded only when its device type is compatible with the state's.
        // Otherwise the state keeps its current data.
        if (L_state.getDeviceType().isCompatible(L_deviceDesc.getDeviceType())) {
            L_state.load(L_deviceDesc, L_context);
        }
        // Components are refreshed only when a ChildComponent is present.
        if (this.getComponent(ChildComponent.class) != null) {
            this.updateComponents();
        }
    }

    protected abstract DeviceState createStateFor(DeviceDescriptor descriptor);

    protected abstract Class getStateClass();

    @Override
    protected void readChildren(StateReader L_reader, LoadContext L_context) throws InvalidDocumentException {
        super.readChildren(L_reader, L_context);
        // The device descriptor is read after the base children. It is loaded into the state only
        // when a state already exists; otherwise it is read and left unused.
        DeviceDescriptor L_child = (DeviceDescriptor)L_reader.read(DeviceDescriptor.class);
        if (this.getDeviceState() != null) {
            this.getDeviceState().loadChildren(L_child, L_context);
        }
    }

    @Override
    protected void readNamed(StateReader L_reader, String L_name) throws InvalidDocumentException {
        DeviceDescriptor L_device = (DeviceDescriptor)L_reader.read(DeviceDescriptor.class);
        // A linked descriptor replaces the normal named read, and its link data goes into the
        // state. This branch requires an attached state. Unlinked descriptors fall through to the
        // base reading.
        if (L_device.isLinked()) {
            this.getDeviceState().applyLinkData(L_device.getLinkData());
            // The project's link registry maps the link id to this device only when the descriptor
            // carries an id.
            if (L_device.getLinkId() != null) {
                this.getProject().getLinkRegistry().register(L_device.getLinkId(), this);
            }
        } else {
            super.readNamed(L_reader, L_name);
        }
    }

    @Override
    protected void syncFromState() {
        // Requires an attached state, since the state is dereferenced unchecked. The four
        // descriptive fields are copied onto this element on each call.
        DeviceState L_state = this.getDeviceState();
        this.setLabel(L_state.getLabel());
        this.setComment(L_state.getComment());
        this.setCategory(L_state.getCategory());
        this.setCreator(L_state.getCreator());
    }

    /**
     * True as soon as the state holds a stored-items list, even an empty one; false with no state.
     */
    @Override
    public boolean hasStoredItems() {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            return L_state.getStoredItems() != null;
        }
        return false;
    }

    @Override
    public void collectItems(Collection L_nodes) {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            ArrayList L_items = L_state.getStoredItems();
            if (L_items != null) {
                L_nodes.addAll(L_items);
            }
        }
    }

    /**
     * Returns the state's modulation store only when it holds at least one entry, and null
     * otherwise. getModulationData and getStateStore return the store whatever its count.
     */
    @Override
    public ModulationSource getModulation() {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            ModulationStore L_ms = L_state.getModulationStore();
            if (L_ms.getCount() > 0) {
                return L_ms;
            }
        }
        return null;
    }

    @Override
    protected void onDetach() {
    }

    @Override
    public void onAttach() {
    }

    /**
     * Two AbstractDevice instances match whenever their device types are equal, so distinct
     * devices of the same type count as the same. Objects of any other class never match.
     */
    @Override
    public boolean isSameDevice(DeviceReference L_device) {
        if (!(L_device instanceof AbstractDevice)) {
            return false;
        }
        return this.getDeviceType().equals(L_device.getType());
    }

    public void updateAll() {
        this.refresh();
    }

    @Override
    public void collectNodes(List L_nodes) {
        super.collectNodes(L_nodes);
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            // After the base nodes, each visible slot of the state is mapped to a node in slot
            // order; hidden slots are left out.
            for (ItemEntry L_e : (List<ItemEntry>) L_state.getSlots()) {
                if (!L_e.isVisible()) continue;
                L_nodes.add(ItemMapper.toNode(L_e));
            }
        }
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Returns 0 when there is no state or hasIndex is false, so callers cannot tell index 0 apart
     * from having no index.
     */
    @Override
    public int getIndex() {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null && this.hasIndex()) {
            return L_state.getIndex();
        }
        return 0;
    }

    /**
     * The base writes first, then the state adds its own indexed data with the same index and
     * level.
     */
    @Override
    public void writeIndexed(RelationWriter L_writer, int L_index, int L_level) {
        super.writeIndexed(L_writer, L_index, L_level);
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            L_state.writeIndexed(L_writer, L_index, L_level);
        }
    }

    /**
     * With a state, the state writes the relations for every link type. Without one, only
     * CONNECTIONS links are written here: the main connection always, and the secondary one when
     * present. The base result is returned in every case.
     */
    @Override
    public DeviceLinkable writeRelations(RelationWriter L_writer, DeviceLinkable L_parent, LinkType L_type) {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            L_state.writeRelations(L_writer, L_parent, L_type);
        } else if (L_type == LinkType.CONNECTIONS) {
            L_writer.link(this, this.getMainConnection());
            if (this.hasSecondaryConnection()) {
                L_writer.link(this, this.getSecondaryConnection());
            }
        }
        return super.writeRelations(L_writer, L_parent, L_type);
    }

    @Override
    public boolean isBypassed() {
        return false;
    }

    /**
     * Ids come from the state when one is attached, otherwise from the pending reader. With
     * neither, nothing is added and the assertion flags it.
     */
    @Override
    public void collectIds(Set L_idSet) {
        DeviceState L_state = this.getDeviceState();
        if (L_state != null) {
            L_state.collectIds(L_idSet);
        } else if (this.pendingReader != null) {
            this.pendingReader.collectIds(L_idSet);
        } else {
            assert (Assertions4.check(false));
        }
    }

    @Override
    public Optional getOptionalParent() {
        return Optional.empty();
    }

    /**
     * The base completes first. finishLoading then runs on the state, which must be attached by
     * this point.
     */
    @Override
    protected void onLoaded() {
        super.onLoaded();
        this.getDeviceState().finishLoading();
    }

    @Override
    public DeviceOwner getOwner() {
        return null;
    }

    /**
     * Unlike getModulation, this returns the store even when it is empty. It requires an attached
     * state.
     */
    public ModulationStore getStateStore() {
        return this.getDeviceState().getModulationStore();
    }

    @Override
    public ParameterSource findParameter(String L_id) {
        return this.getDeviceState().getParameterSource();
    }

    /**
     * The base handles the rename first. The state then receives the displayName field rather than
     * the argument.
     */
    @Override
    protected void onNameChanged(String L_name) {
        super.onNameChanged(L_name);
        this.getDeviceState().setName(this.displayName);
    }

    /**
     * The enable flag lives only in the state, so both accessors require one to be attached.
     */
    @Override
    public boolean isEnabled() {
        return this.getDeviceState().isEnabled();
    }

    @Override
    public void setEnabled(boolean L_enabled) {
        this.getDeviceState().setEnabled(L_enabled);
    }

    /**
     * Delegates to findParameter, so both methods share one lookup.
     */
    @Override
    public ParameterHandle getParameter(String L_id) {
        return this.findParameter(L_id);
    }

    /**
     * Returns getDeviceType's result as the type reference, with the same pending-reader fallback.
     */
    @Override
    public DeviceTypeRef getType() {
        return this.getDeviceType();
    }

    @Override
    public ModulationSource getModulationData() {
        return this.getStateStore();
    }

    @Override
    protected StateReader createStateReader(ElementInfo L_info) {
        return this.createDescriptor(L_info);
    }

    @Override
    protected DocumentElement createElement(ElementInfo L_info) {
        return this.createDescriptor(L_info);
    }
}
