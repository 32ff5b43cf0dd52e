/*
 * Ties a device to its state object and to the document reader that loads it. A device either gets
 * a container and a state through initialize, which attaches the state before the base
 * initialization runs, or is read from a document. When it is read and no state is attached yet,
 * readDocument keeps the reader as pendingSource and builds pendingReader from it, and
 * getPendingDescriptor later reads the saved descriptor through that reader. readDocument also
 * registers onLoaded to run once the reader resolves. The text setters write attributes under the
 * DeviceState key names, and subclasses supply state reading, syncing, components and connections.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerializationException;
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
import com.drarovan.flt.document.core.iface.Project;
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
import java.util.List;

import unnamed.DeviceContainer;
import unnamed.DeviceDescriptor;
import unnamed.DeviceLinkable;
import unnamed.DocumentElement;
import unnamed.ElementInfo;
import unnamed.LinkType;
import unnamed.LoadContext;
import unnamed.RelationWriter;
import unnamed.StateReader;

/**
 * A device of a document. Its state is an object of its own (stateObject), which a device either
 * gets when it is made ({@link #initialize(DeviceContainer, DeviceState)}) or reads with the
 * document: then the reader of its saved state (pendingReader) stands in for the state until the
 * state is read. The device shows the texts of its state (label, comment, category, creator) as
 * attributes of its own.
 */
public abstract class DeviceBase extends DeviceLinkable {
    /**
     * The last name passed to setDisplayName; it mirrors the NAME attribute that the same call
     * writes.
     */
    protected String displayName;
    /**
     * Set in readDocument only while no state is attached. getPendingDescriptor dereferences it
     * without checking it first.
     */
    protected StateReader pendingReader;
    /** The document that pendingReader reads from. */
    protected Object pendingSource;
    /** What the running device takes from its state, see {@link DeviceState#getRuntimeState()}. */
    protected Object runtimeState;
    /**
     * Set by attachState. getDeviceState casts it to DeviceState, so it must be one, or null, when
     * that method is called.
     */
    protected ObjectRef stateObject;
    /**
     * Set only by initialize(container, state). getProject dereferences it, so a device that was
     * only read has no project until that call.
     */
    private DeviceContainer container;

    /**
     * Puts the device into its container with its state; the state is attached before anything
     * else happens.
     */
    protected void initialize(final DeviceContainer container, final DeviceState state) {
        // The container and the state are set before the base initialize runs, so anything it
        // triggers can already reach getProject and getDeviceState.
        this.container = container;
        attachState(state);
        initialize();
    }

    /**
     * Called once the device is initialized with its state.
     */
    protected void onInitialized() {
    }

    /**
     * Checked only when assertions are enabled; with them off, this method does nothing.
     */
    protected void checkNotInitialized() {
        assert !isInitialized();
    }

    public void attachState(final ObjectRef state) {
        stateObject = state;
    }

    public DeviceState getDeviceState() {
        return (DeviceState) stateObject;
    }

    /**
     * @return the saved state that the device has read and not yet turned into its state.
     */
    protected DeviceDescriptor getPendingDescriptor() {
        // Asks the pending reader for a DeviceDescriptor; the cast assumes the reader returns an
        // object of that class.
        return (DeviceDescriptor) pendingReader.read(DeviceDescriptor.class);
    }

    protected Project getProject() {
        return container.getProject();
    }

    /**
     * Reads the device: the object is read, and a device without a state keeps the reader of its
     * saved state. Once the document is read, the device is told that it is loaded.
     */
    @Override
    public void onDeserialize(final DocumentReader in) throws InvalidDocumentException {
        super.onDeserialize(in);
        try {
            // An InvalidDocumentException passes through unchanged. Any other
            // SerializationException or IOException becomes an InvalidDocumentException that names
            // the device class and keeps the cause.
            readDocument(in);
        } catch (final InvalidDocumentException e) {
            throw e;
        } catch (final SerializationException | IOException e) {
            throw new InvalidDocumentException("Cannot read device " + getClass().getName(), e);
        }
    }

