/*
 * Builds and maintains a document toolbar with four parts: transport buttons, a transport display
 * (meters, tempo, time signature, position, loop and punch locators), an Add/Edit row with
 * contributed widgets, and a license badge menu. Most widgets are bound directly to document,
 * transport and preference parameters, so state moves through those bindings rather than through
 * fields. create runs setup and then finishSetup. bindDocument and unbindDocument attach and
 * detach the formatters and listeners that depend on the current document core, and
 * refreshLimitLabel decides the badge text, colour and visibility whenever license or document
 * state changes.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.FrameSide;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.LicenseState;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.LicenseInfo;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.SyncPreferences;
import com.drarovan.flt.prefs.ToolbarPreferences;
import com.drarovan.flt.widget.theme.CoreNodeHandle;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ValueChangeEvent;
import java.util.Locale;
import java.util.function.Function;

public class TransportToolbar extends DocumentWidget {

    /**
     * Setup must run before finishSetup because it builds every child widget and binding. The
     * assert checks the resulting container only when Java assertions are enabled.
     */
    public static TransportToolbar create(DocumentContext document, MainWindow device, boolean
            compact) {
        // The protected constructor does nothing, so an instance is not usable until setup has
        // run; create performs both steps in the required order.
        TransportToolbar toolbar = new TransportToolbar();
        toolbar.setup(document, device, compact);
        toolbar.finishSetup();
        assert WidgetChecks.isValid(toolbar.getContainer());
        return toolbar;
    }

    /**
     * Created in buildTransportSection from the transport's time signature and placed under the
     * tempo widgets in the display.
     */
    private TimeSignatureView meterView;
    /**
     * Play position field from buildArrangerLanes. It is kept so that bindDocument and
     * unbindDocument can swap its formatter, and they null-check it before use.
     */
    private TimeField lanePanel;
    /**
     * Loop start field. bindDocument and unbindDocument use it and beatsField without a null
     * check, so buildTransportSection must have run before either is called.
     */
    private TimeField barsField;
    /**
     * Loop length field. Its formatter is computed relative to barsField's value, so it is always
     * rebuilt after barsField's formatter.
     */
    private TimeField beatsField;
    private DocumentContext document;
    private Widget transportSection;
    /**
     * Editable tempo field for the Link sync mode. It shows the core's link tempo, and edits are
     * written back to the transport tempo through tempoWriteListener.
     */
    private NumberField tempoSlider;
    /**
     * Assigned in buildTransportSection because the lambda captures that method's DocumentCore. It
     * is attached in bindDocument and detached in unbindDocument.
     */
    private ValueListener tempoWriteListener;
    /**
     * Copies every link tempo change reported by the core into tempoSlider. It is registered on
     * the core in bindDocument.
     */
    private final ValueListener tempoSyncListener = event ->
            this.onTempoSyncChanged((ValueChangeEvent) event);
    /**
     * License badge button built by buildAudioEngineMenu. refreshLimitLabel shows or hides it and
     * sets its background colour.
     */
    private MenuButton audioEngineMenu;
    /**
     * Badge text set by refreshLimitLabel to "DEMO" or "8-TRACK". It starts empty when created.
     */
    TextLabel limitLabel;
    /**
     * Registered on the document's license info state in bindDocument and removed in
     * unbindDocument, so its lifetime follows the bound document.
     */
    private ValueListener engineStateListener = event ->
            this.onEngineStateChanged((ValueChangeEvent) event);
    /**
     * Registered on the application-wide activated property in buildAudioEngineMenu and removed
     * only in dispose, so its lifetime follows the widget rather than the document.
     */
    private ValueListener linkStateListener = event ->
            this.onLinkStateChanged((ValueChangeEvent) event);
    /**
     * Held in a field so that the same Runnable instance is passed to addChangeListener and
     * removeChangeListener. A second evaluation of the method reference is not guaranteed to equal
     * the first, so removal could silently fail without it.
     */
    private final Runnable refreshTask = this::refreshLimitLabel;
    /**
     * Holds the license state only between bindDocument and unbindDocument. unbindDocument
     * dereferences it, so it must not run without a preceding bindDocument.
     */
    private LicenseState linkPrefs;

    protected TransportToolbar() {
    }

    /**
     * Calls super.getModel() instead of getModel(). getModel is overridden below to return
     * getTheme(), so calling it here would recurse without end.
     */
    public CoreNodeHandle getTheme() {
        return (CoreNodeHandle) super.getModel();
    }

    /**
     * Height applied to each transport button and to the toolbar dropdowns.
     */
    public static Size getBackgroundStyle() {
        return Sizes.BUTTON_HEIGHT;
    }

    /**
     * Width applied to each transport button, the play menu and the license badge.
     */
    public static Size getIconSize() {
        return Sizes.BUTTON_WIDTH;
    }

    /**
     * Builds the play menu button. A centred "PLAY" label sits under a dropdown marker in the
     * bottom-right corner, and both widgets go to PlayMenuButtonListener.
     */
    protected Widget buildPlayMenu(DocumentHandle documentRef) {
        TextLabel label = TextLabel.createWithText("PLAY");
        label.setAlignment(Alignment.CENTER);
        IconWidget dropdownIcon = IconWidget.createWithName("dropdown_bottom_right.svg");
        ImageWidget imageWidget = ImageWidget.wrap(dropdownIcon, 1);
        imageWidget.setAlignment(Alignment.BOTTOM_RIGHT);
        // The 4-pixel side insets keep the label clear of the edges. The fill flags make the label
        // wrapper span the whole button, so the centred text stays centred.
        ImageWidget button = ImageWidget.wrapWithInsets(label, 4, 4, 0, 0);
        button.setFillWidth(true);
        button.setFillHeight(true);
        MenuButton menu = MenuButton.create(OverlayLayout.of(new Widget[]{button, imageWidget}), new PlayMenuButtonListener(this, dropdownIcon, label));
        menu.getAction().setDescription("Open play menu");
        menu.setWidth(getIconSize());
        // Items are produced inside the provider callback from documentRef, not when the button is
        // built.
        menu.setMenuProvider((builder) -> {
            builder.addItems(PlayMenuItems.create(documentRef));
        });
        // Anchors the popup's top-left corner to the button's bottom-left corner, shifted up by 2.
        menu.setPopupPlacement(new PopupPlacement(menu, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0L, -2L));
        menu.setToggleable(false);
        menu.getAction().setCategory("Toolbar Action Menu");
        return menu;
    }

    /**
     * Builds the transport row. The parameter passed as stpOverDubParamBest is, from setup, the
     * core's audio-engine-active parameter; it switches between the "Activate Audio Engine" button
     * and the button row. Enabled, visible and selected states are all bindings, so after
     * construction nothing here runs again.
     */
    protected Widget buildToolbar(DocumentHandle documentRef, BooleanParameterRef stpOverDubParamBest) {
        Size iconSize = getIconSize();
        Size backgroundStyle = getBackgroundStyle();
        DocumentCore document = documentRef.getCore().getMainDocument();
        Preferences prefs = Application.get().getPreferences();
        ToolbarPreferences preferences = prefs.getToolbarPreferences();
        // The "Record" toggle style is shared by the record button and the automation write
        // button.
        ToggleStyle playButtonStyle = getTheme().getToggleStyles().get("Record");
        Transport transport = document.getTransport();
        Theme theme = getTheme();
        Widget playMenu = buildPlayMenu(documentRef);
        ActionButton stopButton = ActionButton.create();
        ShortcutHints.attach(stopButton, document.getTransport().stopCommand());
        stopButton.setTooltip(Localization.translate("Stop"));
        stopButton.setIcon("transport_stop.svg");
        stopButton.setEmphasized(true);
        stopButton.setAction(transport::stop);
        stopButton.setWidth(iconSize);
        stopButton.setHeight(backgroundStyle);
        stopButton.setStyle((PipeLink) theme.getButtonStyles().getTransportStyle());
        ToggleButton recordButton = ToggleButton.create();
        recordButton.setTooltip(Localization.translate("Record"));
        recordButton.setIcon("transport_record.svg");
        // Selection mirrors the transport's record flag. Clicks go to RecordButtonListener, which
        // also receives the preferences.
        bind(recordButton.selectedProperty(), transport.recordEnabled());
        ShortcutHints.attach(recordButton, transport.recordEnabled());
        recordButton.setClickListener(new RecordButtonListener(this, prefs, transport));
        recordButton.setWidth(iconSize);
        recordButton.setHeight(backgroundStyle);
        recordButton.setStyle((ButtonStyle) playButtonStyle);
        ToggleButton playButton = ToggleButton.create();
        playButton.setWidth(iconSize);
        playButton.setHeight(backgroundStyle);
        playButton.setIcon("transport_play.svg");
        ShortcutHints.attach(playButton, document.getTransport().playCommand());
        playButton.setTooltip(Localization.translate("Play"));
        // Selection mirrors the transport's playing flag. Clicks are handled by PlayButtonListener
        // rather than by a plain binding.
        bind(playButton.selectedProperty(), transport.playing());
        playButton.setEmphasized(true);
        playButton.setClickListener(new PlayButtonListener(this, transport));
        playButton.setHeight(backgroundStyle);
        ToggleButton auxTransButton = ToggleButton.create();
        auxTransButton.setTooltip(Localization.translate("Automation Write (Arranger)"));
        auxTransButton.setIcon("automation_write.svg");
        auxTransButton.setWidth(iconSize);
        auxTransButton.setHeight(backgroundStyle);
        auxTransButton.setStyle((ButtonStyle) playButtonStyle);
        BooleanParameterRef stpOper = document.getTransport().automationWrite();
        BooleanParameterRef stpOver = document.automationWriteAvailable();
        bind(auxTransButton.selectedProperty(), stpOper);
        // Flags a warning when automation writing is available but switched off. For example,
        // available=true and write=false shows the warning, and turning write on clears it.
        bind(auxTransButton.warningProperty(), new AndCondition(stpOver, new NotCondition(stpOper)));
        // The automation write button is hidden unless the toolbar preference for it is on. The
        // other optional toggles below follow the same pattern.
        bind(auxTransButton.visibleProperty(), preferences.showAutomationWrite());
        ShortcutHints.attach(auxTransButton, stpOper);
        SyncPreferences syncPrefs = prefs.getSyncPreferences();
        // True only when the sync mode preference equals MIDI_CLOCK_BEAT. It makes the MIDI slave
        // button visible and gates play and stop.
        EqualsCondition midiClockSync = new EqualsCondition(syncPrefs.syncMode(),
                SyncMode.MIDI_CLOCK_BEAT);
        EqualsCondition abletonLinkSync = new EqualsCondition(syncPrefs.syncMode(),
                SyncMode.ABLETON_LINK);
        // Means "connected and not slaved to MIDI clock". With sync enabled and mode
        // MIDI_CLOCK_BEAT the inner AND is true, so stpSync is false, and play and stop are
        // disabled even while connected.
        AndCondition stpSync = new AndCondition(new NotCondition(new AndCondition(syncPrefs.syncEnabled(),
                midiClockSync)), document.engineConnected());
        ToggleButton midiSlaveButton = ToggleButton.create();
        midiSlaveButton.setIcon("transport_midi_slave.svg");
        midiSlaveButton.setWidth(iconSize);
        midiSlaveButton.setHeight(backgroundStyle);
        midiSlaveButton.setTooltip("Enable synchronization to an external MIDI Clock. (Slave)");
        // The MIDI slave button and the Link button both toggle the same syncEnabled preference.
        // Only their visibility, chosen by the sync mode, decides which one appears.
        bind(midiSlaveButton.selectedProperty(), syncPrefs.syncEnabled());
        bind(midiSlaveButton.visibleProperty(), midiClockSync);
        ToggleButton linkButton = ToggleButton.create();
        linkButton.setIcon("ableton_link.svg");
        linkButton.setWidth(iconSize);
        linkButton.setHeight(backgroundStyle);
        linkButton.setTooltip("Enable peer-to-peer synchronization using Ableton Link");
        bind(linkButton.selectedProperty(), syncPrefs.syncEnabled());
        // Small bold accent label showing the transport tempo text. It is drawn over the Link
        // button's top-right corner, and only while sync is enabled.
        BoundLabel text = BoundLabel.create();
        text.setWidth(Defaults.fitContent());
        text.setFontName("Bold Smaller");
        text.setTextColor((ColorStyleRef) getPalette().getAccentColor());
        bind(text.textProperty(), document.getTransport().getTempo().displayText());
        bind(text.visibleProperty(), syncPrefs.syncEnabled());
        ImageWidget wrapper2 = ImageWidget.wrapWithInsets(text, 3, 3, 1, 1);
        wrapper2.setAlignment(Alignment.TOP_RIGHT);
        OverlayLayout modeSelector = OverlayLayout.of(new Widget[]{linkButton, wrapper2});
        // The Link button with its tempo overlay is visible only when the sync mode is
        // ABLETON_LINK.
        bind(modeSelector.visibleProperty(), abletonLinkSync);
        // engineConnected is already part of stpSync, so play and stop need a connected engine and
        // no active MIDI clock slaving. Record and automation write below need only the
        // connection.
        bind(playButton.enabledProperty(), new AndCondition(stpSync, document.engineConnected()));
        bind(stopButton.enabledProperty(), new AndCondition(stpSync, document.engineConnected()));
        bind(recordButton.enabledProperty(), document.engineConnected());
        bind(auxTransButton.enabledProperty(), document.engineConnected());
        // Transport toggles are grouped so they form one visual unit. The two clip-launcher
        // toggles form a separate group.
        ToggleGroup puGroup = ToggleGroup.create();
        puGroup.add(playMenu);
        puGroup.add(playButton);
        puGroup.add(stopButton);
        puGroup.add(recordButton);
        puGroup.add(auxTransButton);
        puGroup.add(buildToggleButton("overdub.svg", transport.overdub(), preferences.showOverdub()));
        ToggleGroup clipLauncherGroup = ToggleGroup.create();
        clipLauncherGroup.add(buildToggleButton("automation_write_clip_launcher.svg",
                transport.clipAutomationWrite(), preferences.showClipAutomationWrite()));
        clipLauncherGroup.add(buildToggleButton("overdub_clip_launcher.svg", transport.clipOverdub(),
                preferences.showClipOverdub()));
        // Shown in place of the button row until the engine is active. It asks the core to
        // activate the audio engine and passes no callback.
        ActionButton engineToggleButton = ActionButton.createWithText("Activate Audio Engine");
        engineToggleButton.setHeight(PreferredSize.get());
        engineToggleButton.setWidth(PreferredSize.get());
        engineToggleButton.setHorizontalAlignment(0.5f);
        engineToggleButton.setVerticalAlignment(0.5f);
        engineToggleButton.setAction(() -> {
            getDocumentHandle().getCore().activateAudioEngine((ActivationCallback) null);
        });
        // The activation button can be clicked only while the connection state is NOT_CONNECTED,
        // which keeps it from firing again during CONNECTING or CONNECTED.
        bind(engineToggleButton.enabledProperty(), new MappedCondition(documentRef.getCore().connectionState(), (EngineConnectionState state) -> {
            return state == EngineConnectionState.NOT_CONNECTED;
        }));
        // Groove dropdown driven by the transport's shuffle model. It is hidden unless the groove
        // preference is on.
        DropdownButton grooveSettingButton = buildDropdown("groove.svg", transport.getGroove().shuffleModel(), preferences.showGroove());
        KeyboardInput noteInput = Application.get().getInput().getKeyboardInput();
        ToggleButton keyboardModeButton = ToggleButton.create();
        keyboardModeButton.setWidth(iconSize);
        keyboardModeButton.setHeight(backgroundStyle);
        keyboardModeButton.setIcon("computer_keyboard_toggle.svg");
        keyboardModeButton.setTooltip("When selected the computer keyboard can be used to play notes");
        bind(keyboardModeButton.selectedProperty(), noteInput.enabledProperty());
        // Computer-keyboard note input is hidden in touch input mode.
        bind(keyboardModeButton.visibleProperty(),
                new NotCondition(Application.get().getPreferences().touchInputMode()));
        // The order of the add calls sets the switch indices: 0 is the activation button and 1 is
        // the full button row.
        SwitchLayout rowLayout = SwitchLayout.create();
        rowLayout.add(engineToggleButton);
        rowLayout.add(
                BoxLayout.horizontalOf(3, new Widget[]{puGroup, grooveSettingButton, clipLauncherGroup, midiSlaveButton,
                        modeSelector, keyboardModeButton}));
        rowLayout.setUniformSize(true);
        rowLayout.setWidth(Defaults.fitContent());
        // shows the activation button until the audio engine is active
        bind(rowLayout.selectedIndexProperty(), stpOverDubParamBest);
        return rowLayout;
    }

    /**
     * Builds a preference-visible toggle bound to one boolean parameter. The same parameter drives
     * selection, the shortcut hint and the tooltip.
     */
    ToggleButton buildToggleButton(final String iconName, BooleanParameterRef stateSrc, BooleanParameterRef stateDist) {
        ToggleButton b = ToggleButton.create();
        b.setIcon(iconName);
        b.setWidth(getIconSize());
        b.setHeight(getBackgroundStyle());
        bind(b.selectedProperty(), stateSrc);
        bind(b.visibleProperty(), stateDist);
        ShortcutHints.attach(b, stateSrc);
        // The tooltip switches between Enable and Disable text. Both look up the localisation key
        // "toolbar." plus the parameter id; for an id of X the key is "toolbar.X".
        bind(b.tooltipProperty(), new ToggleTooltip(stateSrc,
                "Enable " + Localization.translate("toolbar." + stateSrc.getId()),
                "Disable " + Localization.translate("toolbar." + stateSrc.getId())));
        return b;
    }

    /**
     * Creates an icon dropdown over the given model with standard button size, visible only while
     * dropdownState is true.
     */
    DropdownButton buildDropdown(String iconName, DropdownModel options, BooleanParameterRef dropdownState) {
        DropdownButton glyph = DropdownButton.create(iconName);
        glyph.setModel(options);
        glyph.setWidth(getIconSize());
        glyph.setHeight(getBackgroundStyle());
        bind(glyph.visibleProperty(), dropdownState);
        return glyph;
    }

    /**
     * Builds the right-aligned column of play position and play time. dispSettings is the bar/beat
     * formatter that buildTransportSection also uses for the loop start.
     */
    protected Widget buildArrangerLanes(DocumentCore document, Transport transport, ValueFormatter dispSettings) {
        TimeField ppLabel = TimeField.create();
        // Stored before configuring so that bindDocument can later replace this field's formatter
        // when the document's beat grid changes.
        lanePanel = ppLabel;
        FieldStyle textStyle = getTheme().getFieldStyles().getDefault();
        bind(ppLabel.valueProperty(), transport.playPosition());
        ShortcutHints.attach(ppLabel, transport.playPosition());
        ppLabel.setWidth(Defaults.fitContent());
        // Caps the play position field at 39992. The loop start and length fields use the same
        // cap.
        ppLabel.setMaximum(39992.0);
        ppLabel.setStyle(textStyle);
        ppLabel.setFormatter(dispSettings);
        NumberField lengthSlider = NumberField.create();
        // Play time is shown in seconds, adjusted by horizontal dragging, and clamped between 0
        // and 359999.
        bind(lengthSlider.valueProperty(), transport.playTime());
        lengthSlider.setDragMode(DragModes.horizontal());
        lengthSlider.setFormatter(TimeFormats.seconds());
        lengthSlider.setStyle(textStyle);
        lengthSlider.setMinimum(0);
        lengthSlider.setMaximum(359999);
        BoxLayout laneStripe = BoxLayout.vertical(3);
        laneStripe.setChildAlignment(1.0f);
        laneStripe.setWidth(FillSize.fill());
        laneStripe.add(ppLabel);
        laneStripe.add(lengthSlider);
        return laneStripe;
    }

    /**
     * Builds the framed transport display from left to right: load and level meters, tempo and
     * time signature, position and play time, override and metronome, then loop and punch
     * locators. These are overlaid with the Link status meter and the connecting spinner. The
     * returned overlay becomes the transportSection field.
     */
    protected Widget buildTransportSection(MainWindow arrangerFactory, DocumentCore document, BooleanParameterRef stpOverDubParamBest) {
        Transport transport = document.getTransport();
        ToggleStyle dataStore = getTheme().getToggleStyles().get("Transport Display");
        FixedSize smallMargin = Sizes.SMALL;
        // DSP load meter, 9 pixels high. The input and output meters below are 4 pixels each and
        // stacked, so together they roughly match its height.
        LevelMeter tempoMeter = LevelMeter.create();
        tempoMeter.setOrientation(Orientation.HORIZONTAL);
        FixedSize meterHeight = new FixedSize(4);
        tempoMeter.setWidth(smallMargin);
        tempoMeter.setHeight(new FixedSize(9));
        tempoMeter.setPainter(new DspMeterPainter(this));
        bind(tempoMeter.valueProperty(), document.dspLoad());
        LevelMeter ioMeter = LevelMeter.create();
        ioMeter.setPainter(new InputMeterPainter(this));
        ioMeter.setOrientation(Orientation.HORIZONTAL);
        ioMeter.setWidth(smallMargin);
        ioMeter.setHeight(meterHeight);
        bind(ioMeter.valueProperty(), document.inputLevel());
        // Each level meter also binds a clip flag, so the painter can mark clipping separately
        // from the level value.
        bind(ioMeter.clipProperty(), document.inputClipped());
        LevelMeter xrunMeter = LevelMeter.create();
        xrunMeter.setPainter(new OutputMeterPainter(this));
        xrunMeter.setOrientation(Orientation.HORIZONTAL);
        xrunMeter.setWidth(smallMargin);
        xrunMeter.setHeight(meterHeight);
        bind(xrunMeter.valueProperty(), document.outputLevel());
        bind(xrunMeter.clipProperty(), document.outputClipped());
        TempoField tempoField = TempoField.create();
        tempoField.setParameter(transport.tempo());
        tempoField.setHeight(Defaults.fitContent());
        tempoField.setStyle(getTheme().getFieldStyles().getDefault());
        tempoField.setHorizontalAlignment(1.0f);
        // Formats the link tempo with one decimal using Locale.ENGLISH. For example, 120.0f
        // becomes "120.0" even where the default locale uses a decimal comma.
        TextLabel bpmText = TextLabel.createBound(new FormattedText(document.linkTempo(), (Float f) -> {
            return String.format(Locale.ENGLISH, "%.1f", f);
        }));
        bpmText.setAlignment(Alignment.RIGHT);
        bpmText.setValueBinding((Icon) getTheme().getFonts().getAltFont());
        bpmText.setTarget((ColorStyleRef) getTheme().getColors().getSecondaryText());
        bpmText.setSelectable(false);
        ImageWidget bpmWrapper = ImageWidget.wrap(bpmText, 0);
        bpmWrapper.setFillWidth(true);
        // The negative baseline offset lifts the label by 4 so it lines up with the neighbouring
        // tempo fields.
        bpmWrapper.setBaselineOffset(-4);
        this.tempoSlider = NumberField.create();
        // Seeded from the current link tempo. Later updates arrive through tempoSyncListener once
        // bindDocument has registered it.
        this.tempoSlider.setValue(document.getLinkTempo());
        this.tempoSlider.setHeight(Defaults.fitContent());
        this.tempoSlider.setStyle(getTheme().getFieldStyles().getDefault());
        this.tempoSlider.setHorizontalAlignment(1.0f);
        this.tempoSlider.setEditable(true);
        // The editable tempo is limited to the range 30 to 666.
        this.tempoSlider.setMinimum(30);
        this.tempoSlider.setMaximum(666);
        this.tempoSlider.setScrollable(true);
        this.tempoSlider.setShowsBackground(false);
        this.tempoSlider.setFineAdjust(true);
        this.tempoSlider.setFormatter(new LinearValueFormat(ValueCurve.LINEAR,
                DisplayUnit.NONE, "Ableton Link Tempo"));
        // Built here because it needs this method's core. An edit to the slider writes its Double
        // value into the transport tempo.
        this.tempoWriteListener = event -> {
            onTempoWritten(document, (ValueChangeEvent) event);
        };
        // Child order sets the selectable indices: 0 is the transport tempo field, 1 is the
        // read-only link tempo label and 2 is the editable slider.
        SwitchLayout tempoToolbar = SwitchLayout.create();
        tempoToolbar.setUniformSize(true);
        tempoToolbar.add(tempoField);
        tempoToolbar.add(bpmWrapper);
        tempoToolbar.add(this.tempoSlider);
        SyncPreferences ch3Settings = Application.get().getPreferences().getSyncPreferences();
        // Chooses between a constant 0 and the current sync mode, depending on syncEnabled. The
        // result goes to the mapping below.
        ConditionalValue ch3ImageSettings = new ConditionalValue(ch3Settings.syncEnabled(),
                new ConstantValue(0), ch3Settings.syncMode());
        // picks the tempo widget by the active sync mode
        bind(tempoToolbar.selectedIndexProperty(),
                new MappedValue(ch3ImageSettings, (value) -> {
                    // An enum sync mode selects by its index. An integer setting selects by its
                    // value, and any other value type falls back to child 0, the plain tempo
                    // field.
                    if (value instanceof EnumValue) {
                        return ((EnumValue) value).getIndex();
                    } else if (value instanceof IntegerSetting) {
                        return ((IntegerSetting) value).getIntegerValue();
                    }
                    return new Integer(0);
                }));
        this.meterView = TimeSignatureView.create(transport.timeSignature());
        IconWidget imageWidget = IconWidget.createWithName(("meter_label_io.svg"));
        imageWidget.setImage((ColorStyleRef) getPalette().getIconColor());
        imageWidget.setHeight(smallMargin);
        // The DSP label is a clickable mini button that runs the main window's DSP action. The I/O
        // label beside the level meters is only an icon.
        ActionButton cpuButton = ActionButton.create();
        cpuButton.setIcon("meter_label_dsp.svg");
        cpuButton.setButtonAction((ButtonAction) arrangerFactory.getDspAction());
        cpuButton.setStyle((PipeLink) getTheme().getIconButtonStyles().get("Mini icon button"));
        cpuButton.setIconColor((ColorStyleRef) getPalette().getIconColor());
        cpuButton.setHeight(smallMargin);
        cpuButton.setWidth(new FixedSize(15));
        BoxLayout mMeterStack = BoxLayout.vertical(1);
        BoxLayout cpuRow = BoxLayout.horizontalOf(3, new Widget[]{cpuButton, tempoMeter});
        mMeterStack.add(cpuRow);
        BoxLayout metersCol = BoxLayout.horizontalOf(3, new Widget[]{imageWidget,
                BoxLayout.verticalOf(1, ioMeter, xrunMeter)});
        mMeterStack.add(metersCol);
        mMeterStack.setVerticalAlignment(0.5f);
        cpuRow.setChildAlignment(0.5f);
        metersCol.setChildAlignment(0.5f);
        // Metronome toggle bound to the document metronome. It is clickable only while the audio
        // engine is active.
        ToggleButton metronome = ToggleButton.create();
        metronome.setStyle((ButtonStyle) dataStore);
        metronome.setIcon("metronome.svg");
        metronome.setWidth(Sizes.SMALL);
        metronome.setHeight(smallMargin);
        metronome.setTooltip("Metronome");
        bind(metronome.selectedProperty(), document.getMetronome().enabled());
        bind(metronome.enabledProperty(), stpOverDubParamBest);
        ToggleButton loopButton = ToggleButton.create();
        loopButton.setTooltip("Arrangement Loop");
        loopButton.setIcon("loop.svg");
        loopButton.setWidth(Sizes.WIDE);
        loopButton.setStyle((ButtonStyle) dataStore);
        loopButton.setHeight(PreferredSize.get());
        loopButton.setVerticalAlignment(1.0f);
        // Loop start, loop length and the loop button all read from the arranger timeline's loop
        // region.
        LoopRegion arrangerLoop = document.getArranger().getTimeline().getLoop();
        BooleanParameterRef oglOverdubBest = arrangerLoop.enabled();
        bind(loopButton.selectedProperty(), oglOverdubBest);
        ShortcutHints.attach(loopButton, oglOverdubBest);
        BeatGrid defaultFont = document.getSettings().getTimeDisplay().getBeatGrid();
        // Shared formatter for loop start and play position. It is built on the document's beat
        // grid, and bindDocument replaces it when a document is bound.
        TimeFormatter granularity = new TimeFormatter(TimeGranularity.REMAINDER,
                2, false, defaultFont);
        this.barsField = TimeField.create();
        bind(this.barsField.valueProperty(), arrangerLoop.getRange().start());
        this.barsField.setFormatter(granularity);
        this.barsField.setStyle(getTheme().getFieldStyles().getDefault());
        this.barsField.setMinimum(0);
        this.barsField.setMaximum(39992);
        ShortcutHints.attach(this.barsField, arrangerLoop.getRange().start());
        this.beatsField = TimeField.create();
        bind(this.beatsField.valueProperty(), arrangerLoop.getRange().length());
        // Length is formatted relative to the start field's value. Because the length depends on
        // where the loop begins, it must be reformatted whenever the start formatter changes.
        this.beatsField
                .setFormatter(TimeFormatter.relativeTo(TimeGranularity.REMAINDER,
                        2, defaultFont, this.barsField.valueProperty()));
        this.beatsField.setStyle(getTheme().getFieldStyles().getDefault());
        this.beatsField.setMinimum(0);
        this.beatsField.setMaximum(39992);
        ShortcutHints.attach(this.beatsField, arrangerLoop.getRange().length());
        // The start field is editable when the loop, punch-in or punch-out is on. The length field
        // only follows the loop and punch-out, so with only punch-in on just the start is
        // editable.
        bind(this.barsField.enabledProperty(), new AnyCondition(oglOverdubBest, transport.punchIn(),
                transport.punchOut()));
        bind(this.beatsField.enabledProperty(), new AnyCondition(oglOverdubBest, transport.punchOut()));
        ToggleButton punchInButton = ToggleButton.create();
        punchInButton.setTooltip(Localization.translate("Punch-in on/off"));
        punchInButton.setIcon("punch_in.svg");
        punchInButton.setVerticalAlignment(1.0f);
        punchInButton.setStyle((ButtonStyle) dataStore);
        punchInButton.setHeight(smallMargin);
        bind(punchInButton.selectedProperty(), transport.punchIn());
        ShortcutHints.attach(punchInButton, transport.punchIn());
        ToggleButton punchOutButton = ToggleButton.create();
        punchOutButton.setTooltip(Localization.translate("Punch-Out on/off"));
        punchOutButton.setIcon("punch_out.svg");
        punchOutButton.setVerticalAlignment(1.0f);
        punchOutButton.setStyle((ButtonStyle) dataStore);
        punchOutButton.setHeight(smallMargin);
        bind(punchOutButton.selectedProperty(), transport.punchOut());
        ShortcutHints.attach(punchOutButton, transport.punchOut());
        BoxLayout infoLayout = BoxLayout.vertical(3);
        infoLayout.setChildAlignment(1.0f);
        infoLayout.setWidth(FillSize.fill());
        infoLayout.add(tempoToolbar);
        infoLayout.add(this.meterView);
        BoxLayout positionLayout = BoxLayout.vertical(3);
        positionLayout.setChildAlignment(1.0f);
        positionLayout.setWidth(FillSize.fill());
        positionLayout.add(this.barsField);
        positionLayout.add(this.beatsField);
        BoxLayout punchButtonsLayout = BoxLayout.vertical(1);
        punchButtonsLayout.setChildAlignment(1.0f);
        punchButtonsLayout.setWidth(Sizes.WIDE);
        punchButtonsLayout.add(punchInButton);
        punchButtonsLayout.add(punchOutButton);
        // The start and length column collapses to the right. Its expanded state follows the
        // showLoopRange toolbar preference, bound further down.
        CollapsibleLayout positionLayoutSplit = CollapsibleLayout.create(positionLayout,
                FrameSide.RIGHT);
        // Selection reflects whether automation is currently overridden. Clicking runs the
        // arranger's abort-override command.
        ToggleButton autoWriteOverrideButton = ToggleButton.create();
        autoWriteOverrideButton.setTooltip(Localization.translate("Click to abort Automation Override"));
        autoWriteOverrideButton.setIcon("abort_automation_override.svg");
        bind(autoWriteOverrideButton.selectedProperty(), document.automationOverridden());
        NameParam automationOverride = document.getArranger().abortAutomationOverride();
        autoWriteOverrideButton.setCommand(automationOverride);
        ShortcutHints.attach(autoWriteOverrideButton, automationOverride);
        autoWriteOverrideButton.setWidth(Sizes.SMALL);
        autoWriteOverrideButton.setHeight(smallMargin);
        autoWriteOverrideButton.setStyle((ButtonStyle) getTheme().getToggleStyles().get("Automation override"));
        DocumentHandle session = Application.get().getHandle(document);
        ProgressSpinner spinner = ProgressSpinner.create();
        spinner.setAnimated(true);
        spinner.setHorizontalAlignment(0.5f);
        spinner.setVerticalAlignment(0.5f);
        spinner.setWidth(Sizes.BUTTON_HEIGHT);
        spinner.setHeight(Sizes.BUTTON_HEIGHT);
        spinner.setTooltip("The audio engine is connecting to this document - please wait...");
        // The spinner is visible only while the connection state is CONNECTING.
        bind(spinner.visibleProperty(), new MappedCondition(session.getCore().connectionState(), (EngineConnectionState state) -> {
            return state == EngineConnectionState.CONNECTING;
        }));
        // The separator colour is resolved once against this widget when the section is built.
        PaletteColor separatorColor = getPalette().getTopColor().resolve(this);
        BoxLayout layout = BoxLayout.horizontal(7);
        layout.setChildAlignment(0.5f);
        layout.setHeight(FillSize.fill());
        layout.add(mMeterStack);
        layout.add(Separator.create(1, separatorColor));
        layout.add(infoLayout);
        layout.add(Separator.create(1, separatorColor));
        layout.add(buildArrangerLanes(document, transport, granularity));
        layout.add(Separator.create(1, separatorColor));
        layout.add(BoxLayout.verticalOf(1, autoWriteOverrideButton, metronome));
        layout.add(Separator.create(1, separatorColor));
        // Loop button, collapsible start and length column, and punch buttons, centred vertically
        // as one row.
        BoxLayout locatorsLayout = BoxLayout.horizontalOf(3, new Widget[]{loopButton, positionLayoutSplit,
                punchButtonsLayout});
        locatorsLayout.setChildAlignment(0.5f);
        layout.add(locatorsLayout);
        layout.setVerticalAlignment(0.5f);
        Preferences prefs = Application.get().getPreferences();
        bind(positionLayoutSplit.expandedProperty(), prefs.getToolbarPreferences().showLoopRange());
        ImageWidget dockedEditingToggle = ImageWidget.wrapWithInsets(layout, 7, 7, 0, 0);
        dockedEditingToggle.setFillHeight(true);
        dockedEditingToggle.setBackgroundColor(getPalette().getFrameColor());
        dockedEditingToggle.setDrawsFrame(true);
        // Darkens the framed display with a multiply tint of the bottom colour at 50% alpha. The
        // tint is enabled only while the engine is not active, through sge.
        EffectWrapper transportSection = EffectWrapper.create(dockedEditingToggle,
                new TintEffect(BlendModes.multiply(),
                        new AlphaColor(getPalette().getBottomColor().resolve(this), 0.5d)));
        NotCondition sge = new NotCondition(stpOverDubParamBest);
        bind(transportSection.effectEnabledProperty(), sge);
        LevelMeter audioEngineMeter = LevelMeter.create();
        audioEngineMeter.setAlignment(Alignment.BOTTOM);
        audioEngineMeter.setWidth(PreferredSize.get());
        audioEngineMeter.setHeight(FillSize.fill());
        audioEngineMeter.setVerticalOffset(0.5d);
        audioEngineMeter.setPainter(new LinkStatusPainter(this));
        audioEngineMeter.setOrientation(Orientation.HORIZONTAL);
        // The link status meter shows LinkStatusText built from the transport's link status and
        // the document. It is visible only when sync is enabled and the mode is ABLETON_LINK.
        bind(audioEngineMeter.valueProperty(), new LinkStatusText(transport.linkStatus(), document));
        bind(audioEngineMeter.visibleProperty(),
                new AndCondition(ch3Settings.syncEnabled(),
                        new MappedCondition(ch3Settings.syncMode(),
                                (Function<SyncMode, Boolean>) mode -> mode == SyncMode.ABLETON_LINK)));
        // Stacks the framed display, link status meter and spinner in one overlay. This overlay,
        // not the inner EffectWrapper, is what setup stores in transportSection.
        OverlayLayout wrapper = OverlayLayout.of(new Widget[]{transportSection, audioEngineMeter, spinner});
        wrapper.setWidth(FillSize.fill());
        return wrapper;
    }

    /**
     * Builds a list whose items track the document's toolbar contributions. Each contribution
     * creates its own widget through createContributionWidget.
     */
    private Widget buildStatusBar(DocumentContext document) {
        ListWidget innerWidget = ListWidget.create();
        innerWidget.setItemFactory(
                (ToolbarContribution spec) -> {
                    return createContributionWidget(document, spec);
                });
        bind(innerWidget.itemsProperty(), document.toolbarContributions());
        return innerWidget;
    }

    @Override
    protected boolean isAudioEngineEnabled() {
        return true;
    }

    /**
     * Adds the Audio Engine section only when the click falls inside the transport display. The
     * base menu items are appended afterwards in every case.
     */
    @Override
    protected void addContextMenuItems(Menu menu, double x, double y, MouseEvent mouseEvent) {
        // The null check covers clicks before setup has assigned transportSection.
        if (transportSection != null && transportSection.getRectangle().contains(x, y)) {
            menu.addSection("Audio Engine");
            DocumentHandle document = getDocumentHandle();
            DocumentCore engine = document.getCore();
            // Deactivation is offered only while the connection state is CONNECTED.
            bind(menu.addItem("Deactivate for this project",
            () -> document.getCore().deactivateAudioEngine((ActivationCallback) null)).enabledProperty(),
            new MappedCondition(engine.connectionState(), (EngineConnectionState state) -> {
                return state == EngineConnectionState.CONNECTED;
            }));
            // Terminating the process is enabled only while the application reports a running
            // audio engine.
            bind(menu.addItem("Terminate Process", Application.get()::terminateAudioEngine).enabledProperty(),
                    Application.get().audioEngineRunning());
        }
        super.addContextMenuItems(menu, x, y, mouseEvent);
    }

    /**
     * Builds the whole toolbar. The file and transport row comes first, then the transport
     * display, then the Add/Edit row. In compact mode the Add/Edit row moves onto a second line.
     */
    protected final void setup(DocumentContext document, MainWindow arrangerFactory, boolean compact) {
        // beginSetup must come first. this.document is assigned before the badge menu is built
        // because refreshLimitLabel returns early while it is null.
        super.beginSetup();
        setDocument(document.getHandle());
        this.document = document;
        BoxLayout fileToolbarLayout = BoxLayout.horizontal(7);
        fileToolbarLayout.setVerticalAlignment(0.5f);
        DocumentHandle documentRef = document.getHandle();
        DocumentCore arrangerDoc = documentRef.getCore();
        // The engine-active parameter is passed to both builders. It switches the transport row
        // and drives the display tint and the metronome's enabled state.
        BooleanParameterRef wrapperS = arrangerDoc.audioEngineActive();
        fileToolbarLayout.add(arrangerFactory.getFileMenu().createButton("File", "", false));
        fileToolbarLayout.add(buildToolbar(documentRef, wrapperS));
        ImageWidget wrapper3 = ImageWidget.wrap(fileToolbarLayout, 3);
        wrapper3.setFillHeight(true);
        BoxLayout editLayoutToolbar = BoxLayout.horizontal(7);
        editLayoutToolbar.setChildAlignment(0.5f);
        editLayoutToolbar.setVerticalAlignment(0.5f);
        editLayoutToolbar.add(document.getAddMenu().createButton("Add", "", false));
        editLayoutToolbar.add(document.getEditMenu().createButton("Edit", "", false));
        editLayoutToolbar.add(buildStatusBar(document));
        editLayoutToolbar.addStretch();
        this.transportSection = buildTransportSection(arrangerFactory, arrangerDoc, wrapperS);
        ImageWidget requestBrowser = ImageWidget.wrap(editLayoutToolbar, 3);
        requestBrowser.setFillHeight(true);
        requestBrowser.setFillWidth(true);
        requestBrowser.setVerticalAlignment(1.0f);
        BoxLayout layout = BoxLayout.horizontal(2);
        // Weight 0 keeps the file and transport row at its natural width, so the transport display
        // added next takes up the remaining space.
        layout.addWithWeight(wrapper3, 0.0f);
        layout.add(this.transportSection);
        // In non-compact mode the Add/Edit row sits in the same horizontal line as the transport
        // display.
        if (!compact) {
            layout.addWithWeight(requestBrowser, 0.0f);
        }
        layout.setHeight(FillSize.fill());
        ImageWidget transportToolbarWrapper = ImageWidget.wrap(ClipLayout.wrap(layout), 0);
        transportToolbarWrapper.setDrawsFrame(false);
        transportToolbarWrapper.setPadding(getMetrics().getToolbarMetrics().getPadding());
        // The main row is already inside its wrapper, so the stretch and the second line can still
        // be added after wrapping.
        if (compact) {
            // the edit row goes below the transport row
            layout.addStretch();
            ImageWidget editBrowser = ImageWidget.wrap(requestBrowser, 0);
            editBrowser.setDrawsFrame(false);
            editBrowser.setPadding(getMetrics().getToolbarMetrics().getPadding());
            editBrowser.setBackgroundColor(getPalette().getPanelColor());
            editBrowser.setHeight(Defaults.fitContent());
            setContent((ContentWidget) BoxLayout.verticalOf(-1, transportToolbarWrapper, editBrowser));
        } else {
            setContent((ContentWidget) transportToolbarWrapper);
        }
        // Appended after the content is set, because the layout is already in the content tree.
        // The badge therefore ends up last in the main row, after the stretch in compact mode and
        // after the Add/Edit row otherwise.
        layout.add(buildAudioEngineMenu());
        layout.addSpacing(3L);
        setBackgroundColor(getPalette().getTopColor());
    }

    /**
     * Builds the license badge, a non-toggling menu button with a dropdown marker. It registers
     * linkStateListener on the application-wide activation flag and then runs refreshLimitLabel
     * once to set the initial text.
     */
    private Widget buildAudioEngineMenu() {
        limitLabel = TextLabel.createWithText("");
        limitLabel.setAlignment(Alignment.CENTER);
        IconWidget dropdownIcon = IconWidget.createWithName("dropdown_bottom_right.svg");
        ImageWidget imageWidget = ImageWidget.wrap(dropdownIcon, 1);
        imageWidget.setAlignment(Alignment.BOTTOM_RIGHT);
        ImageWidget wrapper = ImageWidget.wrapWithInsets(limitLabel, 4, 4, 0, 0);
        wrapper.setFillWidth(true);
        wrapper.setFillHeight(true);
        OverlayLayout infoButton = OverlayLayout.of(new Widget[]{wrapper, imageWidget});
        LicenseButtonListener info = new LicenseButtonListener(this, dropdownIcon);
        // The tooltip names the application's current edition, using its display name.
        String scopeTarget = ((Edition) Application.get().getProductInfo().editionProperty().getValue())
                .getDisplayName();
        audioEngineMenu = MenuButton.create(infoButton, info);
        audioEngineMenu.setWidth(getIconSize());
        audioEngineMenu.setHeight(getBackgroundStyle());
        audioEngineMenu.setToggleable(false);
        audioEngineMenu.setTooltip(
                "Show " + scopeTarget + " limitation state.");
        // Menu items are created from the document core's license info inside the provider, not
        // when the badge is built.
        audioEngineMenu.setMenuProvider((builder) -> {
            builder.addItems(
                    LicenseMenuItems.create(document.getCore().getLicenseInfo(), null));
        });
        audioEngineMenu.setPopupPlacement(new PopupPlacement(audioEngineMenu, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0L, -2L));
        audioEngineMenu.setVerticalAlignment(0.5f);
        audioEngineMenu.getAction().setCategory("Toolbar Action Menu");
        Application.get().getLicenseState().activatedProperty().addListener(this.linkStateListener);
        // Runs once here so the badge is correct before any license event arrives.
        refreshLimitLabel();
        return audioEngineMenu;
    }

    /**
     * Sets the badge from the license state, returning early without a document or core. On the
     * other paths it dereferences limitLabel and audioEngineMenu, so buildAudioEngineMenu must
     * have created them.
     */
    private void refreshLimitLabel() {
        if (document == null) {
            return;
        }
        DocumentCore core = document.getCore();
        if (core == null) {
            return;
        }
        LicenseInfo state = core.getLicenseInfo();
        LicenseState prefs = Application.get().getLicenseState();
        // Both conditions must hold to skip the demo badge. For example, activated=true with a
        // demo document still falls through and shows "DEMO".
        if (prefs.activatedProperty().getBoolValue() &&
                !state.isDemo()) {
            // An activated, non-demo, limited license whose product name matches this exact string
            // shows the "8-TRACK" badge in the limited-edition colour. Any other activated license
            // hides the badge.
            if (prefs.limitedProperty().getBoolValue() &&
                    ((String) prefs.productNameProperty().getValue())
                            .equals("Drarovan Studio 8-Track")) {
                limitLabel.setTextValue("8-TRACK");
                audioEngineMenu.setShown(true);
                audioEngineMenu.setBackgroundColor(getTheme().getColors().getLimitedEdition());
            } else {
                audioEngineMenu.setShown(false);
            }
            return;
        }
        // Reached when the license is not activated or the document is a demo. The badge shows
        // "DEMO" on the demo colour.
        limitLabel.setTextValue("DEMO");
        audioEngineMenu.setShown(true);
        audioEngineMenu.setBackgroundColor(getTheme().getColors()
                .getDemo());
    }

    @Override
    protected void configureBackground(GraphicsOutput d) {
        PaletteColor top = getPalette().getTopColor().resolve(this);
        PaletteColor bot = getPalette().getBottomColor().resolve(this);
        // The gradient runs from y=2 to height-2. For example, at height 40 the colour moves from
        // top to bottom between y=2 and y=38.
        Gradient paint = d.createLinearGradient(0, 2, 0, getHeight() - 2);
        paint.addColorStop(0, top);
        paint.addColorStop(1, bot);
        d.setPattern(paint);
        d.addRect(getBounds());
        d.fillPath();
        paint.dispose();
    }

    @Override
    protected void bindDocument(DocumentHandle document) {
        super.bindDocument(document);
        DocumentCore core = document.getCore();
        BeatGrid defaultFont = core.getSettings().getTimeDisplay().getBeatGrid();
        TimeFormatter granularity = new TimeFormatter(TimeGranularity.REMAINDER,
                2, false, defaultFont);
        // lanePanel is checked for null, while barsField, beatsField and tempoSlider are used
        // directly and must already exist.
        if (this.lanePanel != null) {
            this.lanePanel.setFormatter(granularity);
        }
        // The start formatter is set before the length formatter, since the length formatter reads
        // barsField's value property.
        this.barsField.setFormatter(granularity);
        this.beatsField
                .setFormatter(TimeFormatter.relativeTo(TimeGranularity.REMAINDER,
                        2, defaultFont, this.barsField.valueProperty()));
        this.beatsField.setRelative(true);
        // Slider edits flow to the transport tempo, and link tempo changes flow back into the
        // slider.
        this.tempoSlider.addValueListener(this.tempoWriteListener);
        core.addLinkTempoListener(this.tempoSyncListener);
        this.linkPrefs = Application.get().getLicenseState();
        // The license state is saved in linkPrefs so that unbindDocument removes the listener from
        // the same object.
        this.linkPrefs.addChangeListener(this.refreshTask);
        core.getLicenseInfo().stateProperty()
                .addListener(this.engineStateListener);
        refreshLimitLabel();
    }

    @Override
    protected void unbindDocument(DocumentHandle document) {
        if (this.lanePanel != null) {
            this.lanePanel.setFormatter((ValueFormatter) null);
        }
        this.barsField.setFormatter((ValueFormatter) null);
        this.beatsField.setFormatter((ValueFormatter) null);
        this.tempoSlider.removeValueListener(this.tempoWriteListener);
        // The core comes from the handle being unbound, so listeners are removed from the same
        // core they were added to.
        DocumentCore core = document.getCore();
        core.removeLinkTempoListener(this.tempoSyncListener);
        core.getLicenseInfo().stateProperty()
                .removeListener(this.engineStateListener);
        this.linkPrefs.removeChangeListener(this.refreshTask);
        this.linkPrefs = null;
        super.unbindDocument(document);
    }

    @Override
    public void dispose() {
        super.dispose();
        Application.get().getLicenseState().activatedProperty()
                .removeListener(this.linkStateListener);
    }

    @Override
    public WidgetModel getModel() {
        return getTheme();
    }

    /**
     * Triggered when the application's activation flag changes; the event value is not used.
     */
    private void onLinkStateChanged(ValueChangeEvent event) {
        refreshLimitLabel();
    }

    /**
     * Triggered when the document's license info state changes; the event value is not used.
     */
    private void onEngineStateChanged(ValueChangeEvent event) {
        refreshLimitLabel();
    }

    /**
     * Expects the event's new value to be a Float. Any other type would throw a
     * ClassCastException.
     */
    private void onTempoSyncChanged(ValueChangeEvent event) {
        tempoSlider.setValue(((Float) event.getNewValue())
                .floatValue());
    }

    /**
     * Each contribution builds its own widget for the given document context.
     */
    private static Widget createContributionWidget(DocumentContext doc, ToolbarContribution refs) {
        return refs.createWidget(doc);
    }

    /**
     * Expects the slider's new value to be a Double. It is written straight into the transport
     * tempo without clamping here.
     */
    private static void onTempoWritten(DocumentCore document, ValueChangeEvent event) {
        document.getTransport().getTempo()
                .setValue(((Double) event.getNewValue()).doubleValue());
    }
}
