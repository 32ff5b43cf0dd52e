/*
 * Keeps every value of a plug-in device in a plain field and tells other code through two maps
 * that all members share. Listeners are kept per value key and hear new and old values; observers
 * are kept per list key and hear the index and count of inserted or removed elements. Change
 * methods compare before they touch anything, so an unchanged value records and fires nothing. The
 * engine callbacks rebuild what the plug-in defines in begin, define, end order: the begin call
 * clears, each define appends at the end, and the end call settles flags. Numbered requests draw
 * their ids from one counter, and only the latest load id filters answers.
 */
package com.drarovan.flt.document.core.master.device;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ValueView;

import unnamed.AutoSuspendMode;
import unnamed.ChildItem;
import unnamed.DefineIoRequest;
import unnamed.DeviceContents;
import unnamed.DeviceWrapper;
import unnamed.FloatCoreModule;
import unnamed.ListenerList;
import unnamed.LoadPluginPresetRequest;
import unnamed.LoadPluginRequest;
import unnamed.MidiNoteDestination;
import unnamed.ModulatedParameterValue;
import unnamed.Observer;
import unnamed.ObserverList;
import unnamed.PluginDeviceState;
import unnamed.PluginHost;
import unnamed.RecalculateParameterDisplayFilterRequest;
import unnamed.SavePluginStateRequest;
import unnamed.SetPluginWindowPositionRequest;
import unnamed.ShowPluginWindowRequest;
import unnamed.SidechainRoutingComponent;
import unnamed.ValueAttribute;
import unnamed.ValueListener;

/**
 * A device that runs a plug-in: what the plug-in is and where it lies, what it defines (its
 * parameters, programs and audio buses) and where it stands with its host. Its type,
 * {@link PluginDeviceContents}, reaches its attributes by id.
 * <p>
 * The device asks the plug-in host for what only the host can do, by request objects that its type
 * makes and hands back to it: the device tells the request's listeners, and a request to load the
 * plug-in goes to the host's registry ({@link PluginHost#getRegistry()}), which answers through the
 * device's actions ({@link #onEngineLoadedPlugin}, {@link #onEngineFailedToLoadPlugin}). An answer
 * counts only for the latest request of its kind.
 * <p>
 * Each value has a setter, which makes its change one step of the document's history, and a change
 * method, which tells the value's listeners; lists tell their observers.
 */
public class PluginDevice extends DocumentObject implements DeviceContents {
    /**
     * Every attribute key for the listener and observer maps, and every request made or told here,
     * comes from this one shared type object. The key used to add a listener is therefore the same
     * object used to fire it.
     */
    private static final PluginDeviceContents TYPE = PluginDeviceContents.instance;

    /**
     * Holds the index the engine last reported through setCurrentProgramFromEngine. It is kept as
     * given even where no program sits at it; selectedProgram then holds null.
     */
    protected int selectedProgramIndex;
    protected int pluginProcessingDelay;
    protected int transportTimeAlignmentDelay;
    /**
     * The two bus counts are bytes. Their change methods compare the int first and then narrow it,
     * so only counts from -128 to 127 are kept exactly as given. Listeners always hear the int
     * that was passed in.
     */
    protected byte audioInputBusCount;
    protected byte audioOutputBusCount;
    /**
     * Starts at 48 and, like the bus counts, is narrowed to a byte by its change method.
     */
    protected byte mpePitchBendRange = 48;
    /**
     * Vendor, category and name have no initializer and stay null until they are set. collectInfo
     * passes them on as they are, nulls included.
     */
    protected String pluginVendor;
    protected String pluginCategory;
    protected String pluginName;
    /**
     * These strings start as non-null objects, so their change methods compare against a string
     * from the start and reloadPlugin passes a string rather than null.
     */
    protected String pluginStateFile = "";
    protected String effectivePluginStateFile = "";
    protected String errorMessage = "";
    protected String localPluginLocation = "";
    protected String pluginWindowTitle = "";
    protected boolean pluginHasEditor;
    protected boolean hasSelectablePrograms;
    protected boolean isSavingPluginState;
    protected boolean isLocalPlugin64Bit;
    protected boolean hasNoteInput;
    protected boolean hasNoteOutput;
    protected boolean hasAudioInput;
    protected boolean hasAudioOutput;
    protected boolean isPluginWindowOpen;
    protected boolean hasBeenModified;
    protected boolean supportsMpe;
    protected boolean forceMpe;
    protected boolean supportsVst3NoteExpressions;
    protected boolean isLocalPluginDpiAwareOnWindows;
    protected PluginDeviceType deviceType;
    /**
     * Starts at NOT_LOADED. reloadPlugin moves it to LOADING, and only an answer that carries the
     * latest load id moves it on to LOADED, FAILED or CRASHED.
     */
    protected PluginDeviceState pluginDeviceState = PluginDeviceState.NOT_LOADED;
    protected AutoSuspendMode autoSuspend = AutoSuspendMode.AS_PREFERENCES;
    protected PluginProgram selectedProgram;
    /**
     * This field, together with audioSidechainRoutingComponent and outputChains, has only a
     * getter; no method of this class assigns any of them.
     */
    protected DeviceLocationList previousDeviceLocations;
    protected DeviceParameter lastSelectedParameter;
    protected SidechainRoutingComponent audioSidechainRoutingComponent;
    protected OutputChain outputChains;
    protected MidiNoteDestination midiNoteDestination;
    protected OutputFxChain outputFxChain;
    /**
     * Unlike the other values, this one is keyed in the listener map by the string
     * "deviceAttachment" and not by an attribute of TYPE.
     */
    protected DeviceAttachment deviceAttachment;
    protected GenericModule rootGenericModule;
    /**
     * These four lists stay null until their first insert. Until then the getters give an empty
     * list and the counts give 0, and each clear method sets its list back to null.
     */
    protected List parameters;
    protected List programs;
    protected List modulatedPluginParameterAbsoluteValues;
    protected List audioOutputs;
    /**
     * Listener lists by key: either a ValueAttribute from TYPE or the string "deviceAttachment". A
     * key stays in the map only while at least one listener is registered under it.
     */
    private final Map<Object, ListenerList> listeners = new HashMap<>();
    /**
     * Observer lists by key: either a list attribute from TYPE or the strings "primaryChildItems"
     * and "secondaryChildItems", and nothing in this class fires under those two strings.
     */
    private final Map<Object, ObserverList> observers = new HashMap<>();
    /**
     * One counter serves every numbered request. reloadPlugin and loadPluginPreset each take the
     * next value, so the first id handed out is 1.
     */
    private int lastRequestId;
    /**
     * The id of the latest load request. Example: a reload gets 1, a preset load gets 2 and a
     * second reload gets 3; a late answer for id 1 is then ignored because 1 differs from 3.
     */
    private int loadRequestId;
    /**
     * Null until the window is first moved. After that it holds x, y, width and height in that
     * order, and every later showPluginWindow reuses it.
     */
    private int[] windowBounds;

    // Listeners and observers, by attribute

    private void addListener(final Object attribute, final ValueListener listener) {
        // These checks sit in assert statements, so they run only when the JVM enables assertions.
        // With assertions off, a null listener or a disposed device is not refused here.
        assert FloatCoreModule.check(listener != null);
        assert FloatCoreModule.check(!isDisposed());
        // The list for a key is created when its first listener arrives.
        listeners.computeIfAbsent(attribute, key -> new ListenerList()).addListener(listener);
    }

    private void removeListener(final Object attribute, final ValueListener listener) {
        final ListenerList list = listeners.get(attribute);
        if (list != null) {
            list.removeListener(listener);
            // An emptied list is removed from the map, so fire finds no entry for that key and
            // does nothing.
            if (list.getListenerCount() == 0) {
                listeners.remove(attribute);
            }
        }
    }

    /**
     * Does nothing when no listener is registered under the key. The source handed to listeners
     * depends on the key: a ValueAttribute is wrapped in a ValueView of this device and that
     * attribute, while a string key such as "deviceAttachment" makes the device itself the source.
     */
    private void fire(final Object attribute, final Object newValue, final Object oldValue) {
        final ListenerList list = listeners.get(attribute);
        if (list != null) {
            list.fireValueChanged(attribute instanceof ValueAttribute field ? new ValueView(this, field) : this,
                    newValue, oldValue);
        }
    }

    /** Makes the change one step of the document's history, where the document records them. */
    private void recorded(final ValueAttribute attribute, final Object value, final Runnable change) {
        assert FloatCoreModule.check(isAccessible());
        // The recorder is looked up on each call. Where it is null the change still runs, with no
        // beginChange or endChange around it.
        final ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null) {
            // beginChange receives the attribute's view and the new value before the change runs.
            // The recordChange call inside the change method therefore happens between beginChange
            // and endChange.
            recorder.beginChange(new ValueView(this, attribute), value);
        }
        change.run();
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Each call wraps the key in a new ChildRef that names this device and the attribute, and
     * passes it to the list with the observer. removeObserver and both fire methods build their
     * own ChildRef in the same way.
     */
    private void addObserver(final Object attribute, final Observer observer) {
        assert FloatCoreModule.check(observer != null);
        observers.computeIfAbsent(attribute, key -> new ObserverList()).addObserver(new ChildRef(this, attribute),
                observer);
    }

