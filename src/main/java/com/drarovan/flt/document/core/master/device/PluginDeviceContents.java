/*
 * Describes every property of a PluginDevice through one shared descriptor, instance, and turns
 * generic id-based access into calls on the device's typed methods. Descriptors live in static
 * fields that their getters build on first call, and addProperties appends them after the base
 * class's own. Each dispatch override switches on the numeric id given to a descriptor and calls
 * the matching PluginDevice getter, setter, change, listener, list or action method. Except in
 * createRequest, any other id goes to DeviceContentsBase. Request ids take two steps:
 * createRequest packs the arguments into a request object, and handleRequest hands that object to
 * the device.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.EnumValue;

import unnamed.RecalculateParameterDisplayFilterRequest;
import unnamed.PluginDeviceState;
import unnamed.FloatCoreModule;
import unnamed.SidechainRoutingComponentContents;
import unnamed.PluginHostingMode;
import unnamed.ModulatedParameterValueContents;
import unnamed.LoadPluginRequest;
import unnamed.SavePluginStateRequest;
import unnamed.SidechainRoutingComponent;
import unnamed.MidiNoteDestination;
import unnamed.ShowPluginWindowRequest;
import unnamed.ChildItem;
import unnamed.ModulatedParameterValue;
import unnamed.AutoSuspendMode;
import unnamed.ReferenceStrength;
import unnamed.LibraryFolderList;
import unnamed.BooleanProperty;
import unnamed.ListProperty;
import unnamed.BufferSetting;
import unnamed.ActionProperty;
import unnamed.ActionArgument;
import unnamed.RequestActionProperty;
import unnamed.StringProperty;
import unnamed.ModeSetting;
import unnamed.IntParam;
import unnamed.FloatArgumentType;
import unnamed.IntArrayArgumentType;
import unnamed.IntArgumentType;
import unnamed.LongArgumentType;
import unnamed.BooleanArgumentType;
import unnamed.StringArgumentType;
import unnamed.VoidArgumentType;
import unnamed.Envelope;
import unnamed.MidiNoteDestinationContents;
import unnamed.DeviceWrapper;
import unnamed.SetPluginWindowPositionRequest;
import unnamed.DefineIoRequest;
import unnamed.DeviceLocationContents;
import unnamed.LoadPluginPresetRequest;
import unnamed.DeviceContentsBase;
import unnamed.ValueListener;
import unnamed.Observer;

/**
 * Singleton descriptor for PluginDevice. All descriptor fields below are static, so every
 * PluginDevice shares one set of descriptors, and the id switches further down connect the generic
 * DeviceContentsBase API to the device's typed members.
 */
public class PluginDeviceContents extends DeviceContentsBase<PluginDevice> {
    /**
     * Created first in the static initializer. Every getter passes it as the owner of the
     * descriptor it builds, so no getter may run before the initializer has assigned it.
     */
    public static final PluginDeviceContents instance;
    /**
     * Value, list and reference descriptors. Each stays null until its getter builds it and is
     * keyed by the numeric id passed to its constructor, which is the id the dispatch methods
     * below switch on.
     */
    private static BufferSetting rootGenericModule;
    private static StringProperty localPluginLocation;
    private static BooleanProperty isLocalPlugin64Bit;
    private static BooleanProperty isLocalPluginDpiAwareOnWindows;
    private static BufferSetting previousDeviceLocations;
    private static ModeSetting deviceType;
    private static BooleanProperty hasNoteInput;
    private static BooleanProperty hasNoteOutput;
    private static BooleanProperty hasAudioInput;
    private static BooleanProperty hasAudioOutput;
    private static IntParam audioInputBusCount;
    private static IntParam audioOutputBusCount;
    private static ListProperty audioOutputs;
    private static BooleanProperty supportsMpe;
    private static BooleanProperty supportsVst3NoteExpressions;
    private static StringProperty pluginName;
    private static StringProperty pluginVendor;
    private static StringProperty pluginCategory;
    private static BooleanProperty isSavingPluginState;
    private static StringProperty pluginStateFile;
    private static StringProperty effectivePluginStateFile;
    private static ModeSetting pluginDeviceState;
    private static StringProperty errorMessage;
    private static ListProperty parameters;
    private static BufferSetting lastSelectedParameter;
    private static ListProperty programs;
    private static BufferSetting selectedProgram;
    private static IntParam selectedProgramIndex;
    private static BooleanProperty hasSelectablePrograms;
    private static BooleanProperty pluginHasEditor;
    private static IntParam pluginProcessingDelay;
    private static ListProperty modulatedPluginParameterAbsoluteValues;
    private static BooleanProperty isPluginWindowOpen;
    private static BooleanProperty hasBeenModified;
    private static IntParam transportTimeAlignmentDelay;
    private static BufferSetting audioSidechainRoutingComponent;
    private static BufferSetting outputChains;
    private static BufferSetting outputFxChain;
    private static BufferSetting midiNoteDestination;
    private static ModeSetting autoSuspend;
    private static BooleanProperty forceMpe;
    private static IntParam mpePitchBendRange;
    private static StringProperty pluginWindowTitle;
    /**
     * Action and request descriptors. ActionProperty ids are dispatched by invokeAction.
     * RequestActionProperty ids are dispatched by createRequest, handleRequest and the
     * request-listener methods; none of them has a case in invokeAction.
     */
    private static ActionProperty reloadPlugin;
    private static RequestActionProperty askEngineToLoadPlugin;
    private static RequestActionProperty askEngineToSetPluginWindowPosition;
    private static ActionProperty engineLoadedPlugin;
    private static ActionProperty engineFailedToLoadPlugin;
    private static ActionProperty pluginHostCrashed;
    private static ActionProperty showPluginWindow;
    private static RequestActionProperty askEngineToShowPluginWindow;
    private static ActionProperty hidePluginWindow;
    private static RequestActionProperty askEngineToHidePluginWindow;
    private static ActionProperty loadPluginPreset;
    private static RequestActionProperty askEngineToLoadPluginPreset;
    private static RequestActionProperty askEngineToSavePluginState;
    private static ActionProperty engineLoadedPreset;
    private static ActionProperty engineFailedToLoadPreset;
    private static ActionProperty engineSavedPluginState;
    private static ActionProperty engineFailedToSavePluginState;
    private static ActionProperty beginDefineParameters;
    private static ActionProperty endDefineParameters;
    private static ActionProperty defineParameter;
    private static ActionProperty setParameterValue;
    private static ActionProperty defineAudioInputBus;
    private static ActionProperty defineAudioOutputBus;
    private static ActionProperty setParameterDisplay;
    private static ActionProperty beginParameterEdit;
    private static ActionProperty endParameterEdit;
    private static ActionProperty beginDefinePrograms;
    private static ActionProperty endDefinePrograms;
    private static RequestActionProperty askEngineToDefineIo;
    private static ActionProperty beginDefineIo;
    private static ActionProperty endDefineIo;
    private static ActionProperty setProgramName;
    private static ActionProperty setCurrentProgramFromEngine;
    private static ActionProperty setKeyNames;
    private static ActionProperty setPluginLatency;
    private static ActionProperty setHasEditor;
    private static RequestActionProperty needsToRecalculateParameterDisplayFilter;
    private static ActionProperty pluginWindowClosed;
    private static ActionProperty pluginWindowMoved;

    /**
     * Used once, by the static initializer, to create instance; the debug name and the type flag
     * value 1830 are passed to DeviceContentsBase unchanged.
     */
    private PluginDeviceContents() {
        super("plugin_device_contents", 1830);
    }

    /**
     * Lets a subclass supply its own debug name and type flags while inheriting every descriptor
     * and dispatch case of this class.
     */
    protected PluginDeviceContents(final String debugName, final int typeFlags) {
        super(debugName, typeFlags);
    }

    /**
     * Fills the base class's static registeredProperties list through the addProperties chain, so
     * the list holds the inherited properties followed by this class's own.
     */
    @Override
    public void registerProperties() {
        this.addProperties(DeviceContentsBase.registeredProperties);
    }

    /**
     * Appends descriptors in a fixed order: the base class's first, then this class's value
     * properties, then its actions and requests. Each getter call here builds its descriptor if it
     * does not exist yet, so registration creates any descriptor not built before.
     */
    @Override
    protected void addProperties(final List addTo) {
        // The base properties must be added first; calling super later would shift the position of
        // every entry this method adds to addTo.
        super.addProperties(addTo);
        this.addProperty(getRootGenericModule(), addTo);
        this.addProperty(getLocalPluginLocation(), addTo);
        this.addProperty(getIsLocalPlugin64Bit(), addTo);
        this.addProperty(getIsLocalPluginDpiAwareOnWindows(), addTo);
        this.addProperty(getPreviousDeviceLocations(), addTo);
        this.addProperty(getDeviceType(), addTo);
        this.addProperty(getHasNoteInput(), addTo);
        this.addProperty(getHasNoteOutput(), addTo);
        this.addProperty(getHasAudioInput(), addTo);
        this.addProperty(getHasAudioOutput(), addTo);
        this.addProperty(getAudioInputBusCount(), addTo);
        this.addProperty(getAudioOutputBusCount(), addTo);
        this.addProperty(getAudioOutputs(), addTo);
        this.addProperty(getSupportsMpe(), addTo);
        this.addProperty(getSupportsVst3NoteExpressions(), addTo);
        this.addProperty(getPluginName(), addTo);
        this.addProperty(getPluginVendor(), addTo);
        this.addProperty(getPluginCategory(), addTo);
        this.addProperty(getIsSavingPluginState(), addTo);
        this.addProperty(getPluginStateFile(), addTo);
        this.addProperty(getEffectivePluginStateFile(), addTo);
        this.addProperty(getPluginDeviceState(), addTo);
        this.addProperty(getErrorMessage(), addTo);
        this.addProperty(getParameters(), addTo);
        this.addProperty(getLastSelectedParameter(), addTo);
        this.addProperty(getPrograms(), addTo);
        this.addProperty(getSelectedProgram(), addTo);
        this.addProperty(getSelectedProgramIndex(), addTo);
        this.addProperty(getHasSelectablePrograms(), addTo);
        this.addProperty(getPluginHasEditor(), addTo);
        this.addProperty(getPluginProcessingDelay(), addTo);
        this.addProperty(getModulatedPluginParameterAbsoluteValues(), addTo);
        this.addProperty(getIsPluginWindowOpen(), addTo);
        this.addProperty(getHasBeenModified(), addTo);
        this.addProperty(getTransportTimeAlignmentDelay(), addTo);
        this.addProperty(getAudioSidechainRoutingComponent(), addTo);
        this.addProperty(getOutputChains(), addTo);
        this.addProperty(getOutputFxChain(), addTo);
        this.addProperty(getMidiNoteDestination(), addTo);
        this.addProperty(getAutoSuspend(), addTo);
        this.addProperty(getForceMpe(), addTo);
        this.addProperty(getMpePitchBendRange(), addTo);
        this.addProperty(getPluginWindowTitle(), addTo);
        // Actions and requests follow the value properties. A new property needs a static field, a
        // getter, a line in this method, a null reset in the static initializer and cases in the
        // matching dispatch methods.
        this.addProperty(getReloadPlugin(), addTo);
        this.addProperty(getAskEngineToLoadPlugin(), addTo);
        this.addProperty(getAskEngineToSetPluginWindowPosition(), addTo);
        this.addProperty(getEngineLoadedPlugin(), addTo);
        this.addProperty(getEngineFailedToLoadPlugin(), addTo);
        this.addProperty(getPluginHostCrashed(), addTo);
        this.addProperty(getShowPluginWindow(), addTo);
        this.addProperty(getAskEngineToShowPluginWindow(), addTo);
        this.addProperty(getHidePluginWindow(), addTo);
        this.addProperty(getAskEngineToHidePluginWindow(), addTo);
        this.addProperty(getLoadPluginPreset(), addTo);
        this.addProperty(getAskEngineToLoadPluginPreset(), addTo);
        this.addProperty(getAskEngineToSavePluginState(), addTo);
        this.addProperty(getEngineLoadedPreset(), addTo);
        this.addProperty(getEngineFailedToLoadPreset(), addTo);
        this.addProperty(getEngineSavedPluginState(), addTo);
        this.addProperty(getEngineFailedToSavePluginState(), addTo);
        this.addProperty(getBeginDefineParameters(), addTo);
        this.addProperty(getEndDefineParameters(), addTo);
        this.addProperty(getDefineParameter(), addTo);
        this.addProperty(getSetParameterValue(), addTo);
        this.addProperty(getDefineAudioInputBus(), addTo);
        this.addProperty(getDefineAudioOutputBus(), addTo);
        this.addProperty(getSetParameterDisplay(), addTo);
        this.addProperty(getBeginParameterEdit(), addTo);
        this.addProperty(getEndParameterEdit(), addTo);
        this.addProperty(getBeginDefinePrograms(), addTo);
        this.addProperty(getEndDefinePrograms(), addTo);
        this.addProperty(getAskEngineToDefineIo(), addTo);
        this.addProperty(getBeginDefineIo(), addTo);
        this.addProperty(getEndDefineIo(), addTo);
        this.addProperty(getSetProgramName(), addTo);
        this.addProperty(getSetCurrentProgramFromEngine(), addTo);
        this.addProperty(getSetKeyNames(), addTo);
        this.addProperty(getSetPluginLatency(), addTo);
        this.addProperty(getSetHasEditor(), addTo);
        this.addProperty(getNeedsToRecalculateParameterDisplayFilter(), addTo);
        this.addProperty(getPluginWindowClosed(), addTo);
        this.addProperty(getPluginWindowMoved(), addTo);
    }