    /**
     * Declares every checked failure of the reader, and onDeserialize narrows them all to
     * InvalidDocumentException. If this runs again while a state is still missing, the pending
     * reader is rebuilt, and onLoaded is registered once more on every call.
     */
    public void readDocument(final DocumentReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // A device that already has its state, from initialize or attachState, keeps no reader,
        // because nothing is left to load into it.
        if (stateObject == null) {
            pendingSource = reader;
            pendingReader = createStateReader(new ElementInfo(reader));
        }
        // Registered whether or not a state was attached, so onLoaded follows the read in both
        // cases.
        reader.whenResolved(this::onLoaded);
    }

    /**
     * Called from readDocument with an ElementInfo that wraps the reader; the result becomes
     * pendingReader.
     */
    protected abstract StateReader createStateReader(ElementInfo info);

    protected abstract DocumentElement createElement(ElementInfo info);

    /**
     * Reads the children of the device's saved state, before its properties.
     */
    protected void readChildren(final StateReader reader, final LoadContext context) throws InvalidDocumentException {
    }

    /**
     * Reads the state, then the device's name.
     */
    protected void readProperties(final StateReader reader, final LoadContext context)
            throws InvalidDocumentException {
        // Reads the state first and the name second, so a NAME value in the reader replaces any
        // name that readState set.
        readState(reader, context);
        readNamed(reader, DeviceState.NAME);
    }

    protected abstract void readState(StateReader reader, LoadContext context) throws InvalidDocumentException;

    /**
     * Takes the device's name from the value that the reader holds under the name, if it holds one.
     */
    protected void readNamed(final StateReader reader, final String name) throws InvalidDocumentException {
        // Only a String counts: a missing entry, or a value of another type, leaves the name
        // unchanged.
        if (reader.getValue(name) instanceof String text) {
            setDisplayName(text);
        }
    }

    /**
     * Called when the document that the device was read with is read.
     */
    protected void onLoaded() {
    }

    /**
     * Keeps the field and the NAME attribute in step, then calls the hook. It runs even when the
     * name is unchanged, and it stores null as given.
     */
    public void setDisplayName(final String name) {
        displayName = name;
        setAttribute(DeviceState.NAME, name);
        onNameChanged(name);
    }

    protected void onNameChanged(final String name) {
    }

    /**
     * Shows the values of the state on the device.
     */
    protected abstract void syncFromState();

    /**
     * Re-runs syncFromState, so a caller can push the state onto the device without knowing the
     * subclass.
     */
    public void refresh() {
        syncFromState();
    }

    /**
     * This setter and the three after it write to the device's own attributes under the
     * DeviceState keys, not to stateObject.
     */
    public void setLabel(final String label) {
        setAttribute(DeviceState.LABEL, label);
    }

    public void setComment(final String comment) {
        setAttribute(DeviceState.COMMENT, comment);
    }

    public void setCategory(final String category) {
        setAttribute(DeviceState.CATEGORY, category);
    }

    public void setCreator(final String creator) {
        setAttribute(DeviceState.CREATOR, creator);
    }

    /**
     * @return the component of the class that the device has, or null.
     */
    protected abstract <T> T getComponent(Class<T> type);

    protected abstract void updateComponents();

    /**
     * @return whether the state has a place in a list.
     */
    protected boolean hasIndex() {
        // False when no state is attached, and also when the state has no parent node, for example
        // a state that was made but never put into a list.
        return stateObject != null && stateObject.getParentNode() != null;
    }

    protected abstract Object getMainConnection();

    /**
     * @return the second connection of the device, or null.
     */
    protected abstract Object getSecondaryConnection();

    protected boolean hasSecondaryConnection() {
        // Derived from getSecondaryConnection, so a subclass overrides only that method.
        return getSecondaryConnection() != null;
    }

    /**
     * Adds the nodes that the device shows.
     */
    public void collectNodes(final List nodes) {
    }

    /**
     * Writes the device as the entry at the index of the level.
     */
    public void writeIndexed(final RelationWriter writer, final int index, final int level) {
    }

    /**
     * Writes the relations of the type.
     *
     * @return what the relations of later devices hang from: here the parent
     */
    public DeviceLinkable writeRelations(final RelationWriter writer, final DeviceLinkable parent, final LinkType type) {
        // Writes nothing and returns the given parent, so later devices keep hanging from that
        // parent unless a subclass returns another object.
        return parent;
    }

    protected void onDetach() {
    }
}