    private void removeObserver(final Object attribute, final Observer observer) {
        final ObserverList list = observers.get(attribute);
        if (list != null) {
            list.removeObserver(new ChildRef(this, attribute), observer);
            // As with listeners, an emptied observer list leaves the map, so the fire methods skip
            // that key.
            if (list.isEmpty()) {
                observers.remove(attribute);
            }
        }
    }

    /**
     * Tells the key's observers that count elements now start at index. insertAt calls this after
     * the element is already in the list.
     */
    private void fireInserted(final Object attribute, final int index, final int count) {
        final ObserverList list = observers.get(attribute);
        if (list != null) {
            list.fireInserted(new ChildRef(this, attribute), index, count);
        }
    }

    /**
     * Tells the key's observers that count elements starting at index are going. removeAt calls
     * this while the element is still in the list, and clearAll calls it while the list still
     * holds all of them.
     */
    private void fireRemoved(final Object attribute, final int index, final int count) {
        final ObserverList list = observers.get(attribute);
        if (list != null) {
            list.fireRemoved(new ChildRef(this, attribute), index, count);
        }
    }

    @Override
    public void dispose() {
        // Both maps are emptied before the base disposal runs, so no later change or list event
        // reaches a listener or observer. Once the device is disposed, addListener's assertion
        // also refuses new listeners.
        listeners.clear();
        observers.clear();
        super.dispose();
    }

    /** The int attribute of id 14 of the devices' base type, which no descriptor here names: it stays 0. */
    public int getBaseIntValue() {
        return 0;
    }

    // Values

    public int getSelectedProgramIndex() {
        assert FloatCoreModule.check(isAccessible());
        return selectedProgramIndex;
    }

    /**
     * Runs the change method inside recorded, keyed by the attribute and the new value. Calling
     * changeSelectedProgramIndex directly skips that wrapping; setCurrentProgramFromEngine does
     * exactly that.
     */
    public final void setSelectedProgramIndex(final int value) {
        recorded(TYPE.getSelectedProgramIndex(), value, () -> changeSelectedProgramIndex(value));
    }