    /**
     * Only delegates to DeviceContentsBase.initialize; no plugin-specific setup happens here.
     */
    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * Matches the PluginDevice type parameter that every dispatch method in this class receives as
     * its device argument.
     */
    @Override
    public Class getObjectClass() {
        return PluginDevice.class;
    }

    @Override
    public String getElementName() {
        return "device";
    }

    /**
     * Lazy getter pattern shared by every descriptor getter below: build on the first call, store
     * in the static field, assert non-null, return. Later calls return the same object, so
     * attributes set in the creation branch are applied only once per descriptor.
     */
    public BufferSetting getRootGenericModule() {
        if (PluginDeviceContents.rootGenericModule == null) {
            // STRONG reference to a GenericModuleContents object under id 6539; the same id
            // selects rootGenericModule in every object dispatch method, setters and change
            // included.
            PluginDeviceContents.rootGenericModule = new BufferSetting("plugin_root_generic_module", 6539,
                    PluginDeviceContents.instance, GenericModuleContents.instance, ReferenceStrength.STRONG,
                    "plugin_root_generic_module", true, 387);
        }
        // Because of the assert keyword, the FloatCoreModule.check call is evaluated only when the
        // JVM runs with assertions enabled.
        assert FloatCoreModule.check(PluginDeviceContents.rootGenericModule != null);
        return PluginDeviceContents.rootGenericModule;
    }

    public StringProperty getLocalPluginLocation() {
        if (PluginDeviceContents.localPluginLocation == null) {
            // The default is an empty string, unlike pluginName, pluginVendor and pluginCategory,
            // whose default argument is null.
            PluginDeviceContents.localPluginLocation = new StringProperty("local_plugin_location", 3167,
                    PluginDeviceContents.instance, "", null, 0, Integer.MAX_VALUE, 397);
            // The creation branch is the only place an attribute is set, so the not_engine tag is
            // attached exactly once, when the descriptor is built.
            PluginDeviceContents.localPluginLocation.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.localPluginLocation != null);
        return PluginDeviceContents.localPluginLocation;
    }

    public BooleanProperty getIsLocalPlugin64Bit() {
        if (PluginDeviceContents.isLocalPlugin64Bit == null) {
            // Id 3168 is read, written internally, changed and listened to through the boolean
            // dispatch, but setBooleanValue has no case for it, so a plain set reaches
            // DeviceContentsBase.
            PluginDeviceContents.isLocalPlugin64Bit = new BooleanProperty("is_local_plugin_64_bit", 3168,
                    PluginDeviceContents.instance, false, 397);
            PluginDeviceContents.isLocalPlugin64Bit.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.isLocalPlugin64Bit != null);
        return PluginDeviceContents.isLocalPlugin64Bit;
    }

    public BooleanProperty getIsLocalPluginDpiAwareOnWindows() {
        if (PluginDeviceContents.isLocalPluginDpiAwareOnWindows == null) {
            // Id 7446 is routed like 3168: the internal setter, getter, change and listener
            // methods handle it, while setBooleanValue passes it to the base class.
            PluginDeviceContents.isLocalPluginDpiAwareOnWindows = new BooleanProperty(
                    "is_local_plugin_dpi_aware_on_windows", 7446, PluginDeviceContents.instance, false, 397);
            PluginDeviceContents.isLocalPluginDpiAwareOnWindows.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.isLocalPluginDpiAwareOnWindows != null);
        return PluginDeviceContents.isLocalPluginDpiAwareOnWindows;
    }

    public BufferSetting getPreviousDeviceLocations() {
        if (PluginDeviceContents.previousDeviceLocations == null) {
            // STRONG reference to DeviceLocationContents under id 3164. Only
            // setObjectValueInternal and getObjectValue route this id to the device;
            // setObjectValue, changeObjectValue and the listener methods hand it to the base
            // class.
            PluginDeviceContents.previousDeviceLocations = new BufferSetting("previous_device_locations", 3164,
                    PluginDeviceContents.instance, DeviceLocationContents.instance, ReferenceStrength.STRONG,
                    "previous_device_locations", true, 264);
            PluginDeviceContents.previousDeviceLocations.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.previousDeviceLocations != null);
        return PluginDeviceContents.previousDeviceLocations;
    }

    public ModeSetting getDeviceType() {
        if (PluginDeviceContents.deviceType == null) {
            // No default value is passed here, unlike pluginDeviceState and autoSuspend. The enum
            // named is DeviceTypeEnum, and the enum dispatch methods cast values for id 909 to
            // PluginDeviceType.
            PluginDeviceContents.deviceType = new ModeSetting("device_type", 909, PluginDeviceContents.instance,
                    DeviceTypeEnum.instance, null, 394);
        }
        assert FloatCoreModule.check(PluginDeviceContents.deviceType != null);
        return PluginDeviceContents.deviceType;
    }

    public BooleanProperty getHasNoteInput() {
        if (PluginDeviceContents.hasNoteInput == null) {
            // The default argument is null here, where other boolean descriptors such as
            // supportsMpe pass false; hasNoteOutput, hasAudioInput and hasAudioOutput are built
            // the same way.
            PluginDeviceContents.hasNoteInput = new BooleanProperty("has_note_input", 4839,
                    PluginDeviceContents.instance, null, 394);
            PluginDeviceContents.hasNoteInput.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasNoteInput != null);
        return PluginDeviceContents.hasNoteInput;
    }

    public BooleanProperty getHasNoteOutput() {
        if (PluginDeviceContents.hasNoteOutput == null) {
            PluginDeviceContents.hasNoteOutput = new BooleanProperty("has_note_output", 4840,
                    PluginDeviceContents.instance, null, 394);
            PluginDeviceContents.hasNoteOutput.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasNoteOutput != null);
        return PluginDeviceContents.hasNoteOutput;
    }

    public BooleanProperty getHasAudioInput() {
        if (PluginDeviceContents.hasAudioInput == null) {
            // Ids 4841 and 4842 are read, written internally, changed and listened to through the
            // boolean dispatch, but setBooleanValue sends both to the base class.
            PluginDeviceContents.hasAudioInput = new BooleanProperty("has_audio_input", 4841,
                    PluginDeviceContents.instance, null, 392);
            PluginDeviceContents.hasAudioInput.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasAudioInput != null);
        return PluginDeviceContents.hasAudioInput;
    }

    public BooleanProperty getHasAudioOutput() {
        if (PluginDeviceContents.hasAudioOutput == null) {
            PluginDeviceContents.hasAudioOutput = new BooleanProperty("has_audio_output", 4842,
                    PluginDeviceContents.instance, null, 392);
            PluginDeviceContents.hasAudioOutput.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasAudioOutput != null);
        return PluginDeviceContents.hasAudioOutput;
    }

    public IntParam getAudioInputBusCount() {
        if (PluginDeviceContents.audioInputBusCount == null) {
            // Null default and, in the positions that unbounded IntParams fill with
            // Integer.MIN_VALUE and Integer.MAX_VALUE, the values 0 and 99. setIntValueInternal
            // narrows the value to a byte, and 99 lies below the byte maximum of 127.
            PluginDeviceContents.audioInputBusCount = new IntParam("audio_input_bus_count", 5151,
                    PluginDeviceContents.instance, null, 394, 0, 99);
            PluginDeviceContents.audioInputBusCount.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.audioInputBusCount != null);
        return PluginDeviceContents.audioInputBusCount;
    }

    public IntParam getAudioOutputBusCount() {
        if (PluginDeviceContents.audioOutputBusCount == null) {
            PluginDeviceContents.audioOutputBusCount = new IntParam("audio_output_bus_count", 5152,
                    PluginDeviceContents.instance, null, 394, 0, 99);
            PluginDeviceContents.audioOutputBusCount.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.audioOutputBusCount != null);
        return PluginDeviceContents.audioOutputBusCount;
    }

    public ListProperty getAudioOutputs() {
        if (PluginDeviceContents.audioOutputs == null) {
            // SHARED list of AudioOutputContents elements under id 5376; it is the list that
            // getAudioOutputs, insertAudioOutput, removeAudioOutput and clearAudioOutputs serve in
            // the list dispatch.
            PluginDeviceContents.audioOutputs = new ListProperty("audio_outputs", 5376, PluginDeviceContents.instance,
                    AudioOutputContents.instance, ReferenceStrength.SHARED, "audio_output", 0, null, 897);
            PluginDeviceContents.audioOutputs.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.audioOutputs != null);
        return PluginDeviceContents.audioOutputs;
    }

    public BooleanProperty getSupportsMpe() {
        if (PluginDeviceContents.supportsMpe == null) {
            // Unlike most value properties in this class, supportsMpe is built without the
            // not_engine attribute, as are supportsVst3NoteExpressions, parameters, deviceType,
            // forceMpe and mpePitchBendRange, among others.
            PluginDeviceContents.supportsMpe = new BooleanProperty("supports_mpe", 5813,
                    PluginDeviceContents.instance, false, 387);
        }
        assert FloatCoreModule.check(PluginDeviceContents.supportsMpe != null);
        return PluginDeviceContents.supportsMpe;
    }

    public BooleanProperty getSupportsVst3NoteExpressions() {
        if (PluginDeviceContents.supportsVst3NoteExpressions == null) {
            PluginDeviceContents.supportsVst3NoteExpressions = new BooleanProperty("supports_vst3_note_expressions",
                    6254, PluginDeviceContents.instance, false, 387);
        }
        assert FloatCoreModule.check(PluginDeviceContents.supportsVst3NoteExpressions != null);
        return PluginDeviceContents.supportsVst3NoteExpressions;
    }

    public StringProperty getPluginName() {
        if (PluginDeviceContents.pluginName == null) {
            // The default argument is null, while localPluginLocation, pluginStateFile,
            // errorMessage and pluginWindowTitle pass an empty string.
            PluginDeviceContents.pluginName = new StringProperty("plugin_name", 2943, PluginDeviceContents.instance,
                    null, null, 0, Integer.MAX_VALUE, 394);
            PluginDeviceContents.pluginName.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginName != null);
        return PluginDeviceContents.pluginName;
    }

    public StringProperty getPluginVendor() {
        if (PluginDeviceContents.pluginVendor == null) {
            PluginDeviceContents.pluginVendor = new StringProperty("plugin_vendor", 920, PluginDeviceContents.instance,
                    null, null, 0, Integer.MAX_VALUE, 394);
            PluginDeviceContents.pluginVendor.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginVendor != null);
        return PluginDeviceContents.pluginVendor;
    }

    public StringProperty getPluginCategory() {
        if (PluginDeviceContents.pluginCategory == null) {
            PluginDeviceContents.pluginCategory = new StringProperty("plugin_category", 921,
                    PluginDeviceContents.instance, null, null, 0, Integer.MAX_VALUE, 394);
            PluginDeviceContents.pluginCategory.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginCategory != null);
        return PluginDeviceContents.pluginCategory;
    }

    public BooleanProperty getIsSavingPluginState() {
        if (PluginDeviceContents.isSavingPluginState == null) {
            // Id 3131 is written, read, changed and listened to through the boolean dispatch, but
            // has no setBooleanValue case, so a plain set reaches DeviceContentsBase.
            PluginDeviceContents.isSavingPluginState = new BooleanProperty("is_saving_plugin_state", 3131,
                    PluginDeviceContents.instance, false, 389);
            PluginDeviceContents.isSavingPluginState.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.isSavingPluginState != null);
        return PluginDeviceContents.isSavingPluginState;
    }

    public StringProperty getPluginStateFile() {
        if (PluginDeviceContents.pluginStateFile == null) {
            // Id 3043 is routed to the device by setStringValueInternal, getStringValue,
            // changeStringValue and the listener methods, but setStringValue sends it to the base
            // class; 3044, 3167 and 7410 are routed the same way.
            PluginDeviceContents.pluginStateFile = new StringProperty("plugin_state_file", 3043,
                    PluginDeviceContents.instance, "", null, 0, Integer.MAX_VALUE, 472);
            PluginDeviceContents.pluginStateFile.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginStateFile != null);
        return PluginDeviceContents.pluginStateFile;
    }

    public StringProperty getEffectivePluginStateFile() {
        if (PluginDeviceContents.effectivePluginStateFile == null) {
            // A separate string from pluginStateFile, with its own id 3044 and its own flag value,
            // 141 instead of 472; each has its own field on the device.
            PluginDeviceContents.effectivePluginStateFile = new StringProperty("effective_plugin_state_file", 3044,
                    PluginDeviceContents.instance, "", null, 0, Integer.MAX_VALUE, 141);
            PluginDeviceContents.effectivePluginStateFile.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.effectivePluginStateFile != null);
        return PluginDeviceContents.effectivePluginStateFile;
    }