    /**
     * An equal value returns at once, with nothing recorded or fired. Otherwise the order is
     * recordChange, then store, then fire, so listeners read the new field and receive (new, old).
     * For example, going from 2 to 5 fires (5, 2).
     */
    public void changeSelectedProgramIndex(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != selectedProgramIndex) {
        recordChange(TYPE.getSelectedProgramIndex(), this, value);
            final int oldValue = selectedProgramIndex;
            selectedProgramIndex = value;
            fire(TYPE.getSelectedProgramIndex(), value, oldValue);
        }
    }

    public void addSelectedProgramIndexListener(final ValueListener listener) {
        addListener(TYPE.getSelectedProgramIndex(), listener);
    }

    public void removeSelectedProgramIndexListener(final ValueListener listener) {
        removeListener(TYPE.getSelectedProgramIndex(), listener);
    }

    public int getPluginProcessingDelay() {
        assert FloatCoreModule.check(isAccessible());
        return pluginProcessingDelay;
    }

    /**
     * The public setters are final, so a subclass can alter behaviour only through the change
     * methods, which both the setters and the engine callbacks run.
     */
    public final void setPluginProcessingDelay(final int value) {
        recorded(TYPE.getPluginProcessingDelay(), value, () -> changePluginProcessingDelay(value));
    }

    /**
     * Also reached from the engine through setPluginLatency. It passes the latency in samples
     * straight through, without the recorded wrapping.
     */
    public void changePluginProcessingDelay(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != pluginProcessingDelay) {
        recordChange(TYPE.getPluginProcessingDelay(), this, value);
            final int oldValue = pluginProcessingDelay;
            pluginProcessingDelay = value;
            fire(TYPE.getPluginProcessingDelay(), value, oldValue);
        }
    }

    public void addPluginProcessingDelayListener(final ValueListener listener) {
        addListener(TYPE.getPluginProcessingDelay(), listener);
    }

    public void removePluginProcessingDelayListener(final ValueListener listener) {
        removeListener(TYPE.getPluginProcessingDelay(), listener);
    }

    public int getTransportTimeAlignmentDelay() {
        assert FloatCoreModule.check(isAccessible());
        return transportTimeAlignmentDelay;
    }

    public final void setTransportTimeAlignmentDelay(final int value) {
        recorded(TYPE.getTransportTimeAlignmentDelay(), value, () -> changeTransportTimeAlignmentDelay(value));
    }

    public void changeTransportTimeAlignmentDelay(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != transportTimeAlignmentDelay) {
        recordChange(TYPE.getTransportTimeAlignmentDelay(), this, value);
            final int oldValue = transportTimeAlignmentDelay;
            transportTimeAlignmentDelay = value;
            fire(TYPE.getTransportTimeAlignmentDelay(), value, oldValue);
        }
    }

    public void addTransportTimeAlignmentDelayListener(final ValueListener listener) {
        addListener(TYPE.getTransportTimeAlignmentDelay(), listener);
    }

    public void removeTransportTimeAlignmentDelayListener(final ValueListener listener) {
        removeListener(TYPE.getTransportTimeAlignmentDelay(), listener);
    }

    public int getAudioInputBusCount() {
        assert FloatCoreModule.check(isAccessible());
        return audioInputBusCount;
    }

    public final void setAudioInputBusCount(final int value) {
        recorded(TYPE.getAudioInputBusCount(), value, () -> changeAudioInputBusCount(value));
    }

    /**
     * Compares the int with the stored byte before narrowing it. beginDefineIo calls this with the
     * engine's input bus count.
     */
    public void changeAudioInputBusCount(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != audioInputBusCount) {
        recordChange(TYPE.getAudioInputBusCount(), this, value);
            final int oldValue = audioInputBusCount;
            audioInputBusCount = (byte) value;
            fire(TYPE.getAudioInputBusCount(), value, oldValue);
        }
    }

    public void addAudioInputBusCountListener(final ValueListener listener) {
        addListener(TYPE.getAudioInputBusCount(), listener);
    }

    public void removeAudioInputBusCountListener(final ValueListener listener) {
        removeListener(TYPE.getAudioInputBusCount(), listener);
    }

    public int getAudioOutputBusCount() {
        assert FloatCoreModule.check(isAccessible());
        return audioOutputBusCount;
    }

    public final void setAudioOutputBusCount(final int value) {
        recorded(TYPE.getAudioOutputBusCount(), value, () -> changeAudioOutputBusCount(value));
    }

    /**
     * Works as the input count does. beginDefineIo sets this count just before it drops the old
     * audio outputs.
     */
    public void changeAudioOutputBusCount(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != audioOutputBusCount) {
        recordChange(TYPE.getAudioOutputBusCount(), this, value);
            final int oldValue = audioOutputBusCount;
            audioOutputBusCount = (byte) value;
            fire(TYPE.getAudioOutputBusCount(), value, oldValue);
        }
    }

    public void addAudioOutputBusCountListener(final ValueListener listener) {
        addListener(TYPE.getAudioOutputBusCount(), listener);
    }

    public void removeAudioOutputBusCountListener(final ValueListener listener) {
        removeListener(TYPE.getAudioOutputBusCount(), listener);
    }

    public int getMpePitchBendRange() {
        assert FloatCoreModule.check(isAccessible());
        return mpePitchBendRange;
    }

    public final void setMpePitchBendRange(final int value) {
        recorded(TYPE.getMpePitchBendRange(), value, () -> changeMpePitchBendRange(value));
    }

    /**
     * Narrowed to a byte, like the bus counts.
     */
    public void changeMpePitchBendRange(final int value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != mpePitchBendRange) {
        recordChange(TYPE.getMpePitchBendRange(), this, value);
            final int oldValue = mpePitchBendRange;
            mpePitchBendRange = (byte) value;
            fire(TYPE.getMpePitchBendRange(), value, oldValue);
        }
    }

    public void addMpePitchBendRangeListener(final ValueListener listener) {
        addListener(TYPE.getMpePitchBendRange(), listener);
    }

    public void removeMpePitchBendRangeListener(final ValueListener listener) {
        removeListener(TYPE.getMpePitchBendRange(), listener);
    }

    public String getPluginVendor() {
        assert FloatCoreModule.check(isAccessible());
        return pluginVendor;
    }

    public final void setPluginVendor(final String value) {
        recorded(TYPE.getPluginVendor(), value, () -> changePluginVendor(value));
    }

    /**
     * Objects.equals accepts null on either side. Setting null over null fires nothing, and null
     * over a name fires with the name as the old value.
     */
    public void changePluginVendor(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginVendor)) {
        recordChange(TYPE.getPluginVendor(), this, value);
            final String oldValue = pluginVendor;
            pluginVendor = value;
            fire(TYPE.getPluginVendor(), value, oldValue);
        }
    }

    public void addPluginVendorListener(final ValueListener listener) {
        addListener(TYPE.getPluginVendor(), listener);
    }

    public void removePluginVendorListener(final ValueListener listener) {
        removeListener(TYPE.getPluginVendor(), listener);
    }

    public String getPluginCategory() {
        assert FloatCoreModule.check(isAccessible());
        return pluginCategory;
    }

    public final void setPluginCategory(final String value) {
        recorded(TYPE.getPluginCategory(), value, () -> changePluginCategory(value));
    }

    public void changePluginCategory(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginCategory)) {
        recordChange(TYPE.getPluginCategory(), this, value);
            final String oldValue = pluginCategory;
            pluginCategory = value;
            fire(TYPE.getPluginCategory(), value, oldValue);
        }
    }

    public void addPluginCategoryListener(final ValueListener listener) {
        addListener(TYPE.getPluginCategory(), listener);
    }

    public void removePluginCategoryListener(final ValueListener listener) {
        removeListener(TYPE.getPluginCategory(), listener);
    }

    public String getPluginName() {
        assert FloatCoreModule.check(isAccessible());
        return pluginName;
    }

    public final void setPluginName(final String value) {
        recorded(TYPE.getPluginName(), value, () -> changePluginName(value));
    }

    public void changePluginName(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginName)) {
        recordChange(TYPE.getPluginName(), this, value);
            final String oldValue = pluginName;
            pluginName = value;
            fire(TYPE.getPluginName(), value, oldValue);
        }
    }

    public void addPluginNameListener(final ValueListener listener) {
        addListener(TYPE.getPluginName(), listener);
    }

    public void removePluginNameListener(final ValueListener listener) {
        removeListener(TYPE.getPluginName(), listener);
    }

    public String getPluginStateFile() {
        assert FloatCoreModule.check(isAccessible());
        return pluginStateFile;
    }

    /**
     * This value has no recorded setter. reloadPlugin puts the current file into the load request,
     * so it must be changed before the reload for the request to carry the new file.
     */
    public void changePluginStateFile(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginStateFile)) {
        recordChange(TYPE.getPluginStateFile(), this, value);
            final String oldValue = pluginStateFile;
            pluginStateFile = value;
            fire(TYPE.getPluginStateFile(), value, oldValue);
        }
    }

    public void addPluginStateFileListener(final ValueListener listener) {
        addListener(TYPE.getPluginStateFile(), listener);
    }

    public void removePluginStateFileListener(final ValueListener listener) {
        removeListener(TYPE.getPluginStateFile(), listener);
    }

    public String getEffectivePluginStateFile() {
        assert FloatCoreModule.check(isAccessible());
        return effectivePluginStateFile;
    }

    /**
     * Written here by onEngineSavedPluginState with the path of the saved state. This value has no
     * recorded setter.
     */
    public void changeEffectivePluginStateFile(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, effectivePluginStateFile)) {
        recordChange(TYPE.getEffectivePluginStateFile(), this, value);
            final String oldValue = effectivePluginStateFile;
            effectivePluginStateFile = value;
            fire(TYPE.getEffectivePluginStateFile(), value, oldValue);
        }
    }

    public void addEffectivePluginStateFileListener(final ValueListener listener) {
        addListener(TYPE.getEffectivePluginStateFile(), listener);
    }

    public void removeEffectivePluginStateFileListener(final ValueListener listener) {
        removeListener(TYPE.getEffectivePluginStateFile(), listener);
    }

    public String getErrorMessage() {
        assert FloatCoreModule.check(isAccessible());
        return errorMessage;
    }

    public final void setErrorMessage(final String value) {
        recorded(TYPE.getErrorMessage(), value, () -> changeErrorMessage(value));
    }

    /**
     * Load answers for the latest id and every preset or save failure write here. A successful
     * load empties it, while a crash leaves it as it was.
     */
    public void changeErrorMessage(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, errorMessage)) {
        recordChange(TYPE.getErrorMessage(), this, value);
            final String oldValue = errorMessage;
            errorMessage = value;
            fire(TYPE.getErrorMessage(), value, oldValue);
        }
    }

    public void addErrorMessageListener(final ValueListener listener) {
        addListener(TYPE.getErrorMessage(), listener);
    }

    public void removeErrorMessageListener(final ValueListener listener) {
        removeListener(TYPE.getErrorMessage(), listener);
    }

    public String getLocalPluginLocation() {
        assert FloatCoreModule.check(isAccessible());
        return localPluginLocation;
    }

    /**
     * The location that reloadPlugin asks the host to load. This value has no recorded setter.
     */
    public void changeLocalPluginLocation(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, localPluginLocation)) {
        recordChange(TYPE.getLocalPluginLocation(), this, value);
            final String oldValue = localPluginLocation;
            localPluginLocation = value;
            fire(TYPE.getLocalPluginLocation(), value, oldValue);
        }
    }

    public void addLocalPluginLocationListener(final ValueListener listener) {
        addListener(TYPE.getLocalPluginLocation(), listener);
    }

    public void removeLocalPluginLocationListener(final ValueListener listener) {
        removeListener(TYPE.getLocalPluginLocation(), listener);
    }

    public String getPluginWindowTitle() {
        assert FloatCoreModule.check(isAccessible());
        return pluginWindowTitle;
    }

    /**
     * Each showPluginWindow call hands this to the host as the window title.
     */
    public void changePluginWindowTitle(final String value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginWindowTitle)) {
        recordChange(TYPE.getPluginWindowTitle(), this, value);
            final String oldValue = pluginWindowTitle;
            pluginWindowTitle = value;
            fire(TYPE.getPluginWindowTitle(), value, oldValue);
        }
    }

    public void addPluginWindowTitleListener(final ValueListener listener) {
        addListener(TYPE.getPluginWindowTitle(), listener);
    }

    public void removePluginWindowTitleListener(final ValueListener listener) {
        removeListener(TYPE.getPluginWindowTitle(), listener);
    }

    public boolean getPluginHasEditor() {
        assert FloatCoreModule.check(isAccessible());
        return pluginHasEditor;
    }

    public final void setPluginHasEditor(final boolean value) {
        recorded(TYPE.getPluginHasEditor(), value, () -> changePluginHasEditor(value));
    }

    /**
     * setHasEditor, called from the engine, reaches this directly.
     */
    public void changePluginHasEditor(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != pluginHasEditor) {
        recordChange(TYPE.getPluginHasEditor(), this, value);
            final boolean oldValue = pluginHasEditor;
            pluginHasEditor = value;
            fire(TYPE.getPluginHasEditor(), value, oldValue);
        }
    }

    public void addPluginHasEditorListener(final ValueListener listener) {
        addListener(TYPE.getPluginHasEditor(), listener);
    }

    public void removePluginHasEditorListener(final ValueListener listener) {
        removeListener(TYPE.getPluginHasEditor(), listener);
    }

    public boolean getHasSelectablePrograms() {
        assert FloatCoreModule.check(isAccessible());
        return hasSelectablePrograms;
    }

    public final void setHasSelectablePrograms(final boolean value) {
        recorded(TYPE.getHasSelectablePrograms(), value, () -> changeHasSelectablePrograms(value));
    }

    /**
     * endDefinePrograms sets this from whether any program was defined.
     */
    public void changeHasSelectablePrograms(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasSelectablePrograms) {
        recordChange(TYPE.getHasSelectablePrograms(), this, value);
            final boolean oldValue = hasSelectablePrograms;
            hasSelectablePrograms = value;
            fire(TYPE.getHasSelectablePrograms(), value, oldValue);
        }
    }

    public void addHasSelectableProgramsListener(final ValueListener listener) {
        addListener(TYPE.getHasSelectablePrograms(), listener);
    }

    public void removeHasSelectableProgramsListener(final ValueListener listener) {
        removeListener(TYPE.getHasSelectablePrograms(), listener);
    }

    public boolean getIsSavingPluginState() {
        assert FloatCoreModule.check(isAccessible());
        return isSavingPluginState;
    }

    /**
     * The save answers set this back to false; no method of this class sets it to true.
     */
    public void changeIsSavingPluginState(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != isSavingPluginState) {
        recordChange(TYPE.getIsSavingPluginState(), this, value);
            final boolean oldValue = isSavingPluginState;
            isSavingPluginState = value;
            fire(TYPE.getIsSavingPluginState(), value, oldValue);
        }
    }

    public void addIsSavingPluginStateListener(final ValueListener listener) {
        addListener(TYPE.getIsSavingPluginState(), listener);
    }

    public void removeIsSavingPluginStateListener(final ValueListener listener) {
        removeListener(TYPE.getIsSavingPluginState(), listener);
    }

    public boolean getIsLocalPlugin64Bit() {
        assert FloatCoreModule.check(isAccessible());
        return isLocalPlugin64Bit;
    }

    /**
     * reloadPlugin passes this in the load request, right after the location.
     */
    public void changeIsLocalPlugin64Bit(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != isLocalPlugin64Bit) {
        recordChange(TYPE.getIsLocalPlugin64Bit(), this, value);
            final boolean oldValue = isLocalPlugin64Bit;
            isLocalPlugin64Bit = value;
            fire(TYPE.getIsLocalPlugin64Bit(), value, oldValue);
        }
    }

    public void addIsLocalPlugin64BitListener(final ValueListener listener) {
        addListener(TYPE.getIsLocalPlugin64Bit(), listener);
    }

    public void removeIsLocalPlugin64BitListener(final ValueListener listener) {
        removeListener(TYPE.getIsLocalPlugin64Bit(), listener);
    }

    public boolean getHasNoteInput() {
        assert FloatCoreModule.check(isAccessible());
        return hasNoteInput;
    }

    public final void setHasNoteInput(final boolean value) {
        recorded(TYPE.getHasNoteInput(), value, () -> changeHasNoteInput(value));
    }

    public void changeHasNoteInput(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasNoteInput) {
        recordChange(TYPE.getHasNoteInput(), this, value);
            final boolean oldValue = hasNoteInput;
            hasNoteInput = value;
            fire(TYPE.getHasNoteInput(), value, oldValue);
        }
    }

    public void addHasNoteInputListener(final ValueListener listener) {
        addListener(TYPE.getHasNoteInput(), listener);
    }

    public void removeHasNoteInputListener(final ValueListener listener) {
        removeListener(TYPE.getHasNoteInput(), listener);
    }

    public boolean getHasNoteOutput() {
        assert FloatCoreModule.check(isAccessible());
        return hasNoteOutput;
    }

    public final void setHasNoteOutput(final boolean value) {
        recorded(TYPE.getHasNoteOutput(), value, () -> changeHasNoteOutput(value));
    }

    public void changeHasNoteOutput(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasNoteOutput) {
        recordChange(TYPE.getHasNoteOutput(), this, value);
            final boolean oldValue = hasNoteOutput;
            hasNoteOutput = value;
            fire(TYPE.getHasNoteOutput(), value, oldValue);
        }
    }

    public void addHasNoteOutputListener(final ValueListener listener) {
        addListener(TYPE.getHasNoteOutput(), listener);
    }

    public void removeHasNoteOutputListener(final ValueListener listener) {
        removeListener(TYPE.getHasNoteOutput(), listener);
    }

    public boolean getHasAudioInput() {
        assert FloatCoreModule.check(isAccessible());
        return hasAudioInput;
    }

    /**
     * Each defined input bus sets this to true. No method here sets it back to false, and
     * beginDefineIo leaves it alone.
     */
    public void changeHasAudioInput(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasAudioInput) {
        recordChange(TYPE.getHasAudioInput(), this, value);
            final boolean oldValue = hasAudioInput;
            hasAudioInput = value;
            fire(TYPE.getHasAudioInput(), value, oldValue);
        }
    }

    public void addHasAudioInputListener(final ValueListener listener) {
        addListener(TYPE.getHasAudioInput(), listener);
    }

    public void removeHasAudioInputListener(final ValueListener listener) {
        removeListener(TYPE.getHasAudioInput(), listener);
    }

    public boolean getHasAudioOutput() {
        assert FloatCoreModule.check(isAccessible());
        return hasAudioOutput;
    }

    /**
     * Set to true by each defined output bus. beginDefineIo clears the outputs but leaves this
     * value as it is.
     */
    public void changeHasAudioOutput(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasAudioOutput) {
        recordChange(TYPE.getHasAudioOutput(), this, value);
            final boolean oldValue = hasAudioOutput;
            hasAudioOutput = value;
            fire(TYPE.getHasAudioOutput(), value, oldValue);
        }
    }

    public void addHasAudioOutputListener(final ValueListener listener) {
        addListener(TYPE.getHasAudioOutput(), listener);
    }

    public void removeHasAudioOutputListener(final ValueListener listener) {
        removeListener(TYPE.getHasAudioOutput(), listener);
    }

    public boolean getIsPluginWindowOpen() {
        assert FloatCoreModule.check(isAccessible());
        return isPluginWindowOpen;
    }

    public final void setIsPluginWindowOpen(final boolean value) {
        recorded(TYPE.getIsPluginWindowOpen(), value, () -> changeIsPluginWindowOpen(value));
    }

    /**
     * showPluginWindow, hidePluginWindow and onPluginWindowClosed all set this directly, without
     * the recorded wrapping.
     */
    public void changeIsPluginWindowOpen(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != isPluginWindowOpen) {
        recordChange(TYPE.getIsPluginWindowOpen(), this, value);
            final boolean oldValue = isPluginWindowOpen;
            isPluginWindowOpen = value;
            fire(TYPE.getIsPluginWindowOpen(), value, oldValue);
        }
    }

    public void addIsPluginWindowOpenListener(final ValueListener listener) {
        addListener(TYPE.getIsPluginWindowOpen(), listener);
    }

    public void removeIsPluginWindowOpenListener(final ValueListener listener) {
        removeListener(TYPE.getIsPluginWindowOpen(), listener);
    }

    public boolean getHasBeenModified() {
        assert FloatCoreModule.check(isAccessible());
        return hasBeenModified;
    }

    /**
     * Becomes true after a preset loads or a parameter edit ends, and false after the plug-in's
     * state is saved.
     */
    public void changeHasBeenModified(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != hasBeenModified) {
        recordChange(TYPE.getHasBeenModified(), this, value);
            final boolean oldValue = hasBeenModified;
            hasBeenModified = value;
            fire(TYPE.getHasBeenModified(), value, oldValue);
        }
    }

    public void addHasBeenModifiedListener(final ValueListener listener) {
        addListener(TYPE.getHasBeenModified(), listener);
    }

    public void removeHasBeenModifiedListener(final ValueListener listener) {
        removeListener(TYPE.getHasBeenModified(), listener);
    }

    public boolean getSupportsMpe() {
        assert FloatCoreModule.check(isAccessible());
        return supportsMpe;
    }

    public final void setSupportsMpe(final boolean value) {
        recorded(TYPE.getSupportsMpe(), value, () -> changeSupportsMpe(value));
    }

    public void changeSupportsMpe(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != supportsMpe) {
        recordChange(TYPE.getSupportsMpe(), this, value);
            final boolean oldValue = supportsMpe;
            supportsMpe = value;
            fire(TYPE.getSupportsMpe(), value, oldValue);
        }
    }

    public void addSupportsMpeListener(final ValueListener listener) {
        addListener(TYPE.getSupportsMpe(), listener);
    }

    public void removeSupportsMpeListener(final ValueListener listener) {
        removeListener(TYPE.getSupportsMpe(), listener);
    }

    public boolean getForceMpe() {
        assert FloatCoreModule.check(isAccessible());
        return forceMpe;
    }

    public final void setForceMpe(final boolean value) {
        recorded(TYPE.getForceMpe(), value, () -> changeForceMpe(value));
    }

    public void changeForceMpe(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != forceMpe) {
        recordChange(TYPE.getForceMpe(), this, value);
            final boolean oldValue = forceMpe;
            forceMpe = value;
            fire(TYPE.getForceMpe(), value, oldValue);
        }
    }

    public void addForceMpeListener(final ValueListener listener) {
        addListener(TYPE.getForceMpe(), listener);
    }

    public void removeForceMpeListener(final ValueListener listener) {
        removeListener(TYPE.getForceMpe(), listener);
    }

    public boolean getSupportsVst3NoteExpressions() {
        assert FloatCoreModule.check(isAccessible());
        return supportsVst3NoteExpressions;
    }

    public final void setSupportsVst3NoteExpressions(final boolean value) {
        recorded(TYPE.getSupportsVst3NoteExpressions(), value, () -> changeSupportsVst3NoteExpressions(value));
    }

    public void changeSupportsVst3NoteExpressions(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != supportsVst3NoteExpressions) {
        recordChange(TYPE.getSupportsVst3NoteExpressions(), this, value);
            final boolean oldValue = supportsVst3NoteExpressions;
            supportsVst3NoteExpressions = value;
            fire(TYPE.getSupportsVst3NoteExpressions(), value, oldValue);
        }
    }

    public void addSupportsVst3NoteExpressionsListener(final ValueListener listener) {
        addListener(TYPE.getSupportsVst3NoteExpressions(), listener);
    }

    public void removeSupportsVst3NoteExpressionsListener(final ValueListener listener) {
        removeListener(TYPE.getSupportsVst3NoteExpressions(), listener);
    }

    public boolean getIsLocalPluginDpiAwareOnWindows() {
        assert FloatCoreModule.check(isAccessible());
        return isLocalPluginDpiAwareOnWindows;
    }

    /**
     * The last argument of the load request that reloadPlugin makes.
     */
    public void changeIsLocalPluginDpiAwareOnWindows(final boolean value) {
        assert FloatCoreModule.check(isAccessible());
        if (value != isLocalPluginDpiAwareOnWindows) {
        recordChange(TYPE.getIsLocalPluginDpiAwareOnWindows(), this, value);
            final boolean oldValue = isLocalPluginDpiAwareOnWindows;
            isLocalPluginDpiAwareOnWindows = value;
            fire(TYPE.getIsLocalPluginDpiAwareOnWindows(), value, oldValue);
        }
    }

    public void addIsLocalPluginDpiAwareOnWindowsListener(final ValueListener listener) {
        addListener(TYPE.getIsLocalPluginDpiAwareOnWindows(), listener);
    }

    public void removeIsLocalPluginDpiAwareOnWindowsListener(final ValueListener listener) {
        removeListener(TYPE.getIsLocalPluginDpiAwareOnWindows(), listener);
    }

    public PluginDeviceType getDeviceType() {
        assert FloatCoreModule.check(isAccessible());
        return deviceType;
    }

    public final void setDeviceType(final PluginDeviceType value) {
        recorded(TYPE.getDeviceType(), value, () -> changeDeviceType(value));
    }

    public void changeDeviceType(final PluginDeviceType value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, deviceType)) {
        recordChange(TYPE.getDeviceType(), this, value);
            final PluginDeviceType oldValue = deviceType;
            deviceType = value;
            fire(TYPE.getDeviceType(), value, oldValue);
        }
    }

    public void addDeviceTypeListener(final ValueListener listener) {
        addListener(TYPE.getDeviceType(), listener);
    }

    public void removeDeviceTypeListener(final ValueListener listener) {
        removeListener(TYPE.getDeviceType(), listener);
    }

    public PluginDeviceState getPluginDeviceState() {
        assert FloatCoreModule.check(isAccessible());
        return pluginDeviceState;
    }

    public final void setPluginDeviceState(final PluginDeviceState value) {
        recorded(TYPE.getPluginDeviceState(), value, () -> changePluginDeviceState(value));
    }

    /**
     * reloadPlugin and the load answers write here directly, so those state moves are not wrapped
     * in recorded.
     */
    public void changePluginDeviceState(final PluginDeviceState value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, pluginDeviceState)) {
        recordChange(TYPE.getPluginDeviceState(), this, value);
            final PluginDeviceState oldValue = pluginDeviceState;
            pluginDeviceState = value;
            fire(TYPE.getPluginDeviceState(), value, oldValue);
        }
    }

    public void addPluginDeviceStateListener(final ValueListener listener) {
        addListener(TYPE.getPluginDeviceState(), listener);
    }

    public void removePluginDeviceStateListener(final ValueListener listener) {
        removeListener(TYPE.getPluginDeviceState(), listener);
    }

    public AutoSuspendMode getAutoSuspend() {
        assert FloatCoreModule.check(isAccessible());
        return autoSuspend;
    }

    public final void setAutoSuspend(final AutoSuspendMode value) {
        recorded(TYPE.getAutoSuspend(), value, () -> changeAutoSuspend(value));
    }

    public void changeAutoSuspend(final AutoSuspendMode value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, autoSuspend)) {
        recordChange(TYPE.getAutoSuspend(), this, value);
            final AutoSuspendMode oldValue = autoSuspend;
            autoSuspend = value;
            fire(TYPE.getAutoSuspend(), value, oldValue);
        }
    }

    public void addAutoSuspendListener(final ValueListener listener) {
        addListener(TYPE.getAutoSuspend(), listener);
    }

    public void removeAutoSuspendListener(final ValueListener listener) {
        removeListener(TYPE.getAutoSuspend(), listener);
    }

    public PluginProgram getSelectedProgram() {
        assert FloatCoreModule.check(isAccessible());
        return selectedProgram;
    }

    public final void setSelectedProgram(final PluginProgram value) {
        recorded(TYPE.getSelectedProgram(), value, () -> changeSelectedProgram(value));
    }

    /**
     * setCurrentProgramFromEngine keeps this in step with selectedProgramIndex. The comparison
     * goes through Objects.equals, so it relies on PluginProgram's equals.
     */
    public void changeSelectedProgram(final PluginProgram value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, selectedProgram)) {
        recordChange(TYPE.getSelectedProgram(), this, value);
            final PluginProgram oldValue = selectedProgram;
            selectedProgram = value;
            fire(TYPE.getSelectedProgram(), value, oldValue);
        }
    }

    public void addSelectedProgramListener(final ValueListener listener) {
        addListener(TYPE.getSelectedProgram(), listener);
    }

    public void removeSelectedProgramListener(final ValueListener listener) {
        removeListener(TYPE.getSelectedProgram(), listener);
    }

    public DeviceLocationList getPreviousDeviceLocations() {
        assert FloatCoreModule.check(isAccessible());
        return previousDeviceLocations;
    }

    public DeviceParameter getLastSelectedParameter() {
        assert FloatCoreModule.check(isAccessible());
        return lastSelectedParameter;
    }

    public final void setLastSelectedParameter(final DeviceParameter value) {
        recorded(TYPE.getLastSelectedParameter(), value, () -> changeLastSelectedParameter(value));
    }

    /**
     * beginParameterEdit calls this with the parameter at the given list position.
     */
    public void changeLastSelectedParameter(final DeviceParameter value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, lastSelectedParameter)) {
        recordChange(TYPE.getLastSelectedParameter(), this, value);
            final DeviceParameter oldValue = lastSelectedParameter;
            lastSelectedParameter = value;
            fire(TYPE.getLastSelectedParameter(), value, oldValue);
        }
    }

    public void addLastSelectedParameterListener(final ValueListener listener) {
        addListener(TYPE.getLastSelectedParameter(), listener);
    }

    public void removeLastSelectedParameterListener(final ValueListener listener) {
        removeListener(TYPE.getLastSelectedParameter(), listener);
    }

    public SidechainRoutingComponent getAudioSidechainRoutingComponent() {
        assert FloatCoreModule.check(isAccessible());
        return audioSidechainRoutingComponent;
    }

    public OutputChain getOutputChains() {
        assert FloatCoreModule.check(isAccessible());
        return outputChains;
    }

    public MidiNoteDestination getMidiNoteDestination() {
        assert FloatCoreModule.check(isAccessible());
        return midiNoteDestination;
    }

    /**
     * This value has no recorded setter.
     */
    public void changeMidiNoteDestination(final MidiNoteDestination value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, midiNoteDestination)) {
        recordChange(TYPE.getMidiNoteDestination(), this, value);
            final MidiNoteDestination oldValue = midiNoteDestination;
            midiNoteDestination = value;
            fire(TYPE.getMidiNoteDestination(), value, oldValue);
        }
    }

    public void addMidiNoteDestinationListener(final ValueListener listener) {
        addListener(TYPE.getMidiNoteDestination(), listener);
    }

    public void removeMidiNoteDestinationListener(final ValueListener listener) {
        removeListener(TYPE.getMidiNoteDestination(), listener);
    }

    public OutputFxChain getOutputFxChain() {
        assert FloatCoreModule.check(isAccessible());
        return outputFxChain;
    }

    public final void setOutputFxChain(final OutputFxChain value) {
        recorded(TYPE.getOutputFxChain(), value, () -> changeOutputFxChain(value));
    }

    public void changeOutputFxChain(final OutputFxChain value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, outputFxChain)) {
        recordChange(TYPE.getOutputFxChain(), this, value);
            final OutputFxChain oldValue = outputFxChain;
            outputFxChain = value;
            fire(TYPE.getOutputFxChain(), value, oldValue);
        }
    }

    public void addOutputFxChainListener(final ValueListener listener) {
        addListener(TYPE.getOutputFxChain(), listener);
    }

    public void removeOutputFxChainListener(final ValueListener listener) {
        removeListener(TYPE.getOutputFxChain(), listener);
    }

    public DeviceAttachment getDeviceAttachment() {
        assert FloatCoreModule.check(isAccessible());
        return deviceAttachment;
    }

    /**
     * The attachment is an attribute of the devices' base type, which no descriptor here names: no
     * view of it records its change.
     */
    public final void setDeviceAttachment(final DeviceAttachment value) {
        changeDeviceAttachment(value);
    }

    /**
     * Nothing is recorded here. The old value is swapped out and listeners under the string key
     * hear the change, with the device itself as the source.
     */
    public void changeDeviceAttachment(final DeviceAttachment value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, deviceAttachment)) {
            final DeviceAttachment oldValue = deviceAttachment;
            deviceAttachment = value;
            fire("deviceAttachment", value, oldValue);
        }
    }

    public void addDeviceAttachmentListener(final ValueListener listener) {
        addListener("deviceAttachment", listener);
    }

    public void removeDeviceAttachmentListener(final ValueListener listener) {
        removeListener("deviceAttachment", listener);
    }

    public GenericModule getRootGenericModule() {
        assert FloatCoreModule.check(isAccessible());
        return rootGenericModule;
    }

    public final void setRootGenericModule(final GenericModule value) {
        recorded(TYPE.getRootGenericModule(), value, () -> changeRootGenericModule(value));
    }

    public void changeRootGenericModule(final GenericModule value) {
        assert FloatCoreModule.check(isAccessible());
        if (!Objects.equals(value, rootGenericModule)) {
        recordChange(TYPE.getRootGenericModule(), this, value);
            final GenericModule oldValue = rootGenericModule;
            rootGenericModule = value;
            fire(TYPE.getRootGenericModule(), value, oldValue);
        }
    }

    public void addRootGenericModuleListener(final ValueListener listener) {
        addListener(TYPE.getRootGenericModule(), listener);
    }

    public void removeRootGenericModuleListener(final ValueListener listener) {
        removeListener(TYPE.getRootGenericModule(), listener);
    }

    // Lists

    public List getParameters() {
        assert FloatCoreModule.check(isAccessible());
        // Before the first insert the caller gets the shared empty list; after that, a read-only
        // view of the field's list. A view taken before clearParameters still shows the old
        // elements, because the list is dropped rather than emptied.
        return parameters == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(parameters);
    }

    public int getParameterCount() {
        assert FloatCoreModule.check(isAccessible());
        return parameters == null ? 0 : parameters.size();
    }

    public DeviceParameter getParameter(final int index) {
        // With assertions off, a bad index reaches List.get and throws IndexOutOfBoundsException,
        // or NullPointerException while the list is still null.
        assert FloatCoreModule.check(index >= 0 && index < getParameterCount());
        return (DeviceParameter) parameters.get(index);
    }

    public int indexOfParameter(final DeviceParameter element) {
        assert FloatCoreModule.check(element != null);
        // Returns -1 both for an absent element and before the list exists.
        return parameters == null ? -1 : parameters.indexOf(element);
    }

    public void insertParameter(final DeviceParameter element, final int index) {
        // The list is created on the first insert, so after a clear the next insert starts a fresh
        // list.
        if (parameters == null) {
            parameters = new ArrayList();
        }
        insertAt(parameters, TYPE.getParameters(), element, index);
    }

    public void clearParameters() {
        // clearAll records the clear and tells observers before the field becomes null. The
        // dropped list itself is never emptied.
        clearAll(parameters, TYPE.getParameters());
        parameters = null;
    }

    public void addParametersObserver(final Observer observer) {
        addObserver(TYPE.getParameters(), observer);
    }

    public void removeParametersObserver(final Observer observer) {
        removeObserver(TYPE.getParameters(), observer);
    }

    public List getPrograms() {
        assert FloatCoreModule.check(isAccessible());
        return programs == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(programs);
    }

    public int getProgramCount() {
        assert FloatCoreModule.check(isAccessible());
        return programs == null ? 0 : programs.size();
    }

    public PluginProgram getProgram(final int index) {
        assert FloatCoreModule.check(index >= 0 && index < getProgramCount());
        // The same preconditions as getParameter apply: the index must be below getProgramCount.
        return (PluginProgram) programs.get(index);
    }

    public int indexOfProgram(final PluginProgram element) {
        assert FloatCoreModule.check(element != null);
        return programs == null ? -1 : programs.indexOf(element);
    }

    public void insertProgram(final PluginProgram element, final int index) {
        if (programs == null) {
            programs = new ArrayList();
        }
        // beginDefinePrograms calls this once for each program, always with the next free
        // position.
        insertAt(programs, TYPE.getPrograms(), element, index);
    }

    public void clearPrograms() {
        clearAll(programs, TYPE.getPrograms());
        programs = null;
    }

    public void addProgramsObserver(final Observer observer) {
        addObserver(TYPE.getPrograms(), observer);
    }

    public void removeProgramsObserver(final Observer observer) {
        removeObserver(TYPE.getPrograms(), observer);
    }

    public List getModulatedPluginParameterAbsoluteValues() {
        assert FloatCoreModule.check(isAccessible());
        // Uses the same lazy list scheme as parameters. No method of this class inserts into this
        // list.
        return modulatedPluginParameterAbsoluteValues == null ? Collections.EMPTY_LIST :
                Collections.unmodifiableList(modulatedPluginParameterAbsoluteValues);
    }

    public int getModulatedPluginParameterAbsoluteValueCount() {
        assert FloatCoreModule.check(isAccessible());
        return modulatedPluginParameterAbsoluteValues == null ? 0 : modulatedPluginParameterAbsoluteValues.size();
    }

    public ModulatedParameterValue getModulatedPluginParameterAbsoluteValue(final int index) {
        assert FloatCoreModule.check(index >= 0 && index < getModulatedPluginParameterAbsoluteValueCount());
        return (ModulatedParameterValue) modulatedPluginParameterAbsoluteValues.get(index);
    }

    public int indexOfModulatedPluginParameterAbsoluteValue(final ModulatedParameterValue element) {
        assert FloatCoreModule.check(element != null);
        return modulatedPluginParameterAbsoluteValues == null ? -1
                : modulatedPluginParameterAbsoluteValues.indexOf(element);
    }

    public void insertModulatedPluginParameterAbsoluteValue(final ModulatedParameterValue element, final int index) {
        if (modulatedPluginParameterAbsoluteValues == null) {
            modulatedPluginParameterAbsoluteValues = new ArrayList();
        }
        insertAt(modulatedPluginParameterAbsoluteValues, TYPE.getModulatedPluginParameterAbsoluteValues(), element,
                index);
    }

    public void clearModulatedPluginParameterAbsoluteValues() {
        clearAll(modulatedPluginParameterAbsoluteValues, TYPE.getModulatedPluginParameterAbsoluteValues());
        modulatedPluginParameterAbsoluteValues = null;
    }

    public void addModulatedPluginParameterAbsoluteValuesObserver(final Observer observer) {
        addObserver(TYPE.getModulatedPluginParameterAbsoluteValues(), observer);
    }

    public void removeModulatedPluginParameterAbsoluteValuesObserver(final Observer observer) {
        removeObserver(TYPE.getModulatedPluginParameterAbsoluteValues(), observer);
    }

    public List getAudioOutputs() {
        assert FloatCoreModule.check(isAccessible());
        // defineAudioOutputBus fills this list in call order, and beginDefineIo empties it.
        return audioOutputs == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(audioOutputs);
    }

    public int getAudioOutputCount() {
        assert FloatCoreModule.check(isAccessible());
        return audioOutputs == null ? 0 : audioOutputs.size();
    }

    public AudioOutput getAudioOutput(final int index) {
        assert FloatCoreModule.check(index >= 0 && index < getAudioOutputCount());
        return (AudioOutput) audioOutputs.get(index);
    }

    public int indexOfAudioOutput(final AudioOutput element) {
        assert FloatCoreModule.check(element != null);
        return audioOutputs == null ? -1 : audioOutputs.indexOf(element);
    }

    public void insertAudioOutput(final AudioOutput element, final int index) {
        if (audioOutputs == null) {
            audioOutputs = new ArrayList();
        }
        insertAt(audioOutputs, TYPE.getAudioOutputs(), element, index);
    }

    public void clearAudioOutputs() {
        clearAll(audioOutputs, TYPE.getAudioOutputs());
        audioOutputs = null;
    }

    public void addAudioOutputsObserver(final Observer observer) {
        addObserver(TYPE.getAudioOutputs(), observer);
    }

    public void removeAudioOutputsObserver(final Observer observer) {
        removeObserver(TYPE.getAudioOutputs(), observer);
    }

    // The device's child items: no list of them is ever set, so both stay empty

    public List getPrimaryChildItems() {
        assert FloatCoreModule.check(isAccessible());
        return Collections.EMPTY_LIST;
    }

    public int getPrimaryChildItemCount() {
        assert FloatCoreModule.check(isAccessible());
        return 0;
    }

    public ChildItem getPrimaryChildItem(final int index) {
        assert FloatCoreModule.check(index >= 0 && index < getPrimaryChildItemCount());
        // The count is always 0. With assertions on, the check above fails for every index; with
        // them off, this line throws for every index.
        throw new NullPointerException(); // as from the list that was never set
    }

    public int indexOfPrimaryChildItem(final ChildItem element) {
        assert FloatCoreModule.check(element != null);
        return -1;
    }

    public void addPrimaryChildItemsObserver(final Observer observer) {
        // Observers may register under this string key, but nothing here ever fires an insert or a
        // removal for it.
        addObserver("primaryChildItems", observer);
    }

    public void removePrimaryChildItemsObserver(final Observer observer) {
        removeObserver("primaryChildItems", observer);
    }

    public List getSecondaryChildItems() {
        assert FloatCoreModule.check(isAccessible());
        return Collections.EMPTY_LIST;
    }

    public int getSecondaryChildItemCount() {
        assert FloatCoreModule.check(isAccessible());
        return 0;
    }

    public ChildItem getSecondaryChildItem(final int index) {
        assert FloatCoreModule.check(index >= 0 && index < getSecondaryChildItemCount());
        // Same as the primary items: every index fails the check or reaches the throw.
        throw new NullPointerException(); // as from the list that was never set
    }

    public int indexOfSecondaryChildItem(final ChildItem element) {
        assert FloatCoreModule.check(element != null);
        return -1;
    }

    public void addSecondaryChildItemsObserver(final Observer observer) {
        addObserver("secondaryChildItems", observer);
    }

    public void removeSecondaryChildItemsObserver(final Observer observer) {
        removeObserver("secondaryChildItems", observer);
    }

    public void removeParameter(final DeviceParameter element, final int index, final boolean notify) {
        // notify is passed unchanged to recordChildRemove. The removers for modulated values and
        // audio outputs always pass false.
        removeAt(parameters, TYPE.getParameters(), element, index, notify);
    }

    public void removeProgram(final PluginProgram element, final int index, final boolean notify) {
        removeAt(programs, TYPE.getPrograms(), element, index, notify);
    }

    public void removeModulatedPluginParameterAbsoluteValue(final ModulatedParameterValue element, final int index) {
        removeAt(modulatedPluginParameterAbsoluteValues,
                TYPE.getModulatedPluginParameterAbsoluteValues(), element, index, false);
    }

    public void removeAudioOutput(final AudioOutput element, final int index) {
        removeAt(audioOutputs, TYPE.getAudioOutputs(), element, index, false);
    }

    private void insertAt(final List list, final ValueAttribute attribute, final Object element, final int index) {
        // A null element is refused even with assertions off. Duplicates and the index range are
        // checked only by assertions, and an index equal to the size appends.
        if (element == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.check(!list.contains(element));
        assert FloatCoreModule.check(index >= 0 && index <= list.size());
        assert FloatCoreModule.check(isAccessible());
        // The steps are record, add, announce. Inserting c at 1 into [a, b] gives [a, c, b] and
        // fires fireInserted with index 1 and count 1, so observers can already read c at 1.
        recordChildInsert(attribute, this, element, index);
        list.add(index, element);
        fireInserted(attribute, index, 1);
    }

    /** Tells the list's observers that its elements go; the caller then drops the list. */
    private void clearAll(final List list, final ValueAttribute attribute) {
        assert FloatCoreModule.check(isAccessible());
        // A null or empty list records and fires nothing. Otherwise one removal covers every
        // element: three elements give fireRemoved with index 0 and count 3.
        if (list != null && !list.isEmpty()) {
            recordChildrenClear(attribute, this);
            fireRemoved(attribute, 0, list.size());
        }
    }

    private void removeAt(final List list, final ValueAttribute attribute, final Object element, final int index,
                          final boolean notify) {
        // The element must equal the one at the index. With assertions off a mismatch goes
        // unnoticed, and the element at the index is the one removed.
        assert FloatCoreModule.check(list != null && index >= 0 && index < list.size());
        assert FloatCoreModule.check(list.get(index).equals(element));
        assert FloatCoreModule.check(isAccessible());
        recordChildRemove(attribute, this, element, index, notify);
        // Observers hear of the removal before list.remove runs, so during the callback the
        // element is still at its index. Removing b at 1 from [a, b, c] fires index 1 and count 1,
        // then leaves [a, c].
        fireRemoved(attribute, index, 1);
        list.remove(index);
    }

    // The plug-in and its host

    /**
     * Asks the host to load the plug-in at the device's location anew. Until the host answers, the
     * device is loading; an answer to an earlier request no longer counts.
     */
    public void reloadPlugin() {
        assert FloatCoreModule.check(isAccessible());
        // Taking a fresh id first means that any answer still arriving for an earlier load fails
        // the id check in the answer methods.
        loadRequestId = ++lastRequestId;
        // The state becomes LOADING before the request is made. An answer that arrives during the
        // request call then overwrites LOADING instead of being overwritten by it.
        changePluginDeviceState(PluginDeviceState.LOADING);
        // The device keeps no hosting mode of its own: the host's applies
        ask(3138, loadRequestId, localPluginLocation, isLocalPlugin64Bit, pluginStateFile, null,
                isLocalPluginDpiAwareOnWindows);
    }

    /**
     * Has TYPE build a request for the action number with the arguments in order, then hands the
     * device, the action and the request back to TYPE. Action numbers pass through here untouched.
     */
    private void ask(final int requestAction, final Object... arguments) {
        TYPE.handleRequest(this, requestAction, TYPE.createRequest(this, requestAction, arguments));
    }

    /**
     * Fires the request attribute with the request as the new value and null as the old one. Only
     * listeners added through the matching add...Listener method hear it.
     */
    private void tell(final ValueAttribute request, final Object value) {
        fire(request, value, null);
    }

    /** The host's registry takes the plug-in, or not, and the device hears of the outcome. */
    public void handleLoadPlugin(final LoadPluginRequest request) {
        // Listeners hear the request before the registry is asked, so they see it even when the
        // load then fails.
        tell(TYPE.getAskEngineToLoadPlugin(), request);
        // Uses the request's own location and id, not the device's fields. Example: a location
        // Synth.dll that the registry refuses gives FAILED with the message "Not a plug-in:
        // Synth.dll", provided that id is still the latest load.
        final File plugin = new File(request.getPluginLocation());
        if (PluginHost.getRegistry().register(plugin)) {
            onEngineLoadedPlugin(request.getRequestId());
        } else {
            onEngineFailedToLoadPlugin(request.getRequestId(), "Not a plug-in: " + plugin.getPath());
        }
    }

    public void onEngineLoadedPlugin(final int requestId) {
        // An answer for any id other than the latest load is dropped and changes nothing.
        if (requestId == loadRequestId) {
            changePluginDeviceState(PluginDeviceState.LOADED);
            // A successful load replaces any earlier message with an empty one.
            changeErrorMessage("");
        }
    }

    public void onEngineFailedToLoadPlugin(final int requestId, final String reason) {
        if (requestId == loadRequestId) {
            changePluginDeviceState(PluginDeviceState.FAILED);
            changeErrorMessage(reason);
        }
    }

    public void onPluginHostCrashed(final int requestId) {
        // A crash of the latest load changes only the state; the error message stays as it was.
        if (requestId == loadRequestId) {
            changePluginDeviceState(PluginDeviceState.CRASHED);
        }
    }

    // The plug-in's window

    /** Shows the plug-in's window inside the window of the handle, where it was last. */
    public void showPluginWindow(final long parentWindowHandle, final boolean shouldActivate) {
        // The window is opened first and then placed at the last known bounds, if there are any.
        // The open flag is set at once through the change method, without waiting for the host.
        ask(906, parentWindowHandle, shouldActivate, pluginWindowTitle);
        if (windowBounds != null) {
            // The bounds are sent as x, y, width, height, the order in which onPluginWindowMoved
            // stored them.
            ask(7417, windowBounds[0], windowBounds[1], windowBounds[2], windowBounds[3]);
        }
        changeIsPluginWindowOpen(true);
    }

    public void hidePluginWindow() {
        // This request carries no arguments.
        ask(907);
        changeIsPluginWindowOpen(false);
    }

    public void onPluginWindowClosed() {
        // The host has already closed the window itself, so no hide request is made; only the flag
        // changes.
        changeIsPluginWindowOpen(false);
    }

    /** Keeps the place of the window, where the next {@link #showPluginWindow} puts it. */
    public void onPluginWindowMoved(final int x, final int y, final int width, final int height) {
        // A new array is made on each move, so the last move wins. The bounds are a plain field
        // and are never recorded or fired.
        windowBounds = new int[] {x, y, width, height};
    }

    public void handleShowPluginWindow(final ShowPluginWindowRequest request) {
        // The handle methods only pass their request on to its listeners; they change no value of
        // the device.
        tell(TYPE.getAskEngineToShowPluginWindow(), request);
    }

    public void handleHidePluginWindow(final DeviceWrapper request) {
        tell(TYPE.getAskEngineToHidePluginWindow(), request);
    }

    public void handleSetPluginWindowPosition(final SetPluginWindowPositionRequest request) {
        tell(TYPE.getAskEngineToSetPluginWindowPosition(), request);
    }

    // Presets and the plug-in's state

    public void loadPluginPreset(final String presetPath) {
        // Takes a fresh id but does not store it, so preset answers are never checked against it.
        // It still moves the counter past the current load id.
        ask(918, ++lastRequestId, presetPath);
    }

    public void handleLoadPluginPreset(final LoadPluginPresetRequest request) {
        // Tells the preset-load listeners and does nothing more.
        tell(TYPE.getAskEngineToLoadPluginPreset(), request);
    }

    /** The plug-in took the preset: it no longer holds the state that the device saved. */
    public void onEngineLoadedPreset(final int requestId, final String presetPath) {
        // Neither the id nor the path is checked or kept.
        changeHasBeenModified(true);
    }

    public void onEngineFailedToLoadPreset(final int requestId, final String reason) {
        // Only the message changes; the plug-in state and the modified flag stay as they were.
        changeErrorMessage(reason);
    }

    public void handleSavePluginState(final SavePluginStateRequest request) {
        tell(TYPE.getAskEngineToSavePluginState(), request);
    }

    public void onEngineSavedPluginState(final int requestId, final String presetPath) {
        // The three changes run in this order, so a listener on hasBeenModified already sees the
        // new effective file. The id is not checked.
        changeIsSavingPluginState(false);
        changeEffectivePluginStateFile(presetPath);
        changeHasBeenModified(false);
    }

    public void onEngineFailedToSavePluginState(final int requestId, final String reason) {
        // Clears the saving flag and keeps the reason; the effective file and the modified flag
        // stay as they were.
        changeIsSavingPluginState(false);
        changeErrorMessage(reason);
    }

    // What the plug-in defines

    /** The plug-in defines its parameters anew, in order: those defined before go. */
    public void beginDefineParameters(final int requestId, final int count) {
        // The id and count are unused. The old parameters go at once, announced as a single
        // removal covering all of them.
        clearParameters();
    }

    public void defineParameter(final int index, final String name, final float value, final String displayValue,
                                final String unit, final boolean automatable, final int displayIndex,
                                final String category, final String shortName, final boolean isBoolean,
                                final boolean isInteger, final int intMin, final int intMax) {
        // Only the index, name and value reach the new parameter; the other arguments are dropped.
        // The parameter is appended at the current count, so its list position follows call order
        // whatever the index argument says.
        insertParameter(new DeviceParameter(index, name, value), getParameterCount());
    }

    /**
     * There is nothing to finish, because each defineParameter call has already added its
     * parameter.
     */
    public void endDefineParameters(final int requestId) {
    }

    public void setParameterValue(final int index, final float value) {
        // The index is a list position and must be below getParameterCount.
        getParameter(index).setValue(value);
    }

    public void setParameterDisplay(final int index, final String name, final String displayedValue) {
        // Only the name is kept; the displayed value is dropped.
        getParameter(index).setName(name);
    }

    /** The user began to change the parameter in the plug-in's window: it is the one selected. */
    public void beginParameterEdit(final int index) {
        // Goes through the change method, so the selection is not wrapped in recorded.
        changeLastSelectedParameter(getParameter(index));
    }

    /** The user changed the parameter: the plug-in no longer holds the state that the device saved. */
    public void endParameterEdit(final int index) {
        // The index is not used.
        changeHasBeenModified(true);
    }

    /** The plug-in defines its programs anew: as many, without names, until it names them. */
    public void beginDefinePrograms(final int count) {
        clearPrograms();
        // A count of 3 gives three unnamed programs at positions 0, 1 and 2, each with its own
        // insert event. A count of 0 or below leaves none.
        for (int i = 0; i < count; i++) {
            insertProgram(new PluginProgram(""), i);
        }
    }

    public void setProgramName(final int index, final String name) {
        // The index is a list position into the programs made by beginDefinePrograms.
        getProgram(index).setName(name);
    }

    public void endDefinePrograms() {
        // Runs after the names are set. Any program count above 0 makes the programs selectable.
        changeHasSelectablePrograms(getProgramCount() > 0);
    }

    /** The plug-in switched to the program of the index, or to none where it is out of range. */
    public void setCurrentProgramFromEngine(final int index) {
        // The index is set first, then the program. With three programs, index 1 selects the
        // second one, while 5 or -1 keeps that index with a null program.
        changeSelectedProgramIndex(index);
        changeSelectedProgram(index >= 0 && index < getProgramCount() ? getProgram(index) : null);
    }

    /** The plug-in defines its audio buses anew: the numbers of its input and output buses. */
    public void beginDefineIo(final int requestId, final int audioInputBusCount, final int audioOutputBusCount) {
        // The counts come from the engine and are narrowed to bytes. The old output list is
        // dropped after both counts are set.
        changeAudioInputBusCount(audioInputBusCount);
        changeAudioOutputBusCount(audioOutputBusCount);
        clearAudioOutputs();
    }

    public void defineAudioInputBus(final String name, final int[] channelLayout) {
        // Input buses are not kept as objects: only the flag records that one exists, and the name
        // and layout are dropped.
        changeHasAudioInput(true);
    }

    public void defineAudioOutputBus(final String name, final int[] channelLayout) {
        // Outputs are appended in call order, so the k-th defined bus becomes output k.
        insertAudioOutput(new AudioOutput(name, channelLayout), getAudioOutputCount());
        changeHasAudioOutput(true);
    }

    public void endDefineIo(final int requestId) {
    }

    public void handleDefineIo(final DefineIoRequest request) {
        // Only passes the request on to the define-io listeners.
        tell(TYPE.getAskEngineToDefineIo(), request);
    }

    public void handleRecalculateParameterDisplayFilter(final RecalculateParameterDisplayFilterRequest request) {
        // Only passes the request on to its listeners; no value of the device changes.
        tell(TYPE.getNeedsToRecalculateParameterDisplayFilter(), request);
    }

    /** The names of the plug-in's keys: the device keeps none. */
    public void setKeyNames(final boolean hasKeyNames, final String names) {
    }

    public void setPluginLatency(final int latencyInSamples) {
        // Goes straight to the change method, without the recorded wrapping.
        changePluginProcessingDelay(latencyInSamples);
    }

    public void setHasEditor(final boolean hasEditor) {
        // Goes straight to the change method, without the recorded wrapping.
        changePluginHasEditor(hasEditor);
    }

    // The actions of the devices' base type that give a value

    /** @return where the device stands with its plug-in. */
    public Object collectState() {
        // Returns the current state constant.
        return pluginDeviceState;
    }

    /** @return the plug-in's name, vendor and category. */
    public Object collectInfo() {
        // A fixed-size list is built on each call, and null names stay null in it.
        return Arrays.asList(pluginName, pluginVendor, pluginCategory);
    }

    /** @return the names of the plug-in's parameters, in order. */
    public Object collectDetails() {
        // A new list is built on each call, in parameter order, and it is empty when no parameters
        // are defined.
        final List<String> names = new ArrayList<>();
        for (final Object parameter : getParameters()) {
            names.add(((DeviceParameter) parameter).getName());
        }
        return names;
    }

    // Requests' listeners

    public void addShowPluginWindowListener(final ValueListener listener) {
        // Each add and remove pair keys its listeners by one request attribute of TYPE, the same
        // key that tell fires. A listener therefore hears every request of that kind the device
        // passes on.
        addListener(TYPE.getAskEngineToShowPluginWindow(), listener);
    }

    public void removeShowPluginWindowListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToShowPluginWindow(), listener);
    }

    public void addHidePluginWindowListener(final ValueListener listener) {
        addListener(TYPE.getAskEngineToHidePluginWindow(), listener);
    }

    public void removeHidePluginWindowListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToHidePluginWindow(), listener);
    }

    public void addLoadPluginPresetListener(final ValueListener listener) {
        // Hears each preset request that handleLoadPluginPreset passes on.
        addListener(TYPE.getAskEngineToLoadPluginPreset(), listener);
    }

    public void removeLoadPluginPresetListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToLoadPluginPreset(), listener);
    }

    public void addSavePluginStateListener(final ValueListener listener) {
        // Hears each save request that handleSavePluginState passes on. No method of this class
        // sets the saving flag when one passes.
        addListener(TYPE.getAskEngineToSavePluginState(), listener);
    }

    public void removeSavePluginStateListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToSavePluginState(), listener);
    }

    public void addRecalculateParameterDisplayFilterListener(final ValueListener listener) {
        addListener(TYPE.getNeedsToRecalculateParameterDisplayFilter(), listener);
    }

    public void removeRecalculateParameterDisplayFilterListener(final ValueListener listener) {
        removeListener(TYPE.getNeedsToRecalculateParameterDisplayFilter(), listener);
    }

    public void addLoadPluginListener(final ValueListener listener) {
        // Hears each load request before the registry answers it, including requests the registry
        // then refuses.
        addListener(TYPE.getAskEngineToLoadPlugin(), listener);
    }

    public void removeLoadPluginListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToLoadPlugin(), listener);
    }

    public void addDefineIoListener(final ValueListener listener) {
        // Hears each define-io request. The engine's definitions arrive separately, through
        // beginDefineIo and the calls after it.
        addListener(TYPE.getAskEngineToDefineIo(), listener);
    }

    public void removeDefineIoListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToDefineIo(), listener);
    }

    public void addSetPluginWindowPositionListener(final ValueListener listener) {
        // Hears each window position request that handleSetPluginWindowPosition passes on.
        // showPluginWindow's own placement request reaches TYPE, not this listener directly.
        addListener(TYPE.getAskEngineToSetPluginWindowPosition(), listener);
    }

    public void removeSetPluginWindowPositionListener(final ValueListener listener) {
        removeListener(TYPE.getAskEngineToSetPluginWindowPosition(), listener);
    }
}