    public ModeSetting getPluginDeviceState() {
        if (PluginDeviceContents.pluginDeviceState == null) {
            // The default is valueAt(0), the first value of PluginDeviceStateEnum; values stored
            // for id 929 are later cast to PluginDeviceState by the enum dispatch.
            PluginDeviceContents.pluginDeviceState = new ModeSetting("plugin_device_state", 929,
                    PluginDeviceContents.instance, PluginDeviceStateEnum.instance,
                    PluginDeviceStateEnum.instance.valueAt(0), 131);
            PluginDeviceContents.pluginDeviceState.setAttribute("not_engine", Boolean.TRUE);
            // pluginDeviceState, errorMessage and the reloadPlugin, showPluginWindow,
            // hidePluginWindow and loadPluginPreset actions are the descriptors here that carry
            // both not_engine and per_engine.
            PluginDeviceContents.pluginDeviceState.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginDeviceState != null);
        return PluginDeviceContents.pluginDeviceState;
    }

    public StringProperty getErrorMessage() {
        if (PluginDeviceContents.errorMessage == null) {
            // Empty-string default; id 3146 is the only per_engine string here, and it is one of
            // the four string ids with a setStringValue case.
            PluginDeviceContents.errorMessage = new StringProperty("error_message", 3146,
                    PluginDeviceContents.instance, "", null, 0, Integer.MAX_VALUE, 387);
            PluginDeviceContents.errorMessage.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.errorMessage.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.errorMessage != null);
        return PluginDeviceContents.errorMessage;
    }

    public ListProperty getParameters() {
        if (PluginDeviceContents.parameters == null) {
            // STRONG list of ParameterContents under id 2950; lastSelectedParameter points to the
            // same element type with a WEAK reference.
            PluginDeviceContents.parameters = new ListProperty("parameters", 2950, PluginDeviceContents.instance,
                    ParameterContents.instance, ReferenceStrength.STRONG, "parameter", 0, null, 385);
        }
        assert FloatCoreModule.check(PluginDeviceContents.parameters != null);
        return PluginDeviceContents.parameters;
    }

    public BufferSetting getLastSelectedParameter() {
        if (PluginDeviceContents.lastSelectedParameter == null) {
            // WEAK reference to a ParameterContents element. The object dispatch casts values for
            // id 4955 to DeviceParameter, the same class insertListElement uses for the parameters
            // list.
            PluginDeviceContents.lastSelectedParameter = new BufferSetting("last_selected_parameter", 4955,
                    PluginDeviceContents.instance, ParameterContents.instance, ReferenceStrength.WEAK,
                    "last_selected_parameter", true, 387);
            PluginDeviceContents.lastSelectedParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.lastSelectedParameter != null);
        return PluginDeviceContents.lastSelectedParameter;
    }

    public ListProperty getPrograms() {
        if (PluginDeviceContents.programs == null) {
            // STRONG list of ProgramContents under id 3108; selectedProgram refers to the same
            // element type with WEAK strength, and both are cast to PluginProgram in the dispatch.
            PluginDeviceContents.programs = new ListProperty("programs", 3108, PluginDeviceContents.instance,
                    ProgramContents.instance, ReferenceStrength.STRONG, "program", 0, null, 392);
            PluginDeviceContents.programs.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.programs != null);
        return PluginDeviceContents.programs;
    }

    public BufferSetting getSelectedProgram() {
        if (PluginDeviceContents.selectedProgram == null) {
            PluginDeviceContents.selectedProgram = new BufferSetting("selected_program", 3109,
                    PluginDeviceContents.instance, ProgramContents.instance, ReferenceStrength.WEAK,
                    "selected_program", true, 394);
            PluginDeviceContents.selectedProgram.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.selectedProgram != null);
        return PluginDeviceContents.selectedProgram;
    }

    public IntParam getSelectedProgramIndex() {
        if (PluginDeviceContents.selectedProgramIndex == null) {
            // Default 0 over the full int range; setIntValueInternal stores the value unchanged,
            // unlike the byte-narrowed bus counts and pitch bend range.
            PluginDeviceContents.selectedProgramIndex = new IntParam("selected_program_index", 3114,
                    PluginDeviceContents.instance, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.selectedProgramIndex != null);
        return PluginDeviceContents.selectedProgramIndex;
    }

    public BooleanProperty getHasSelectablePrograms() {
        if (PluginDeviceContents.hasSelectablePrograms == null) {
            // Id 3115 is handled in every boolean dispatch method, setBooleanValue included.
            PluginDeviceContents.hasSelectablePrograms = new BooleanProperty("has_selectable_programs", 3115,
                    PluginDeviceContents.instance, false, 387);
            PluginDeviceContents.hasSelectablePrograms.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasSelectablePrograms != null);
        return PluginDeviceContents.hasSelectablePrograms;
    }

    public BooleanProperty getPluginHasEditor() {
        if (PluginDeviceContents.pluginHasEditor == null) {
            // Id 2970 can be set, changed and observed through the boolean dispatch; the
            // setHasEditor action, id 4858, is a separate route that invokeAction sends to
            // device.setHasEditor.
            PluginDeviceContents.pluginHasEditor = new BooleanProperty("plugin_has_editor", 2970,
                    PluginDeviceContents.instance, false, 387);
            PluginDeviceContents.pluginHasEditor.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginHasEditor != null);
        return PluginDeviceContents.pluginHasEditor;
    }

    public IntParam getPluginProcessingDelay() {
        if (PluginDeviceContents.pluginProcessingDelay == null) {
            // Full int range, default 0, stored as an int. The setPluginLatency action, id 3018,
            // carries a latency_in_samples argument to the device apart from this property's own
            // setters.
            PluginDeviceContents.pluginProcessingDelay = new IntParam("plugin_processing_delay", 3368,
                    PluginDeviceContents.instance, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
            PluginDeviceContents.pluginProcessingDelay.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginProcessingDelay != null);
        return PluginDeviceContents.pluginProcessingDelay;
    }

    public ListProperty getModulatedPluginParameterAbsoluteValues() {
        if (PluginDeviceContents.modulatedPluginParameterAbsoluteValues == null) {
            // SHARED list of ModulatedParameterValueContents elements. In removeListElement, its
            // removal call receives only element and index, not the flag that the parameters and
            // programs removals get.
            PluginDeviceContents.modulatedPluginParameterAbsoluteValues = new ListProperty(
                    "modulated_plugin_parameter_absolute_values", 4891, PluginDeviceContents.instance,
                    ModulatedParameterValueContents.instance, ReferenceStrength.SHARED,
                    "modulated_plugin_parameter_absolute_value", 0, null, 904);
            PluginDeviceContents.modulatedPluginParameterAbsoluteValues.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.modulatedPluginParameterAbsoluteValues != null);
        return PluginDeviceContents.modulatedPluginParameterAbsoluteValues;
    }

    public BooleanProperty getIsPluginWindowOpen() {
        if (PluginDeviceContents.isPluginWindowOpen == null) {
            // Id 4944 goes through every boolean dispatch path; pluginWindowClosed, id 4943, is a
            // separate action that invokeAction sends to onPluginWindowClosed.
            PluginDeviceContents.isPluginWindowOpen = new BooleanProperty("is_plugin_window_open", 4944,
                    PluginDeviceContents.instance, false, 387);
            PluginDeviceContents.isPluginWindowOpen.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.isPluginWindowOpen != null);
        return PluginDeviceContents.isPluginWindowOpen;
    }

    public BooleanProperty getHasBeenModified() {
        if (PluginDeviceContents.hasBeenModified == null) {
            // Id 4946 has no setBooleanValue case, so a plain set falls to the base class while
            // changeBooleanValue reaches device.changeHasBeenModified.
            PluginDeviceContents.hasBeenModified = new BooleanProperty("has_been_modified", 4946,
                    PluginDeviceContents.instance, false, 385);
            PluginDeviceContents.hasBeenModified.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hasBeenModified != null);
        return PluginDeviceContents.hasBeenModified;
    }

    public IntParam getTransportTimeAlignmentDelay() {
        if (PluginDeviceContents.transportTimeAlignmentDelay == null) {
            // Full int range, stored without narrowing, and built without the not_engine attribute
            // that pluginProcessingDelay carries.
            PluginDeviceContents.transportTimeAlignmentDelay = new IntParam("transport_time_alignment_delay", 4953,
                    PluginDeviceContents.instance, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.transportTimeAlignmentDelay != null);
        return PluginDeviceContents.transportTimeAlignmentDelay;
    }

    public BufferSetting getAudioSidechainRoutingComponent() {
        if (PluginDeviceContents.audioSidechainRoutingComponent == null) {
            // STRONG reference under id 4985. As with outputChains (4987), only the internal
            // setter and the getter in the object dispatch handle it, so setObjectValue,
            // changeObjectValue and listener registration pass the id to the base class.
            PluginDeviceContents.audioSidechainRoutingComponent = new BufferSetting(
                    "audio_sidechain_routing_component", 4985, PluginDeviceContents.instance,
                    SidechainRoutingComponentContents.instance, ReferenceStrength.STRONG,
                    "audio_sidechain_routing_component", true, 264);
        }
        assert FloatCoreModule.check(PluginDeviceContents.audioSidechainRoutingComponent != null);
        return PluginDeviceContents.audioSidechainRoutingComponent;
    }

    public BufferSetting getOutputChains() {
        if (PluginDeviceContents.outputChains == null) {
            // The element name output_chain is singular while the property name is plural;
            // setObjectValueInternal casts values for id 4987 to OutputChain.
            PluginDeviceContents.outputChains = new BufferSetting("output_chains", 4987, PluginDeviceContents.instance,
                    OutputChainContents.instance, ReferenceStrength.STRONG, "output_chain", true, 264);
        }
        assert FloatCoreModule.check(PluginDeviceContents.outputChains != null);
        return PluginDeviceContents.outputChains;
    }

    public BufferSetting getOutputFxChain() {
        if (PluginDeviceContents.outputFxChain == null) {
            PluginDeviceContents.outputFxChain = new BufferSetting("output_fx_chain", 5371,
                    PluginDeviceContents.instance, OutputFxChainContents.instance, ReferenceStrength.STRONG,
                    "output_fx_chain", true, 394);
        }
        assert FloatCoreModule.check(PluginDeviceContents.outputFxChain != null);
        return PluginDeviceContents.outputFxChain;
    }

    public BufferSetting getMidiNoteDestination() {
        if (PluginDeviceContents.midiNoteDestination == null) {
            // Id 5073 is routed to the device by setObjectValueInternal, getObjectValue,
            // changeObjectValue and both listener methods, but setObjectValue has no case for it,
            // so a plain set reaches DeviceContentsBase.
            PluginDeviceContents.midiNoteDestination = new BufferSetting("midi_note_destination", 5073,
                    PluginDeviceContents.instance, MidiNoteDestinationContents.instance, ReferenceStrength.STRONG,
                    "midi_note_destination", true, 393);
        }
        assert FloatCoreModule.check(PluginDeviceContents.midiNoteDestination != null);
        return PluginDeviceContents.midiNoteDestination;
    }

    public ModeSetting getAutoSuspend() {
        if (PluginDeviceContents.autoSuspend == null) {
            // The default is valueAt(2), the third value of AutoSuspendEnum, whereas
            // pluginDeviceState defaults to the first value of its enum.
            PluginDeviceContents.autoSuspend = new ModeSetting("auto_suspend", 5428, PluginDeviceContents.instance,
                    AutoSuspendEnum.instance, AutoSuspendEnum.instance.valueAt(2), 394);
        }
        assert FloatCoreModule.check(PluginDeviceContents.autoSuspend != null);
        return PluginDeviceContents.autoSuspend;
    }

    public BooleanProperty getForceMpe() {
        if (PluginDeviceContents.forceMpe == null) {
            // Default false and no not_engine attribute; id 6152 is handled in every boolean
            // dispatch method, including setBooleanValue.
            PluginDeviceContents.forceMpe = new BooleanProperty("force_mpe", 6152, PluginDeviceContents.instance,
                    false, 394);
        }
        assert FloatCoreModule.check(PluginDeviceContents.forceMpe != null);
        return PluginDeviceContents.forceMpe;
    }

    public IntParam getMpePitchBendRange() {
        if (PluginDeviceContents.mpePitchBendRange == null) {
            // Default 48 between 1 and 96. setIntValueInternal narrows the value to a byte, which
            // holds values up to 127, so 96 survives the cast, while 200 would be stored as -56
            // (200 - 256).
            PluginDeviceContents.mpePitchBendRange = new IntParam("mpe_pitch_bend_range", 10075,
                    PluginDeviceContents.instance, 48, 394, 1, 96);
        }
        assert FloatCoreModule.check(PluginDeviceContents.mpePitchBendRange != null);
        return PluginDeviceContents.mpePitchBendRange;
    }

    public StringProperty getPluginWindowTitle() {
        if (PluginDeviceContents.pluginWindowTitle == null) {
            // Empty-string default under id 7410; the show-window request, id 906, carries its own
            // window_title argument separately from this property.
            PluginDeviceContents.pluginWindowTitle = new StringProperty("plugin_window_title", 7410,
                    PluginDeviceContents.instance, "", null, 0, Integer.MAX_VALUE, 389);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginWindowTitle != null);
        return PluginDeviceContents.pluginWindowTitle;
    }

    public ActionProperty getReloadPlugin() {
        if (PluginDeviceContents.reloadPlugin == null) {
            // Action with no arguments; invokeAction calls device.reloadPlugin() for id 3137 and
            // returns null.
            PluginDeviceContents.reloadPlugin = new ActionProperty("reload_plugin", 3137, PluginDeviceContents.instance,
                    VoidArgumentType.get(), new ActionArgument[0], false);
            PluginDeviceContents.reloadPlugin.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.reloadPlugin.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.reloadPlugin != null);
        return PluginDeviceContents.reloadPlugin;
    }

    public RequestActionProperty getAskEngineToLoadPlugin() {
        if (PluginDeviceContents.askEngineToLoadPlugin == null) {
            // createRequest for id 3138 reads arguments[0] to arguments[5] in exactly this order
            // into a LoadPluginRequest, so reordering the arguments here requires the same change
            // there.
            PluginDeviceContents.askEngineToLoadPlugin = new RequestActionProperty("ask_engine_to_load_plugin", 3138,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("plugin_location", StringArgumentType.get()),
                    new ActionArgument("is_64_bit", BooleanArgumentType.get()),
                    new ActionArgument("initial_plugin_state", StringArgumentType.get()),
                    new ActionArgument("plugin_hosting_mode", PluginHostingModeType.instance.asArgumentType()),
                    new ActionArgument("is_dpi_aware_on_windows", BooleanArgumentType.get())},
                    false);
            // askEngineToLoadPlugin, askEngineToSetPluginWindowPosition, the show, hide and
            // load-preset requests, askEngineToDefineIo and
            // needsToRecalculateParameterDisplayFilter carry dont_send_to_slave;
            // askEngineToSavePluginState does not.
            PluginDeviceContents.askEngineToLoadPlugin.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToLoadPlugin != null);
        return PluginDeviceContents.askEngineToLoadPlugin;
    }

    public RequestActionProperty getAskEngineToSetPluginWindowPosition() {
        if (PluginDeviceContents.askEngineToSetPluginWindowPosition == null) {
            // Four int arguments, x, y, width and height; createRequest for id 7417 casts
            // arguments[0] to arguments[3] to Integer in that order.
            PluginDeviceContents.askEngineToSetPluginWindowPosition = new RequestActionProperty(
                    "ask_engine_to_set_plugin_window_position", 7417, PluginDeviceContents.instance,
                    VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("window_x", IntArgumentType.get()),
                    new ActionArgument("window_y", IntArgumentType.get()),
                    new ActionArgument("window_width", IntArgumentType.get()),
                    new ActionArgument("window_height", IntArgumentType.get())}, false);
            PluginDeviceContents.askEngineToSetPluginWindowPosition.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToSetPluginWindowPosition != null);
        return PluginDeviceContents.askEngineToSetPluginWindowPosition;
    }

    public ActionProperty getEngineLoadedPlugin() {
        if (PluginDeviceContents.engineLoadedPlugin == null) {
            // Reply action carrying an int request_id, the same argument name that
            // askEngineToLoadPlugin starts with; invokeAction passes it to
            // device.onEngineLoadedPlugin.
            PluginDeviceContents.engineLoadedPlugin = new ActionProperty("engine_loaded_plugin", 6947,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineLoadedPlugin != null);
        return PluginDeviceContents.engineLoadedPlugin;
    }

    public ActionProperty getEngineFailedToLoadPlugin() {
        if (PluginDeviceContents.engineFailedToLoadPlugin == null) {
            // Failure reply with request id and reason. invokeAction calls toString() on the
            // reason, so a null reason element throws NullPointerException there.
            PluginDeviceContents.engineFailedToLoadPlugin = new ActionProperty("engine_failed_to_load_plugin", 6948,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("reason", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineFailedToLoadPlugin != null);
        return PluginDeviceContents.engineFailedToLoadPlugin;
    }

    public ActionProperty getPluginHostCrashed() {
        if (PluginDeviceContents.pluginHostCrashed == null) {
            // Takes the same single request_id argument as engineLoadedPlugin but is dispatched to
            // onPluginHostCrashed.
            PluginDeviceContents.pluginHostCrashed = new ActionProperty("plugin_host_crashed", 6949,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginHostCrashed != null);
        return PluginDeviceContents.pluginHostCrashed;
    }

    public ActionProperty getShowPluginWindow() {
        if (PluginDeviceContents.showPluginWindow == null) {
            // Two-argument action, a long window handle and an activation flag; the matching
            // request askEngineToShowPluginWindow adds a third argument, window_title.
            PluginDeviceContents.showPluginWindow = new ActionProperty("show_plugin_window", 1236,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("parent_window_handle", LongArgumentType.get()),
                    new ActionArgument("should_activate", BooleanArgumentType.get())}, false);
            PluginDeviceContents.showPluginWindow.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.showPluginWindow.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.showPluginWindow != null);
        return PluginDeviceContents.showPluginWindow;
    }

    public RequestActionProperty getAskEngineToShowPluginWindow() {
        if (PluginDeviceContents.askEngineToShowPluginWindow == null) {
            // createRequest for id 906 casts arguments[0] to Long and arguments[1] to Boolean and
            // calls toString() on arguments[2], in this declared order.
            PluginDeviceContents.askEngineToShowPluginWindow = new RequestActionProperty(
                    "ask_engine_to_show_plugin_window", 906, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("parent_window_handle", LongArgumentType.get()),
                    new ActionArgument("should_activate", BooleanArgumentType.get()),
                    new ActionArgument("window_title", StringArgumentType.get())}, false);
            PluginDeviceContents.askEngineToShowPluginWindow.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToShowPluginWindow != null);
        return PluginDeviceContents.askEngineToShowPluginWindow;
    }

    public ActionProperty getHidePluginWindow() {
        if (PluginDeviceContents.hidePluginWindow == null) {
            // No-argument action. The hide request, id 907, takes no arguments either, and
            // createRequest wraps only the device in a DeviceWrapper for it.
            PluginDeviceContents.hidePluginWindow = new ActionProperty("hide_plugin_window", 1242,
                    PluginDeviceContents.instance, VoidArgumentType.get(), new ActionArgument[0], false);
            PluginDeviceContents.hidePluginWindow.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.hidePluginWindow.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.hidePluginWindow != null);
        return PluginDeviceContents.hidePluginWindow;
    }

    public RequestActionProperty getAskEngineToHidePluginWindow() {
        if (PluginDeviceContents.askEngineToHidePluginWindow == null) {
            PluginDeviceContents.askEngineToHidePluginWindow = new RequestActionProperty(
                    "ask_engine_to_hide_plugin_window", 907, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[0], false);
            PluginDeviceContents.askEngineToHidePluginWindow.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToHidePluginWindow != null);
        return PluginDeviceContents.askEngineToHidePluginWindow;
    }

    public ActionProperty getLoadPluginPreset() {
        if (PluginDeviceContents.loadPluginPreset == null) {
            // Single preset_path argument that invokeAction turns into a string. The request form,
            // id 918, puts a request_id first, so its path sits at index 1.
            PluginDeviceContents.loadPluginPreset = new ActionProperty("load_plugin_preset", 1237,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("preset_path", StringArgumentType.get())}, false);
            PluginDeviceContents.loadPluginPreset.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.loadPluginPreset.setAttribute("per_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.loadPluginPreset != null);
        return PluginDeviceContents.loadPluginPreset;
    }

    public RequestActionProperty getAskEngineToLoadPluginPreset() {
        if (PluginDeviceContents.askEngineToLoadPluginPreset == null) {
            // request_id then preset_path; createRequest for 918 passes them to
            // LoadPluginPresetRequest in that order.
            PluginDeviceContents.askEngineToLoadPluginPreset = new RequestActionProperty(
                    "ask_engine_to_load_plugin_preset", 918, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("preset_path", StringArgumentType.get())}, false);
            PluginDeviceContents.askEngineToLoadPluginPreset.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToLoadPluginPreset != null);
        return PluginDeviceContents.askEngineToLoadPluginPreset;
    }

    public RequestActionProperty getAskEngineToSavePluginState() {
        if (PluginDeviceContents.askEngineToSavePluginState == null) {
            // request_id then preset_filename; createRequest for 919 builds a
            // SavePluginStateRequest from arguments[0] and the string form of arguments[1].
            PluginDeviceContents.askEngineToSavePluginState = new RequestActionProperty(
                    "ask_engine_to_save_plugin_state", 919, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("preset_filename", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToSavePluginState != null);
        return PluginDeviceContents.askEngineToSavePluginState;
    }

    public ActionProperty getEngineLoadedPreset() {
        if (PluginDeviceContents.engineLoadedPreset == null) {
            // Success reply for a preset load, carrying request_id and preset_path;
            // engineSavedPluginState, id 930, uses the same two-argument shape.
            PluginDeviceContents.engineLoadedPreset = new ActionProperty("engine_loaded_preset", 4892,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("preset_path", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineLoadedPreset != null);
        return PluginDeviceContents.engineLoadedPreset;
    }

    public ActionProperty getEngineFailedToLoadPreset() {
        if (PluginDeviceContents.engineFailedToLoadPreset == null) {
            // The failure replies for preset loading and state saving, 4893 and 931, both call
            // toString() on the reason in invokeAction, so neither accepts a null reason.
            PluginDeviceContents.engineFailedToLoadPreset = new ActionProperty("engine_failed_to_load_preset", 4893,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("reason", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineFailedToLoadPreset != null);
        return PluginDeviceContents.engineFailedToLoadPreset;
    }

    public ActionProperty getEngineSavedPluginState() {
        if (PluginDeviceContents.engineSavedPluginState == null) {
            // Id 930 is dispatched to onEngineSavedPluginState; its path argument is named
            // preset_path here, while the save request names its argument preset_filename.
            PluginDeviceContents.engineSavedPluginState = new ActionProperty("engine_saved_plugin_state", 930,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("preset_path", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineSavedPluginState != null);
        return PluginDeviceContents.engineSavedPluginState;
    }

    public ActionProperty getEngineFailedToSavePluginState() {
        if (PluginDeviceContents.engineFailedToSavePluginState == null) {
            PluginDeviceContents.engineFailedToSavePluginState = new ActionProperty(
                    "engine_failed_to_save_plugin_state", 931, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("reason", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.engineFailedToSavePluginState != null);
        return PluginDeviceContents.engineFailedToSavePluginState;
    }

    public ActionProperty getBeginDefineParameters() {
        if (PluginDeviceContents.beginDefineParameters == null) {
            // request_id then count. endDefineParameters, id 4956, takes only the request id,
            // while beginDefinePrograms takes only a count and endDefinePrograms takes nothing.
            PluginDeviceContents.beginDefineParameters = new ActionProperty("begin_define_parameters", 2945,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("count", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.beginDefineParameters != null);
        return PluginDeviceContents.beginDefineParameters;
    }

    public ActionProperty getEndDefineParameters() {
        if (PluginDeviceContents.endDefineParameters == null) {
            PluginDeviceContents.endDefineParameters = new ActionProperty("end_define_parameters", 4956,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.endDefineParameters != null);
        return PluginDeviceContents.endDefineParameters;
    }

    public ActionProperty getDefineParameter() {
        if (PluginDeviceContents.defineParameter == null) {
            // Thirteen arguments whose positions invokeAction reads by index for id 2974;
            // display_index is read from index 6 and int_max from index 12, so inserting an
            // argument here shifts every later index there.
            PluginDeviceContents.defineParameter = new ActionProperty("define_parameter", 2974,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get()),
                    new ActionArgument("name", StringArgumentType.get()),
                    new ActionArgument("value", FloatArgumentType.get()),
                    new ActionArgument("display_value", StringArgumentType.get()),
                    new ActionArgument("unit", StringArgumentType.get()),
                    new ActionArgument("parameter_is_automatable", BooleanArgumentType.get()),
                    new ActionArgument("display_index", IntArgumentType.get()),
                    new ActionArgument("category", StringArgumentType.get()),
                    new ActionArgument("short_name", StringArgumentType.get()),
                    new ActionArgument("is_boolean", BooleanArgumentType.get()),
                    new ActionArgument("is_integer", BooleanArgumentType.get()),
                    new ActionArgument("int_min", IntArgumentType.get()),
                    new ActionArgument("int_max", IntArgumentType.get())},
                    false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.defineParameter != null);
        return PluginDeviceContents.defineParameter;
    }

    public ActionProperty getSetParameterValue() {
        if (PluginDeviceContents.setParameterValue == null) {
            // For id 2949, invokeAction casts index 0 to Integer and index 1 to Float; a value
            // boxed as Double fails the Float cast with ClassCastException.
            PluginDeviceContents.setParameterValue = new ActionProperty("set_parameter_value", 2949,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get()),
                    new ActionArgument("value", FloatArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setParameterValue != null);
        return PluginDeviceContents.setParameterValue;
    }

    public ActionProperty getDefineAudioInputBus() {
        if (PluginDeviceContents.defineAudioInputBus == null) {
            // Bus definition with a name and an int-array layout. invokeAction casts the second
            // element directly to int[], so it must arrive as a primitive int array, not a List or
            // an Integer[].
            PluginDeviceContents.defineAudioInputBus = new ActionProperty("define_audio_input_bus", 6206,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("name", StringArgumentType.get()),
                    new ActionArgument("channel_layout", IntArrayArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.defineAudioInputBus != null);
        return PluginDeviceContents.defineAudioInputBus;
    }

    public ActionProperty getDefineAudioOutputBus() {
        if (PluginDeviceContents.defineAudioOutputBus == null) {
            // Same argument shape as defineAudioInputBus; invokeAction sends id 6207 to
            // defineAudioOutputBus.
            PluginDeviceContents.defineAudioOutputBus = new ActionProperty("define_audio_output_bus", 6207,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("name", StringArgumentType.get()),
                    new ActionArgument("channel_layout", IntArrayArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.defineAudioOutputBus != null);
        return PluginDeviceContents.defineAudioOutputBus;
    }

    public ActionProperty getSetParameterDisplay() {
        if (PluginDeviceContents.setParameterDisplay == null) {
            // Three arguments, index, name and displayed_value; invokeAction calls toString() on
            // elements 1 and 2, so neither may be null.
            PluginDeviceContents.setParameterDisplay = new ActionProperty("set_parameter_display", 2947,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get()),
                    new ActionArgument("name", StringArgumentType.get()),
                    new ActionArgument("displayed_value", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setParameterDisplay != null);
        return PluginDeviceContents.setParameterDisplay;
    }

    public ActionProperty getBeginParameterEdit() {
        if (PluginDeviceContents.beginParameterEdit == null) {
            // Begin and end edits each carry only the parameter index and map to
            // beginParameterEdit and endParameterEdit, ids 2959 and 2960.
            PluginDeviceContents.beginParameterEdit = new ActionProperty("begin_parameter_edit", 2959,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.beginParameterEdit != null);
        return PluginDeviceContents.beginParameterEdit;
    }

    public ActionProperty getEndParameterEdit() {
        if (PluginDeviceContents.endParameterEdit == null) {
            PluginDeviceContents.endParameterEdit = new ActionProperty("end_parameter_edit", 2960,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.endParameterEdit != null);
        return PluginDeviceContents.endParameterEdit;
    }

    public ActionProperty getBeginDefinePrograms() {
        if (PluginDeviceContents.beginDefinePrograms == null) {
            // The count is read from position 0; unlike beginDefineParameters, there is no request
            // id.
            PluginDeviceContents.beginDefinePrograms = new ActionProperty("begin_define_programs", 3110,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("count", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.beginDefinePrograms != null);
        return PluginDeviceContents.beginDefinePrograms;
    }

    public ActionProperty getEndDefinePrograms() {
        if (PluginDeviceContents.endDefinePrograms == null) {
            // Zero-argument action; invokeAction for 4957 does not read the argument list.
            PluginDeviceContents.endDefinePrograms = new ActionProperty("end_define_programs", 4957,
                    PluginDeviceContents.instance, VoidArgumentType.get(), new ActionArgument[0], false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.endDefinePrograms != null);
        return PluginDeviceContents.endDefinePrograms;
    }

    public RequestActionProperty getAskEngineToDefineIo() {
        if (PluginDeviceContents.askEngineToDefineIo == null) {
            // The only argument is a request id; createRequest for 5358 wraps it together with the
            // device into a DefineIoRequest.
            PluginDeviceContents.askEngineToDefineIo = new RequestActionProperty("ask_engine_to_define_io", 5358,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get())}, false);
            PluginDeviceContents.askEngineToDefineIo.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.askEngineToDefineIo != null);
        return PluginDeviceContents.askEngineToDefineIo;
    }

    public ActionProperty getBeginDefineIo() {
        if (PluginDeviceContents.beginDefineIo == null) {
            // request_id, audio_input_bus, audio_output_bus; invokeAction for 5350 passes elements
            // 0, 1 and 2 to beginDefineIo in that order.
            PluginDeviceContents.beginDefineIo = new ActionProperty("begin_define_io", 5350,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get()),
                    new ActionArgument("audio_input_bus", IntArgumentType.get()),
                    new ActionArgument("audio_output_bus", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.beginDefineIo != null);
        return PluginDeviceContents.beginDefineIo;
    }

    public ActionProperty getEndDefineIo() {
        if (PluginDeviceContents.endDefineIo == null) {
            // Closes the IO definition with only the request id, the same shape as
            // endDefineParameters.
            PluginDeviceContents.endDefineIo = new ActionProperty("end_define_io", 5351, PluginDeviceContents.instance,
                    VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("request_id", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.endDefineIo != null);
        return PluginDeviceContents.endDefineIo;
    }

    public ActionProperty getSetProgramName() {
        if (PluginDeviceContents.setProgramName == null) {
            // Index then name; invokeAction for 3111 calls toString() on the name at position 1.
            PluginDeviceContents.setProgramName = new ActionProperty("set_program_name", 3111,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get()),
                    new ActionArgument("name", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setProgramName != null);
        return PluginDeviceContents.setProgramName;
    }

    public ActionProperty getSetCurrentProgramFromEngine() {
        if (PluginDeviceContents.setCurrentProgramFromEngine == null) {
            // Single index argument, passed by invokeAction for id 3112 to
            // setCurrentProgramFromEngine.
            PluginDeviceContents.setCurrentProgramFromEngine = new ActionProperty("set_current_program_from_engine",
                    3112, PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("index", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setCurrentProgramFromEngine != null);
        return PluginDeviceContents.setCurrentProgramFromEngine;
    }

    public ActionProperty getSetKeyNames() {
        if (PluginDeviceContents.setKeyNames == null) {
            // A boolean flag followed by one string of names. invokeAction for 4920 calls
            // toString() on position 1 even when the flag is false, so that element must never be
            // null.
            PluginDeviceContents.setKeyNames = new ActionProperty("set_key_names", 4920, PluginDeviceContents.instance,
                    VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("has_key_names", BooleanArgumentType.get()),
                    new ActionArgument("names", StringArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setKeyNames != null);
        return PluginDeviceContents.setKeyNames;
    }

    public ActionProperty getSetPluginLatency() {
        if (PluginDeviceContents.setPluginLatency == null) {
            // latency_in_samples is read from position 0 for id 3018 and passed to
            // setPluginLatency.
            PluginDeviceContents.setPluginLatency = new ActionProperty("set_plugin_latency", 3018,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("latency_in_samples", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setPluginLatency != null);
        return PluginDeviceContents.setPluginLatency;
    }

    public ActionProperty getSetHasEditor() {
        if (PluginDeviceContents.setHasEditor == null) {
            // The has_editor boolean for id 4858 reaches device.setHasEditor, a route separate
            // from the pluginHasEditor property, id 2970, and its setters.
            PluginDeviceContents.setHasEditor = new ActionProperty("set_has_editor", 4858,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("has_editor", BooleanArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.setHasEditor != null);
        return PluginDeviceContents.setHasEditor;
    }

    public RequestActionProperty getNeedsToRecalculateParameterDisplayFilter() {
        if (PluginDeviceContents.needsToRecalculateParameterDisplayFilter == null) {
            // No arguments; createRequest for 3031 builds the request from the device alone. It is
            // the only request here tagged not_engine as well as dont_send_to_slave.
            PluginDeviceContents.needsToRecalculateParameterDisplayFilter = new RequestActionProperty(
                    "needs_to_recalculate_parameter_display_filter", 3031, PluginDeviceContents.instance,
                    VoidArgumentType.get(), new ActionArgument[0], false);
            PluginDeviceContents.needsToRecalculateParameterDisplayFilter.setAttribute("not_engine", Boolean.TRUE);
            PluginDeviceContents.needsToRecalculateParameterDisplayFilter.setAttribute("dont_send_to_slave",
                    Boolean.TRUE);
        }
        assert FloatCoreModule.check(PluginDeviceContents.needsToRecalculateParameterDisplayFilter != null);
        return PluginDeviceContents.needsToRecalculateParameterDisplayFilter;
    }

    public ActionProperty getPluginWindowClosed() {
        if (PluginDeviceContents.pluginWindowClosed == null) {
            // No-argument notification; invokeAction for 4943 calls onPluginWindowClosed.
            PluginDeviceContents.pluginWindowClosed = new ActionProperty("plugin_window_closed", 4943,
                    PluginDeviceContents.instance, VoidArgumentType.get(), new ActionArgument[0], false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginWindowClosed != null);
        return PluginDeviceContents.pluginWindowClosed;
    }

    public ActionProperty getPluginWindowMoved() {
        if (PluginDeviceContents.pluginWindowMoved == null) {
            // x, y, width and height in the same order as the arguments of
            // askEngineToSetPluginWindowPosition; invokeAction for 7411 reads positions 0 to 3.
            PluginDeviceContents.pluginWindowMoved = new ActionProperty("plugin_window_moved", 7411,
                    PluginDeviceContents.instance, VoidArgumentType.get(),
                    new ActionArgument[]{new ActionArgument("x", IntArgumentType.get()),
                    new ActionArgument("y", IntArgumentType.get()),
                    new ActionArgument("width", IntArgumentType.get()),
                    new ActionArgument("height", IntArgumentType.get())}, false);
        }
        assert FloatCoreModule.check(PluginDeviceContents.pluginWindowMoved != null);
        return PluginDeviceContents.pluginWindowMoved;
    }

    // Integer properties, dispatched by property id; unknown ids go to the base class.

    @Override
    protected void setIntValueInternal(final PluginDevice device, final int propertyId, final int value) {
        // Writes the device field directly instead of calling its setter; setIntValue below is the
        // route that calls setSelectedProgramIndex and the other setters.
        assert FloatCoreModule.check(device != null);
        // Every dispatch method in this class rejects id 0 by assertion, and no descriptor here is
        // built with id 0.
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 3114:
                device.selectedProgramIndex = value;
                break;
            case 3368:
                device.pluginProcessingDelay = value;
                break;
            case 4953:
                device.transportTimeAlignmentDelay = value;
                break;
            case 5151:
                // Narrowing cast: an int of 300 is stored as 44 (300 - 256), while values up to
                // 99, the largest given to the bus-count descriptors, pass unchanged.
                device.audioInputBusCount = (byte) value;
                break;
            case 5152:
                device.audioOutputBusCount = (byte) value;
                break;
            case 10075:
                device.mpePitchBendRange = (byte) value;
                break;
            // Ids not listed, including those of base-class properties, go to DeviceContentsBase.
            default:
                super.setIntValueInternal(device, propertyId, value);
                break;
        }
    }

    @Override
    public int getIntValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            // Id 14 is answered here through getBaseIntValue, although no getter in this class
            // builds a descriptor with that id, and the set, change and listener methods send 14
            // to the base class.
            case 14:
                return device.getBaseIntValue();
            case 3114:
                return device.getSelectedProgramIndex();
            case 3368:
                return device.getPluginProcessingDelay();
            case 4953:
                return device.getTransportTimeAlignmentDelay();
            case 5151:
                return device.getAudioInputBusCount();
            case 5152:
                return device.getAudioOutputBusCount();
            case 10075:
                return device.getMpePitchBendRange();
            default:
                return super.getIntValue(device, propertyId);
        }
    }

    @Override
    public void setIntValue(final PluginDevice device, final int propertyId, final int value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Calls the device's setter methods for the same six ids that setIntValueInternal writes
        // as fields.
        switch (propertyId) {
            case 3114:
                device.setSelectedProgramIndex(value);
                break;
            case 3368:
                device.setPluginProcessingDelay(value);
                break;
            case 4953:
                device.setTransportTimeAlignmentDelay(value);
                break;
            case 5151:
                device.setAudioInputBusCount(value);
                break;
            case 5152:
                device.setAudioOutputBusCount(value);
                break;
            case 10075:
                device.setMpePitchBendRange(value);
                break;
            default:
                super.setIntValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void changeIntValue(final PluginDevice device, final int propertyId, final int value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Calls the device's change methods, a path separate from both setIntValue and the
        // internal field writes; the same six ids are covered.
        switch (propertyId) {
            case 3114:
                device.changeSelectedProgramIndex(value);
                break;
            case 3368:
                device.changePluginProcessingDelay(value);
                break;
            case 4953:
                device.changeTransportTimeAlignmentDelay(value);
                break;
            case 5151:
                device.changeAudioInputBusCount(value);
                break;
            case 5152:
                device.changeAudioOutputBusCount(value);
                break;
            case 10075:
                device.changeMpePitchBendRange(value);
                break;
            default:
                super.changeIntValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void addIntValueListener(final PluginDevice device, final int propertyId, final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Listener registration by id; removeIntValueListener below covers the same six ids, so a
        // listener added for an id can be removed with that id.
        switch (propertyId) {
            case 3114:
                device.addSelectedProgramIndexListener(listener);
                break;
            case 3368:
                device.addPluginProcessingDelayListener(listener);
                break;
            case 4953:
                device.addTransportTimeAlignmentDelayListener(listener);
                break;
            case 5151:
                device.addAudioInputBusCountListener(listener);
                break;
            case 5152:
                device.addAudioOutputBusCountListener(listener);
                break;
            case 10075:
                device.addMpePitchBendRangeListener(listener);
                break;
            default:
                super.addIntValueListener(device, propertyId, listener);
                break;
        }
    }

    @Override
    public void removeIntValueListener(final PluginDevice device, final int propertyId, final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 3114:
                device.removeSelectedProgramIndexListener(listener);
                break;
            case 3368:
                device.removePluginProcessingDelayListener(listener);
                break;
            case 4953:
                device.removeTransportTimeAlignmentDelayListener(listener);
                break;
            case 5151:
                device.removeAudioInputBusCountListener(listener);
                break;
            case 5152:
                device.removeAudioOutputBusCountListener(listener);
                break;
            case 10075:
                device.removeMpePitchBendRangeListener(listener);
                break;
            default:
                super.removeIntValueListener(device, propertyId, listener);
                break;
        }
    }

    // String properties.

    @Override
    protected void setStringValueInternal(final PluginDevice device, final int propertyId, final String value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Stores the String exactly as given; nothing in this method replaces null with an empty
        // string.
        switch (propertyId) {
            case 920:
                device.pluginVendor = value;
                break;
            case 921:
                device.pluginCategory = value;
                break;
            case 2943:
                device.pluginName = value;
                break;
            case 3043:
                device.pluginStateFile = value;
                break;
            case 3044:
                device.effectivePluginStateFile = value;
                break;
            case 3146:
                device.errorMessage = value;
                break;
            case 3167:
                device.localPluginLocation = value;
                break;
            case 7410:
                device.pluginWindowTitle = value;
                break;
            default:
                super.setStringValueInternal(device, propertyId, value);
                break;
        }
    }

    @Override
    public String getStringValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 920:
                return device.getPluginVendor();
            case 921:
                return device.getPluginCategory();
            case 2943:
                return device.getPluginName();
            case 3043:
                return device.getPluginStateFile();
            case 3044:
                return device.getEffectivePluginStateFile();
            case 3146:
                return device.getErrorMessage();
            case 3167:
                return device.getLocalPluginLocation();
            case 7410:
                return device.getPluginWindowTitle();
            default:
                return super.getStringValue(device, propertyId);
        }
    }

    @Override
    public void setStringValue(final PluginDevice device, final int propertyId, final String value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Only vendor, category, name and error message have cases; ids 3043, 3044, 3167 and 7410
        // go to DeviceContentsBase.setStringValue.
        switch (propertyId) {
            case 920:
                device.setPluginVendor(value);
                break;
            case 921:
                device.setPluginCategory(value);
                break;
            case 2943:
                device.setPluginName(value);
                break;
            case 3146:
                device.setErrorMessage(value);
                break;
            default:
                super.setStringValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void changeStringValue(final PluginDevice device, final int propertyId, final String value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // All eight string ids are routed to the device here, including the four that
        // setStringValue passes to the base class.
        switch (propertyId) {
            case 920:
                device.changePluginVendor(value);
                break;
            case 921:
                device.changePluginCategory(value);
                break;
            case 2943:
                device.changePluginName(value);
                break;
            case 3043:
                device.changePluginStateFile(value);
                break;
            case 3044:
                device.changeEffectivePluginStateFile(value);
                break;
            case 3146:
                device.changeErrorMessage(value);
                break;
            case 3167:
                device.changeLocalPluginLocation(value);
                break;
            case 7410:
                device.changePluginWindowTitle(value);
                break;
            default:
                super.changeStringValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void addStringValueListener(final PluginDevice device, final int propertyId, final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 920:
                device.addPluginVendorListener(listener);
                break;
            case 921:
                device.addPluginCategoryListener(listener);
                break;
            case 2943:
                device.addPluginNameListener(listener);
                break;
            case 3043:
                device.addPluginStateFileListener(listener);
                break;
            case 3044:
                device.addEffectivePluginStateFileListener(listener);
                break;
            case 3146:
                device.addErrorMessageListener(listener);
                break;
            case 3167:
                device.addLocalPluginLocationListener(listener);
                break;
            case 7410:
                device.addPluginWindowTitleListener(listener);
                break;
            default:
                super.addStringValueListener(device, propertyId, listener);
                break;
        }
    }

    @Override
    public void removeStringValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 920:
                device.removePluginVendorListener(listener);
                break;
            case 921:
                device.removePluginCategoryListener(listener);
                break;
            case 2943:
                device.removePluginNameListener(listener);
                break;
            case 3043:
                device.removePluginStateFileListener(listener);
                break;
            case 3044:
                device.removeEffectivePluginStateFileListener(listener);
                break;
            case 3146:
                device.removeErrorMessageListener(listener);
                break;
            case 3167:
                device.removeLocalPluginLocationListener(listener);
                break;
            case 7410:
                device.removePluginWindowTitleListener(listener);
                break;
            default:
                super.removeStringValueListener(device, propertyId, listener);
                break;
        }
    }

    // Boolean properties.

    @Override
    protected void setBooleanValueInternal(final PluginDevice device, final int propertyId, final boolean value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Fourteen boolean ids are written straight into device fields here.
        switch (propertyId) {
            case 2970:
                device.pluginHasEditor = value;
                break;
            case 3115:
                device.hasSelectablePrograms = value;
                break;
            case 3131:
                device.isSavingPluginState = value;
                break;
            case 3168:
                device.isLocalPlugin64Bit = value;
                break;
            case 4839:
                device.hasNoteInput = value;
                break;
            case 4840:
                device.hasNoteOutput = value;
                break;
            case 4841:
                device.hasAudioInput = value;
                break;
            case 4842:
                device.hasAudioOutput = value;
                break;
            case 4944:
                device.isPluginWindowOpen = value;
                break;
            case 4946:
                device.hasBeenModified = value;
                break;
            case 5813:
                device.supportsMpe = value;
                break;
            case 6152:
                device.forceMpe = value;
                break;
            case 6254:
                device.supportsVst3NoteExpressions = value;
                break;
            case 7446:
                device.isLocalPluginDpiAwareOnWindows = value;
                break;
            default:
                super.setBooleanValueInternal(device, propertyId, value);
                break;
        }
    }

    @Override
    public boolean getBooleanValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 2970:
                return device.getPluginHasEditor();
            case 3115:
                return device.getHasSelectablePrograms();
            case 3131:
                return device.getIsSavingPluginState();
            case 3168:
                return device.getIsLocalPlugin64Bit();
            case 4839:
                return device.getHasNoteInput();
            case 4840:
                return device.getHasNoteOutput();
            case 4841:
                return device.getHasAudioInput();
            case 4842:
                return device.getHasAudioOutput();
            case 4944:
                return device.getIsPluginWindowOpen();
            case 4946:
                return device.getHasBeenModified();
            case 5813:
                return device.getSupportsMpe();
            case 6152:
                return device.getForceMpe();
            case 6254:
                return device.getSupportsVst3NoteExpressions();
            case 7446:
                return device.getIsLocalPluginDpiAwareOnWindows();
            default:
                return super.getBooleanValue(device, propertyId);
        }
    }

    @Override
    public void setBooleanValue(final PluginDevice device, final int propertyId, final boolean value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Eight of the fourteen boolean ids have a setter case; 3131, 3168, 4841, 4842, 4946 and
        // 7446 go to DeviceContentsBase.setBooleanValue.
        switch (propertyId) {
            case 2970:
                device.setPluginHasEditor(value);
                break;
            case 3115:
                device.setHasSelectablePrograms(value);
                break;
            case 4839:
                device.setHasNoteInput(value);
                break;
            case 4840:
                device.setHasNoteOutput(value);
                break;
            case 4944:
                device.setIsPluginWindowOpen(value);
                break;
            case 5813:
                device.setSupportsMpe(value);
                break;
            case 6152:
                device.setForceMpe(value);
                break;
            case 6254:
                device.setSupportsVst3NoteExpressions(value);
                break;
            default:
                super.setBooleanValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void changeBooleanValue(final PluginDevice device, final int propertyId, final boolean value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // The change path covers all fourteen boolean ids, so updating 3131 or 4946 through the
        // device has to use this method rather than setBooleanValue.
        switch (propertyId) {
            case 2970:
                device.changePluginHasEditor(value);
                break;
            case 3115:
                device.changeHasSelectablePrograms(value);
                break;
            case 3131:
                device.changeIsSavingPluginState(value);
                break;
            case 3168:
                device.changeIsLocalPlugin64Bit(value);
                break;
            case 4839:
                device.changeHasNoteInput(value);
                break;
            case 4840:
                device.changeHasNoteOutput(value);
                break;
            case 4841:
                device.changeHasAudioInput(value);
                break;
            case 4842:
                device.changeHasAudioOutput(value);
                break;
            case 4944:
                device.changeIsPluginWindowOpen(value);
                break;
            case 4946:
                device.changeHasBeenModified(value);
                break;
            case 5813:
                device.changeSupportsMpe(value);
                break;
            case 6152:
                device.changeForceMpe(value);
                break;
            case 6254:
                device.changeSupportsVst3NoteExpressions(value);
                break;
            case 7446:
                device.changeIsLocalPluginDpiAwareOnWindows(value);
                break;
            default:
                super.changeBooleanValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void addBooleanValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 2970:
                device.addPluginHasEditorListener(listener);
                break;
            case 3115:
                device.addHasSelectableProgramsListener(listener);
                break;
            case 3131:
                device.addIsSavingPluginStateListener(listener);
                break;
            case 3168:
                device.addIsLocalPlugin64BitListener(listener);
                break;
            case 4839:
                device.addHasNoteInputListener(listener);
                break;
            case 4840:
                device.addHasNoteOutputListener(listener);
                break;
            case 4841:
                device.addHasAudioInputListener(listener);
                break;
            case 4842:
                device.addHasAudioOutputListener(listener);
                break;
            case 4944:
                device.addIsPluginWindowOpenListener(listener);
                break;
            case 4946:
                device.addHasBeenModifiedListener(listener);
                break;
            case 5813:
                device.addSupportsMpeListener(listener);
                break;
            case 6152:
                device.addForceMpeListener(listener);
                break;
            case 6254:
                device.addSupportsVst3NoteExpressionsListener(listener);
                break;
            case 7446:
                device.addIsLocalPluginDpiAwareOnWindowsListener(listener);
                break;
            default:
                super.addBooleanValueListener(device, propertyId, listener);
                break;
        }
    }

    @Override
    public void removeBooleanValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 2970:
                device.removePluginHasEditorListener(listener);
                break;
            case 3115:
                device.removeHasSelectableProgramsListener(listener);
                break;
            case 3131:
                device.removeIsSavingPluginStateListener(listener);
                break;
            case 3168:
                device.removeIsLocalPlugin64BitListener(listener);
                break;
            case 4839:
                device.removeHasNoteInputListener(listener);
                break;
            case 4840:
                device.removeHasNoteOutputListener(listener);
                break;
            case 4841:
                device.removeHasAudioInputListener(listener);
                break;
            case 4842:
                device.removeHasAudioOutputListener(listener);
                break;
            case 4944:
                device.removeIsPluginWindowOpenListener(listener);
                break;
            case 4946:
                device.removeHasBeenModifiedListener(listener);
                break;
            case 5813:
                device.removeSupportsMpeListener(listener);
                break;
            case 6152:
                device.removeForceMpeListener(listener);
                break;
            case 6254:
                device.removeSupportsVst3NoteExpressionsListener(listener);
                break;
            case 7446:
                device.removeIsLocalPluginDpiAwareOnWindowsListener(listener);
                break;
            default:
                super.removeBooleanValueListener(device, propertyId, listener);
                break;
        }
    }

    // Enum properties.

    @Override
    protected void setEnumValueInternal(final PluginDevice device, final int propertyId, final EnumValue value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 909:
                // Values for id 909 must be PluginDeviceType instances, as the descriptor was
                // built with DeviceTypeEnum. Any other EnumValue throws ClassCastException here,
                // and the same cast applies in setEnumValue and changeEnumValue.
                device.deviceType = (PluginDeviceType) value;
                break;
            case 929:
                // Values for id 929 must be PluginDeviceState instances and for 5428
                // AutoSuspendMode instances; the defaults in getPluginDeviceState and
                // getAutoSuspend come from the valueAt calls on those enums.
                device.pluginDeviceState = (PluginDeviceState) value;
                break;
            case 5428:
                device.autoSuspend = (AutoSuspendMode) value;
                break;
            default:
                super.setEnumValueInternal(device, propertyId, value);
                break;
        }
    }

    @Override
    public EnumValue getEnumValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Returns the device's current value for the three enum ids; any other id, including base
        // ones, is read by DeviceContentsBase.
        switch (propertyId) {
            case 909:
                return device.getDeviceType();
            case 929:
                return device.getPluginDeviceState();
            case 5428:
                return device.getAutoSuspend();
            default:
                return super.getEnumValue(device, propertyId);
        }
    }

    @Override
    public void setEnumValue(final PluginDevice device, final int propertyId, final EnumValue value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 909:
                device.setDeviceType((PluginDeviceType) value);
                break;
            case 929:
                device.setPluginDeviceState((PluginDeviceState) value);
                break;
            case 5428:
                device.setAutoSuspend((AutoSuspendMode) value);
                break;
            default:
                super.setEnumValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void changeEnumValue(final PluginDevice device, final int propertyId, final EnumValue value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 909:
                device.changeDeviceType((PluginDeviceType) value);
                break;
            case 929:
                device.changePluginDeviceState((PluginDeviceState) value);
                break;
            case 5428:
                device.changeAutoSuspend((AutoSuspendMode) value);
                break;
            default:
                super.changeEnumValue(device, propertyId, value);
                break;
        }
    }

    @Override
    public void addEnumValueListener(final PluginDevice device, final int propertyId, final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 909:
                device.addDeviceTypeListener(listener);
                break;
            case 929:
                device.addPluginDeviceStateListener(listener);
                break;
            case 5428:
                device.addAutoSuspendListener(listener);
                break;
            default:
                super.addEnumValueListener(device, propertyId, listener);
                break;
        }
    }

    @Override
    public void removeEnumValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 909:
                device.removeDeviceTypeListener(listener);
                break;
            case 929:
                device.removePluginDeviceStateListener(listener);
                break;
            case 5428:
                device.removeAutoSuspendListener(listener);
                break;
            default:
                super.removeEnumValueListener(device, propertyId, listener);
                break;
        }
    }

    // Object reference properties.

    @Override
    protected void setObjectValueInternal(final PluginDevice device, final int propertyId,
            final DocumentObject value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Direct field writes for eight reference ids. Each value is cast to the field's class, so
        // passing a DeviceParameter for 3109, for example, throws ClassCastException.
        switch (propertyId) {
            case 3109:
                device.selectedProgram = (PluginProgram) value;
                break;
            case 3164:
                device.previousDeviceLocations = (DeviceLocationList) value;
                break;
            case 4955:
                device.lastSelectedParameter = (DeviceParameter) value;
                break;
            case 4985:
                device.audioSidechainRoutingComponent = (SidechainRoutingComponent) value;
                break;
            case 4987:
                device.outputChains = (OutputChain) value;
                break;
            case 5073:
                device.midiNoteDestination = (MidiNoteDestination) value;
                break;
            case 5371:
                device.outputFxChain = (OutputFxChain) value;
                break;
            case 6539:
                device.rootGenericModule = (GenericModule) value;
                break;
            default:
                super.setObjectValueInternal(device, propertyId, value);
                break;
        }
    }

    @Override
    public DocumentObject getObjectValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 3109:
                return device.getSelectedProgram();
            case 3164:
                return device.getPreviousDeviceLocations();
            case 4955:
                return device.getLastSelectedParameter();
            case 4985:
                return device.getAudioSidechainRoutingComponent();
            case 4987:
                return device.getOutputChains();
            case 5073:
                return device.getMidiNoteDestination();
            case 5371:
                return device.getOutputFxChain();
            // Id 6194 is readable through getDeviceAttachment, settable through setObjectValue and
            // observable through listeners, but setObjectValueInternal and changeObjectValue route
            // it to DeviceContentsBase.
            case 6194:
                return device.getDeviceAttachment();
            case 6539:
                return device.getRootGenericModule();
            default:
                return super.getObjectValue(device, propertyId);
        }
    }

    @Override
    public void setObjectValue(final PluginDevice device, final int propertyId, final DocumentObject value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Five reference ids have setter cases, 3109, 4955, 5371, 6194 and 6539; the rest, such as
        // 3164, 4985, 4987 and 5073, reach DeviceContentsBase.setObjectValue.
        switch (propertyId) {
            case 3109:
                device.setSelectedProgram((PluginProgram) value);
                return;
            case 4955:
                device.setLastSelectedParameter((DeviceParameter) value);
                return;
            case 5371:
                device.setOutputFxChain((OutputFxChain) value);
                return;
            case 6194:
                device.setDeviceAttachment((DeviceAttachment) value);
                return;
            case 6539:
                device.setRootGenericModule((GenericModule) value);
                return;
            default:
                super.setObjectValue(device, propertyId, value);
                return;
        }
    }

    @Override
    public void changeObjectValue(final PluginDevice device, final int propertyId, final DocumentObject value) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // The change path includes 5073 but not 6194, the reverse of setObjectValue for those two
        // ids.
        switch (propertyId) {
            case 3109:
                device.changeSelectedProgram((PluginProgram) value);
                return;
            case 4955:
                device.changeLastSelectedParameter((DeviceParameter) value);
                return;
            case 5073:
                device.changeMidiNoteDestination((MidiNoteDestination) value);
                return;
            case 5371:
                device.changeOutputFxChain((OutputFxChain) value);
                return;
            case 6539:
                device.changeRootGenericModule((GenericModule) value);
                return;
            default:
                super.changeObjectValue(device, propertyId, value);
                return;
        }
    }

    @Override
    protected void addObjectValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Listener cases cover 3109, 4955, 5073, 5371, 6194 and 6539; listeners for 3164, 4985 and
        // 4987 are handled by the base class.
        switch (propertyId) {
            case 3109:
                device.addSelectedProgramListener(listener);
                return;
            case 4955:
                device.addLastSelectedParameterListener(listener);
                return;
            case 5073:
                device.addMidiNoteDestinationListener(listener);
                return;
            case 5371:
                device.addOutputFxChainListener(listener);
                return;
            case 6194:
                device.addDeviceAttachmentListener(listener);
                return;
            case 6539:
                device.addRootGenericModuleListener(listener);
                return;
            default:
                super.addObjectValueListener(device, propertyId, listener);
                return;
        }
    }

    @Override
    protected void removeObjectValueListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 3109:
                device.removeSelectedProgramListener(listener);
                return;
            case 4955:
                device.removeLastSelectedParameterListener(listener);
                return;
            case 5073:
                device.removeMidiNoteDestinationListener(listener);
                return;
            case 5371:
                device.removeOutputFxChainListener(listener);
                return;
            case 6194:
                device.removeDeviceAttachmentListener(listener);
                return;
            case 6539:
                device.removeRootGenericModuleListener(listener);
                return;
            default:
                super.removeObjectValueListener(device, propertyId, listener);
                return;
        }
    }

    // List properties.

    @Override
    protected void setListValueInternal(final PluginDevice device, final int propertyId, final List list) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Replaces the whole list on the device for the four list ids declared in this class.
        switch (propertyId) {
            case 2950:
                // The list object is stored by reference as passed, so the caller's list and the
                // device field are the same object afterwards.
                device.parameters = list;
                break;
            case 3108:
                device.programs = list;
                break;
            case 4891:
                device.modulatedPluginParameterAbsoluteValues = list;
                break;
            case 5376:
                device.audioOutputs = list;
                break;
            default:
                super.setListValueInternal(device, propertyId, list);
                break;
        }
    }

    @Override
    public List getListValue(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            // Ids 228 and 229 expose the device's primary and secondary child items for reading
            // and observing; insert, remove and clear send those ids to DeviceContentsBase.
            case 228:
                return device.getPrimaryChildItems();
            case 229:
                return device.getSecondaryChildItems();
            case 2950:
                return device.getParameters();
            case 3108:
                return device.getPrograms();
            case 4891:
                return device.getModulatedPluginParameterAbsoluteValues();
            case 5376:
                return device.getAudioOutputs();
            default:
                return super.getListValue(device, propertyId);
        }
    }

    @Override
    public int getListSize(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Each count is read from its own device method rather than from the size of the list that
        // getListValue returns.
        switch (propertyId) {
            case 228:
                return device.getPrimaryChildItemCount();
            case 229:
                return device.getSecondaryChildItemCount();
            case 2950:
                return device.getParameterCount();
            case 3108:
                return device.getProgramCount();
            case 4891:
                return device.getModulatedPluginParameterAbsoluteValueCount();
            case 5376:
                return device.getAudioOutputCount();
            default:
                return super.getListSize(device, propertyId);
        }
    }

    @Override
    public DocumentObject getListElement(final PluginDevice device, final int propertyId, final int index) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // A negative index fails the assertion when assertions are enabled; no upper bound is
        // checked here, so that range is left to the device's getter.
        assert FloatCoreModule.check(index >= 0);
        switch (propertyId) {
            case 228:
                return device.getPrimaryChildItem(index);
            case 229:
                return device.getSecondaryChildItem(index);
            case 2950:
                return device.getParameter(index);
            case 3108:
                return device.getProgram(index);
            case 4891:
                return device.getModulatedPluginParameterAbsoluteValue(index);
            case 5376:
                return device.getAudioOutput(index);
            default:
                return super.getListElement(device, propertyId, index);
        }
    }

    @Override
    public int indexOfListElement(final PluginDevice device, final int propertyId, final DocumentObject element) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(element != null);
        switch (propertyId) {
            case 228:
                // The element is cast to the list's element class, so an object of another class
                // throws ClassCastException rather than producing a not-found index.
                return device.indexOfPrimaryChildItem((ChildItem) element);
            case 229:
                return device.indexOfSecondaryChildItem((ChildItem) element);
            case 2950:
                return device.indexOfParameter((DeviceParameter) element);
            case 3108:
                return device.indexOfProgram((PluginProgram) element);
            case 4891:
                return device.indexOfModulatedPluginParameterAbsoluteValue((ModulatedParameterValue) element);
            case 5376:
                return device.indexOfAudioOutput((AudioOutput) element);
            default:
                return super.indexOfListElement(device, propertyId, element);
        }
    }

    @Override
    protected void insertListElement(final PluginDevice device, final int propertyId, final DocumentObject element,
            final int index) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(element != null);
        assert FloatCoreModule.check(index >= 0);
        // Insertion covers only the four lists declared in this class; index is asserted
        // non-negative but not compared with the list size here.
        switch (propertyId) {
            case 2950:
                device.insertParameter((DeviceParameter) element, index);
                return;
            case 3108:
                device.insertProgram((PluginProgram) element, index);
                return;
            case 4891:
                device.insertModulatedPluginParameterAbsoluteValue((ModulatedParameterValue) element, index);
                return;
            case 5376:
                device.insertAudioOutput((AudioOutput) element, index);
                return;
            default:
                super.insertListElement(device, propertyId, element, index);
                return;
        }
    }

    @Override
    protected void removeListElement(final PluginDevice device, final int propertyId, final DocumentObject element,
            final int index, final boolean flag) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(element != null);
        assert FloatCoreModule.check(index >= 0);
        switch (propertyId) {
            case 2950:
                device.removeParameter((DeviceParameter) element, index, flag);
                return;
            case 3108:
                device.removeProgram((PluginProgram) element, index, flag);
                return;
            case 4891:
                // The modulated-values and audio-output removals take element and index only; flag
                // is forwarded just for parameters and programs.
                device.removeModulatedPluginParameterAbsoluteValue((ModulatedParameterValue) element, index);
                return;
            case 5376:
                device.removeAudioOutput((AudioOutput) element, index);
                return;
            default:
                super.removeListElement(device, propertyId, element, index, flag);
                return;
        }
    }

    @Override
    protected void clearList(final PluginDevice device, final int propertyId) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Each list is cleared through the device's own clear method rather than by assigning an
        // empty list through setListValueInternal.
        switch (propertyId) {
            case 2950:
                device.clearParameters();
                return;
            case 3108:
                device.clearPrograms();
                return;
            case 4891:
                device.clearModulatedPluginParameterAbsoluteValues();
                return;
            case 5376:
                device.clearAudioOutputs();
                return;
            default:
                super.clearList(device, propertyId);
                return;
        }
    }

    @Override
    protected void addListObserver(final PluginDevice device, final int propertyId, final Observer observer) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(observer != null);
        // Observers are registered per list, including the child-item lists 228 and 229;
        // removeListObserver below covers the same six cases.
        switch (propertyId) {
            case 228:
                device.addPrimaryChildItemsObserver(observer);
                return;
            case 229:
                device.addSecondaryChildItemsObserver(observer);
                return;
            case 2950:
                device.addParametersObserver(observer);
                return;
            case 3108:
                device.addProgramsObserver(observer);
                return;
            case 4891:
                device.addModulatedPluginParameterAbsoluteValuesObserver(observer);
                return;
            case 5376:
                device.addAudioOutputsObserver(observer);
                return;
            default:
                super.addListObserver(device, propertyId, observer);
                return;
        }
    }

    @Override
    protected void removeListObserver(final PluginDevice device, final int propertyId, final Observer observer) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(observer != null);
        switch (propertyId) {
            case 228:
                device.removePrimaryChildItemsObserver(observer);
                return;
            case 229:
                device.removeSecondaryChildItemsObserver(observer);
                return;
            case 2950:
                device.removeParametersObserver(observer);
                return;
            case 3108:
                device.removeProgramsObserver(observer);
                return;
            case 4891:
                device.removeModulatedPluginParameterAbsoluteValuesObserver(observer);
                return;
            case 5376:
                device.removeAudioOutputsObserver(observer);
                return;
            default:
                super.removeListObserver(device, propertyId, observer);
                return;
        }
    }

    // Actions: the arguments arrive in the order they are declared in the matching getter.

    @Override
    public Object invokeAction(final PluginDevice device, final int propertyId, final List arguments) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Each case reads arguments by position in the order declared in the matching getter and
        // returns null, except 232, 369 and 3651, which return what collectState, collectInfo and
        // collectDetails produce.
        switch (propertyId) {
            case 232:
                return device.collectState();
            case 369:
                return device.collectInfo();
            case 930:
                // Integer arguments are cast, not converted, so a request id boxed as Long throws
                // ClassCastException. String arguments go through toString(), so any non-null
                // object is accepted, but a null element throws NullPointerException.
                device.onEngineSavedPluginState((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 931:
                device.onEngineFailedToSavePluginState((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 1236:
                // For 1236, the handle must arrive boxed as Long and the flag as Boolean, matching
                // LongArgumentType and BooleanArgumentType in getShowPluginWindow.
                device.showPluginWindow((Long) arguments.get(0), (Boolean) arguments.get(1));
                return null;
            case 1237:
                device.loadPluginPreset(arguments.get(0).toString());
                return null;
            case 1242:
                device.hidePluginWindow();
                return null;
            case 2945:
                device.beginDefineParameters((Integer) arguments.get(0), (Integer) arguments.get(1));
                return null;
            case 2947:
                device.setParameterDisplay((Integer) arguments.get(0), arguments.get(1).toString(),
                        arguments.get(2).toString());
                return null;
            case 2949:
                device.setParameterValue((Integer) arguments.get(0), (Float) arguments.get(1));
                return null;
            case 2959:
                device.beginParameterEdit((Integer) arguments.get(0));
                return null;
            case 2960:
                device.endParameterEdit((Integer) arguments.get(0));
                return null;
            // Example: arguments [5, "Cutoff", 0.25f, "25%", "%", true, 2, "Filter", "Cut", false,
            // false, 0, 0] call defineParameter with index 5, value 0.25f, display index 2 and
            // category Filter.
            case 2974:
                device.defineParameter((Integer) arguments.get(0), arguments.get(1).toString(),
                        (Float) arguments.get(2), arguments.get(3).toString(), arguments.get(4).toString(),
                        (Boolean) arguments.get(5), (Integer) arguments.get(6), arguments.get(7).toString(),
                        arguments.get(8).toString(), (Boolean) arguments.get(9), (Boolean) arguments.get(10),
                        (Integer) arguments.get(11), (Integer) arguments.get(12));
                return null;
            case 3018:
                device.setPluginLatency((Integer) arguments.get(0));
                return null;
            case 3110:
                device.beginDefinePrograms((Integer) arguments.get(0));
                return null;
            case 3111:
                device.setProgramName((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 3112:
                device.setCurrentProgramFromEngine((Integer) arguments.get(0));
                return null;
            case 3137:
                device.reloadPlugin();
                return null;
            case 3651:
                return device.collectDetails();
            case 4858:
                device.setHasEditor((Boolean) arguments.get(0));
                return null;
            case 4892:
                device.onEngineLoadedPreset((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 4893:
                device.onEngineFailedToLoadPreset((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 4920:
                device.setKeyNames((Boolean) arguments.get(0), arguments.get(1).toString());
                return null;
            case 4943:
                device.onPluginWindowClosed();
                return null;
            case 4956:
                device.endDefineParameters((Integer) arguments.get(0));
                return null;
            case 4957:
                device.endDefinePrograms();
                return null;
            case 5350:
                device.beginDefineIo((Integer) arguments.get(0), (Integer) arguments.get(1),
                        (Integer) arguments.get(2));
                return null;
            case 5351:
                device.endDefineIo((Integer) arguments.get(0));
                return null;
            case 6206:
                // Both bus-definition actions hand the array object to the device as received;
                // this method makes no copy.
                device.defineAudioInputBus(arguments.get(0).toString(), (int[]) arguments.get(1));
                return null;
            case 6207:
                device.defineAudioOutputBus(arguments.get(0).toString(), (int[]) arguments.get(1));
                return null;
            case 6947:
                device.onEngineLoadedPlugin((Integer) arguments.get(0));
                return null;
            case 6948:
                device.onEngineFailedToLoadPlugin((Integer) arguments.get(0), arguments.get(1).toString());
                return null;
            case 6949:
                device.onPluginHostCrashed((Integer) arguments.get(0));
                return null;
            case 7411:
                device.onPluginWindowMoved((Integer) arguments.get(0), (Integer) arguments.get(1),
                        (Integer) arguments.get(2), (Integer) arguments.get(3));
                return null;
            // Ids not matched, including every RequestActionProperty id, go to
            // DeviceContentsBase.invokeAction.
            default:
                return super.invokeAction(device, propertyId, arguments);
        }
    }

    @Override
    protected Object createRequest(final PluginDevice device, final int propertyId, final Object[] arguments) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Builds a request object for the eight request ids from the argument array. handleRequest
        // casts its request argument to the same class for each of these ids, so the two switches
        // must pair ids and classes identically.
        switch (propertyId) {
            case 906:
                return new ShowPluginWindowRequest(device, (Long) arguments[0], (Boolean) arguments[1],
                        arguments[2].toString());
            case 907:
                // The hide request carries no arguments, so the device is wrapped in a plain
                // DeviceWrapper, and handleRequest for 907 casts back to DeviceWrapper.
                return new DeviceWrapper(device);
            case 918:
                return new LoadPluginPresetRequest(device, (Integer) arguments[0], arguments[1].toString());
            case 919:
                return new SavePluginStateRequest(device, (Integer) arguments[0], arguments[1].toString());
            case 3031:
                return new RecalculateParameterDisplayFilterRequest(device);
            case 3138:
                // arguments[4] must already be a PluginHostingMode instance; its declared argument
                // type comes from PluginHostingModeType.instance.asArgumentType().
                return new LoadPluginRequest(device, (Integer) arguments[0], arguments[1].toString(),
                        (Boolean) arguments[2], arguments[3].toString(), (PluginHostingMode) arguments[4],
                        (Boolean) arguments[5]);
            case 5358:
                return new DefineIoRequest(device, (Integer) arguments[0]);
            case 7417:
                return new SetPluginWindowPositionRequest(device, (Integer) arguments[0], (Integer) arguments[1],
                        (Integer) arguments[2], (Integer) arguments[3]);
            // Unknown ids produce null; this switch does not delegate to the base class.
            default:
                return null;
        }
    }

    @Override
    protected void handleRequest(final PluginDevice device, final int propertyId, final Object request) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        assert FloatCoreModule.check(request != null);
        // Passes each request to the device's matching handle method; the assertion requires a
        // non-null request, and a request of the wrong class for its id throws ClassCastException.
        switch (propertyId) {
            case 906:
                device.handleShowPluginWindow((ShowPluginWindowRequest) request);
                break;
            case 907:
                device.handleHidePluginWindow((DeviceWrapper) request);
                break;
            case 918:
                device.handleLoadPluginPreset((LoadPluginPresetRequest) request);
                break;
            case 919:
                device.handleSavePluginState((SavePluginStateRequest) request);
                break;
            case 3031:
                device.handleRecalculateParameterDisplayFilter((RecalculateParameterDisplayFilterRequest) request);
                break;
            case 3138:
                device.handleLoadPlugin((LoadPluginRequest) request);
                break;
            case 5358:
                device.handleDefineIo((DefineIoRequest) request);
                break;
            case 7417:
                device.handleSetPluginWindowPosition((SetPluginWindowPositionRequest) request);
                break;
            default:
                super.handleRequest(device, propertyId, request);
                break;
        }
    }

    @Override
    protected void addRequestListener(final PluginDevice device, final int propertyId, final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        // Request listeners are registered per request id on the device; removeRequestListener
        // below covers the same eight cases.
        switch (propertyId) {
            case 906:
                device.addShowPluginWindowListener(listener);
                break;
            case 907:
                device.addHidePluginWindowListener(listener);
                break;
            case 918:
                device.addLoadPluginPresetListener(listener);
                break;
            case 919:
                device.addSavePluginStateListener(listener);
                break;
            case 3031:
                device.addRecalculateParameterDisplayFilterListener(listener);
                break;
            case 3138:
                device.addLoadPluginListener(listener);
                break;
            case 5358:
                device.addDefineIoListener(listener);
                break;
            case 7417:
                device.addSetPluginWindowPositionListener(listener);
                break;
            default:
                super.addRequestListener(device, propertyId, listener);
                break;
        }
    }

    @Override
    protected void removeRequestListener(final PluginDevice device, final int propertyId,
            final ValueListener listener) {
        assert FloatCoreModule.check(device != null);
        assert FloatCoreModule.check(propertyId != 0);
        switch (propertyId) {
            case 906:
                device.removeShowPluginWindowListener(listener);
                break;
            case 907:
                device.removeHidePluginWindowListener(listener);
                break;
            case 918:
                device.removeLoadPluginPresetListener(listener);
                break;
            case 919:
                device.removeSavePluginStateListener(listener);
                break;
            case 3031:
                device.removeRecalculateParameterDisplayFilterListener(listener);
                break;
            case 3138:
                device.removeLoadPluginListener(listener);
                break;
            case 5358:
                device.removeDefineIoListener(listener);
                break;
            case 7417:
                device.removeSetPluginWindowPositionListener(listener);
                break;
            default:
                super.removeRequestListener(device, propertyId, listener);
                break;
        }
    }

    static {
        // instance is assigned before the descriptor fields are reset, so a descriptor built while
        // the constructor ran would be discarded by the resets below and rebuilt by its getter on
        // next use, with instance as owner.
        instance = new PluginDeviceContents();
        // Every descriptor field starts null, and the getters' null checks rely on this to build
        // each one on first call; a new descriptor field needs a matching reset line here.
        PluginDeviceContents.rootGenericModule = null;
        PluginDeviceContents.localPluginLocation = null;
        PluginDeviceContents.isLocalPlugin64Bit = null;
        PluginDeviceContents.isLocalPluginDpiAwareOnWindows = null;
        PluginDeviceContents.previousDeviceLocations = null;
        PluginDeviceContents.deviceType = null;
        PluginDeviceContents.hasNoteInput = null;
        PluginDeviceContents.hasNoteOutput = null;
        PluginDeviceContents.hasAudioInput = null;
        PluginDeviceContents.hasAudioOutput = null;
        PluginDeviceContents.audioInputBusCount = null;
        PluginDeviceContents.audioOutputBusCount = null;
        PluginDeviceContents.audioOutputs = null;
        PluginDeviceContents.supportsMpe = null;
        PluginDeviceContents.supportsVst3NoteExpressions = null;
        PluginDeviceContents.pluginName = null;
        PluginDeviceContents.pluginVendor = null;
        PluginDeviceContents.pluginCategory = null;
        PluginDeviceContents.isSavingPluginState = null;
        PluginDeviceContents.pluginStateFile = null;
        PluginDeviceContents.effectivePluginStateFile = null;
        PluginDeviceContents.pluginDeviceState = null;
        PluginDeviceContents.errorMessage = null;
        PluginDeviceContents.parameters = null;
        PluginDeviceContents.lastSelectedParameter = null;
        PluginDeviceContents.programs = null;
        PluginDeviceContents.selectedProgram = null;
        PluginDeviceContents.selectedProgramIndex = null;
        PluginDeviceContents.hasSelectablePrograms = null;
        PluginDeviceContents.pluginHasEditor = null;
        PluginDeviceContents.pluginProcessingDelay = null;
        PluginDeviceContents.modulatedPluginParameterAbsoluteValues = null;
        PluginDeviceContents.isPluginWindowOpen = null;
        PluginDeviceContents.hasBeenModified = null;
        PluginDeviceContents.transportTimeAlignmentDelay = null;
        PluginDeviceContents.audioSidechainRoutingComponent = null;
        PluginDeviceContents.outputChains = null;
        PluginDeviceContents.outputFxChain = null;
        PluginDeviceContents.midiNoteDestination = null;
        PluginDeviceContents.autoSuspend = null;
        PluginDeviceContents.forceMpe = null;
        PluginDeviceContents.mpePitchBendRange = null;
        PluginDeviceContents.pluginWindowTitle = null;
        PluginDeviceContents.reloadPlugin = null;
        PluginDeviceContents.askEngineToLoadPlugin = null;
        PluginDeviceContents.askEngineToSetPluginWindowPosition = null;
        PluginDeviceContents.engineLoadedPlugin = null;
        PluginDeviceContents.engineFailedToLoadPlugin = null;
        PluginDeviceContents.pluginHostCrashed = null;
        PluginDeviceContents.showPluginWindow = null;
        PluginDeviceContents.askEngineToShowPluginWindow = null;
        PluginDeviceContents.hidePluginWindow = null;
        PluginDeviceContents.askEngineToHidePluginWindow = null;
        PluginDeviceContents.loadPluginPreset = null;
        PluginDeviceContents.askEngineToLoadPluginPreset = null;
        PluginDeviceContents.askEngineToSavePluginState = null;
        PluginDeviceContents.engineLoadedPreset = null;
        PluginDeviceContents.engineFailedToLoadPreset = null;
        PluginDeviceContents.engineSavedPluginState = null;
        PluginDeviceContents.engineFailedToSavePluginState = null;
        PluginDeviceContents.beginDefineParameters = null;
        PluginDeviceContents.endDefineParameters = null;
        PluginDeviceContents.defineParameter = null;
        PluginDeviceContents.setParameterValue = null;
        PluginDeviceContents.defineAudioInputBus = null;
        PluginDeviceContents.defineAudioOutputBus = null;
        PluginDeviceContents.setParameterDisplay = null;
        PluginDeviceContents.beginParameterEdit = null;
        PluginDeviceContents.endParameterEdit = null;
        PluginDeviceContents.beginDefinePrograms = null;
        PluginDeviceContents.endDefinePrograms = null;
        PluginDeviceContents.askEngineToDefineIo = null;
        PluginDeviceContents.beginDefineIo = null;
        PluginDeviceContents.endDefineIo = null;
        PluginDeviceContents.setProgramName = null;
        PluginDeviceContents.setCurrentProgramFromEngine = null;
        PluginDeviceContents.setKeyNames = null;
        PluginDeviceContents.setPluginLatency = null;
        PluginDeviceContents.setHasEditor = null;
        PluginDeviceContents.needsToRecalculateParameterDisplayFilter = null;
        PluginDeviceContents.pluginWindowClosed = null;
        PluginDeviceContents.pluginWindowMoved = null;
    }

}
