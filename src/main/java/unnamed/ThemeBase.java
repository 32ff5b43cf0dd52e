/*
 * Holds the full set of style objects a theme is made of and builds each one through an abstract
 * factory method that a subclass implements. When the theme is created, onCreate calls every
 * factory and then attaches each result to this theme, using a field descriptor from the shared
 * KeyRegistry.INSTANCE. When the theme is loaded, onDeserialize lets the superclass read the
 * document first and then creates and attaches only the styles still null, so a document lacking
 * some styles still yields a full set. Getters return the fields directly. Every copy path,
 * including clone, goes through the registry's copy of this object cast to DefaultTheme.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class ThemeBase extends ObjectRef implements Theme
{
	// Returns a copy of this object made through the class registry.
	public DefaultTheme getRootNode() {
		// The double cast requires the runtime object to be a DefaultTheme. Any other subclass
		// throws ClassCastException here, and so do copyObject, copyNode and clone, since all
		// three delegate to this method.
		return (DefaultTheme)KeyRegistry.INSTANCE.copy((CoreNode)(DefaultTheme)this);
	}

	@Override
	public ObjectRef copyObject() {
		// Gives ObjectRef callers the same registry-made copy as getRootNode, typed as ObjectRef.
		return getRootNode();
	}

	@Override
	public AbstractPreferences getPreferencesContext() {
		// Returns the single shared registry, so KeyRegistry must be assignable to
		// AbstractPreferences. Every theme instance gets this same context and holds none of its
		// own.
		return getContext();
	}

	@Override
	public CoreNode copyNode() {
		// Node-level copy is the same registry copy as getRootNode, typed as CoreNode.
		return getRootNode();
	}

	@Override
	public NamedPropertyHolder getPropertyContext() {
		// Same registry as getPreferencesContext, seen through the NamedPropertyHolder type.
		return getContext();
	}

	/**
	 * onCreate and onDeserialize ask this registry for the descriptor each style is attached
	 * under. Every style field therefore needs a matching ...Field() method on KeyRegistry.
	 */
	public KeyRegistry getContext() {
		return KeyRegistry.INSTANCE;
	}

	/**
	 * Does not call super.clone. It returns the registry copy from getRootNode, so no
	 * CloneNotSupportedException arises, and callers must cast the Object result.
	 */
	@Override
	public Object clone() {
		return getRootNode();
	}

	public ColorPalette getTrackBank() {
		// Null until onCreate or onDeserialize has filled it. The same holds for every style
		// getter in this class.
		return trackBank;
	}

	/** @return whether the theme is whole: its styles are made. */
	public boolean getState() {
		// Tests only trackBank. onCreate and onDeserialize each assign it before any other style,
		// so a fresh instance on which neither hook has run reports false.
		return trackBank != null;
	}

	public MetricsSet getClipBank() {
		return clipBank;
	}

	public ButtonStyle getSceneBank() {
		return sceneBank;
	}

	public TextStyle getSlotBank() {
		return textStyle;
	}

	public SliderStyle getMarkerBank() {
		return sliderStyle;
	}

	public CheckBoxStyle getOutputBank() {
		return checkBoxStyle;
	}

	public ColorStyle2 getInputBank() {
		// Returns colorStyle2, the object made by createColorStyle. getColorStyle reads a separate
		// field, colorStyle.
		return colorStyle2;
	}

	public BadgeStyle getLoopBank() {
		return badgeStyle;
	}

	public TabStyle getGroupBank() {
		return tabStyle;
	}

	public ListStyle getFolderBank() {
		return listStyle;
	}

	public ColorStyle getColorStyle() {
		return colorStyle;
	}

	public WindowStyle getTransportNode() {
		// Three WindowStyle getters read three separate fields. This one holds the result of
		// createWindowStyle, getMixerNode holds createFramedWindowStyle's and getMasterNode holds
		// createPanelStyle's.
		return transportBank;
	}

	public WindowStyle getMixerNode() {
		return mixerBank;
	}

	public SelectionStyle getDeviceNode() {
		return selectionStyle;
	}

	public ScrollStyle getBrowserNode() {
		return browserBank;
	}

	public WindowStyle getMasterNode() {
		return windowStyle;
	}

	public HeaderStyle getMeterNode() {
		// Three HeaderStyle getters read separate fields: this one is filled by createHeaderStyle,
		// getSendNode by createSubHeaderStyle and getReturnNode by createTitledHeaderStyle.
		return headerStyle;
	}

	public HeaderStyle getSendNode() {
		return subHeaderStyle;
	}

	public HeaderStyle getReturnNode() {
		return titledHeaderStyle;
	}

	public ValueStyle getAutomationNode() {
		// Filled by createSwitchStyle. getClipNode returns a different ValueStyle, made by
		// createColorValueStyle.
		return valueStyle;
	}

	public TextFieldStyle getPanNode() {
		// Filled by createNumberFieldStyle, while getVolumeNode's field comes from
		// createTextFieldStyle.
		return numberFieldStyle;
	}

	public TextFieldStyle getVolumeNode() {
		return textFieldStyle;
	}

	public FocusStyle getPresetNode() {
		return focusStyle;
	}

	public MenuStyle getLayerNode() {
		return menuStyle;
	}

	public ImageStyle getChannelNode() {
		return imageStyle;
	}

	/** @return how images are painted: {@link #getChannelNode()}, under the name of the displays. */
	public ImageStyle getImageStyle() {
		// Holds no state of its own, so a subclass that overrides getChannelNode changes what this
		// returns too.
		return getChannelNode();
	}

	public ProgressStyle getRouteNode() {
		return progressStyle;
	}

	public CardStyle getSceneNode() {
		return cardStyle;
	}

	public ValueStyle getClipNode() {
		return colorValueStyle;
	}

	public TooltipStyle getGridNode() {
		return tooltipStyle;
	}

	public ButtonGroupStyle getTrackNode() {
		// Three ButtonGroupStyle getters: this one returns the button group style, getGroupNode
		// the toggle group style and getFolderNode the radio group style, each made by its own
		// factory.
		return buttonGroupStyle;
	}

	public ButtonGroupStyle getGroupNode() {
		return toggleGroupStyle;
	}

	public ButtonGroupStyle getFolderNode() {
		return radioGroupStyle;
	}

	public TreeStyle getTempoNode() {
		return treeStyle;
	}

	public PopupStyle getSignatureNode() {
		return popupStyle;
	}

	public ScrollbarStyle getMarkerNode() {
		return scrollbarStyle;
	}

	public TableStyle getLoopNode() {
		return tableStyle;
	}

	public SpinnerStyle getSelectionNode() {
		return spinnerStyle;
	}

	public ThemeDefaults getUndoNode() {
		// themeDefaults is built by createLayoutStyle.
		return themeDefaults;
	}

	public ConsoleStyle getLockNode() {
		return consoleStyle;
	}

	public HintStyle getStateNode() {
		return hintStyle;
	}

	public SeparatorStyle getSettingsNode() {
		return separatorStyle;
	}

	public Frame getInsertNode() {
		// Four Frame getters map in order to rowStyle, compactRowStyle, wideRowStyle and
		// emptyRowStyle: insert, plugin, source, target.
		return rowStyle;
	}

	public Frame getPluginNode() {
		return compactRowStyle;
	}

	public Frame getSourceNode() {
		return wideRowStyle;
	}

	public Frame getTargetNode() {
		return emptyRowStyle;
	}

	public GroupStyle getRecordNode() {
		return groupStyle;
	}

	public CursorStyle getPlayNode() {
		// Returns the style from createCursorStyle. getStopNode returns the separate one from
		// createLargeCursorStyle.
		return cursorStyle;
	}

	public CursorStyle getStopNode() {
		return largeCursorStyle;
	}

	public ToggleStyle getBrowseNode() {
		return toggleStyle;
	}

	public DialogStyle getRegistry() {
		return dialogStyle;
	}

	public MenuBarStyle getOwnerNode() {
		return menuBarStyle;
	}

	public ScreenStyle getLinkNode() {
		return screenStyle;
	}

	public StatusStyle getNoteNode() {
		return statusStyle;
	}

	public LabelStyle getUnitNode() {
		return labelStyle;
	}

	protected final void finishSetup() {
	}

	/**
	 * onCreate assigns each style field in the sequence below. onDeserialize assigns one only if
	 * it is still null after the superclass has read the document. The fields are protected, so
	 * subclasses can read or replace them directly.
	 */
	protected ColorPalette trackBank;
	protected MetricsSet clipBank;
	protected ButtonStyle sceneBank;
	protected TextStyle textStyle;
	protected SliderStyle sliderStyle;
	protected CheckBoxStyle checkBoxStyle;
	protected ColorStyle2 colorStyle2;
	protected BadgeStyle badgeStyle;
	protected TabStyle tabStyle;
	protected ListStyle listStyle;
	protected ColorStyle colorStyle;
	protected WindowStyle transportBank;
	protected WindowStyle mixerBank;
	protected SelectionStyle selectionStyle;
	protected ScrollStyle browserBank;
	protected WindowStyle windowStyle;
	protected HeaderStyle headerStyle;
	protected HeaderStyle subHeaderStyle;
	protected HeaderStyle titledHeaderStyle;
	protected ValueStyle valueStyle;
	protected TextFieldStyle numberFieldStyle;
	protected TextFieldStyle textFieldStyle;
	protected FocusStyle focusStyle;
	protected MenuStyle menuStyle;
	protected ImageStyle imageStyle;
	protected ProgressStyle progressStyle;
	protected CardStyle cardStyle;
	protected ValueStyle colorValueStyle;
	protected TooltipStyle tooltipStyle;
	protected ButtonGroupStyle buttonGroupStyle;
	protected ButtonGroupStyle toggleGroupStyle;
	protected ButtonGroupStyle radioGroupStyle;
	protected TreeStyle treeStyle;
	protected PopupStyle popupStyle;
	protected ScrollbarStyle scrollbarStyle;
	protected TableStyle tableStyle;
	protected SpinnerStyle spinnerStyle;
	protected ThemeDefaults themeDefaults;
	protected ConsoleStyle consoleStyle;
	protected HintStyle hintStyle;
	protected SeparatorStyle separatorStyle;
	protected Frame rowStyle;
	protected Frame compactRowStyle;
	protected Frame wideRowStyle;
	protected Frame emptyRowStyle;
	protected GroupStyle groupStyle;
	protected CursorStyle cursorStyle;
	protected CursorStyle largeCursorStyle;
	protected ToggleStyle toggleStyle;
	protected DialogStyle dialogStyle;
	protected MenuBarStyle menuBarStyle;
	protected ScreenStyle screenStyle;
	protected StatusStyle statusStyle;
	protected LabelStyle labelStyle;

	@Override
	protected void onCreate() {
		// The superclass part of creation finishes before any factory runs.
		super.onCreate();
		// All 53 styles are built first and attached afterwards, so no style is attached while a
		// factory runs. A factory that reads another style field sees null for any style built
		// after it in this sequence. Example: createButtonStyle finds trackBank and clipBank set
		// and textStyle null.
		trackBank = createPalette();
		clipBank = createMetrics();
		sceneBank = createButtonStyle();
		textStyle = createTextStyle();
		sliderStyle = createSliderStyle();
		checkBoxStyle = createCheckBoxStyle();
		colorStyle2 = createColorStyle();
		badgeStyle = createBadgeStyle();
		tabStyle = createTabStyle();
		listStyle = createListStyle();
		transportBank = createWindowStyle();
		mixerBank = createFramedWindowStyle();
		selectionStyle = createSelectionStyle();
		browserBank = createScrollStyle();
		windowStyle = createPanelStyle();
		headerStyle = createHeaderStyle();
		subHeaderStyle = createSubHeaderStyle();
		titledHeaderStyle = createTitledHeaderStyle();
		valueStyle = createSwitchStyle();
		numberFieldStyle = createNumberFieldStyle();
		textFieldStyle = createTextFieldStyle();
		focusStyle = createFocusStyle();
		menuStyle = createMenuStyle();
		imageStyle = createImageStyle();
		progressStyle = createProgressStyle();
		cardStyle = createCardStyle();
		colorValueStyle = createColorValueStyle();
		tooltipStyle = createTooltipStyle();
		buttonGroupStyle = createButtonGroupStyle();
		toggleGroupStyle = createToggleGroupStyle();
		radioGroupStyle = createRadioGroupStyle();
		treeStyle = createTreeStyle();
		popupStyle = createPopupStyle();
		scrollbarStyle = createScrollbarStyle();
		tableStyle = createTableStyle();
		spinnerStyle = createSpinnerStyle();
		themeDefaults = createLayoutStyle();
		consoleStyle = createConsoleStyle();
		hintStyle = createHintStyle();
		separatorStyle = createSeparatorStyle();
		rowStyle = createRowStyle();
		compactRowStyle = createCompactRowStyle();
		wideRowStyle = createWideRowStyle();
		emptyRowStyle = createEmptyRowStyle();
		groupStyle = createGroupStyle();
		cursorStyle = createCursorStyle();
		largeCursorStyle = createLargeCursorStyle();
		toggleStyle = createToggleStyle();
		dialogStyle = createDialogStyle();
		menuBarStyle = createMenuBarStyle();
		screenStyle = createScreenStyle();
		statusStyle = createStatusStyle();
		labelStyle = createLabelStyle();
		// Each attach binds a style to this theme under the registry descriptor for its own field,
		// with this as the owner. If any factory above returned null, the matching attach throws
		// NullPointerException and the later styles stay unattached.
		trackBank.attach(getContext().trackBankField(), this);
		clipBank.attach(getContext().clipBankField(), this);
		sceneBank.attach(getContext().sceneBankField(), this);
		textStyle.attach(getContext().textStyleField(), this);
		sliderStyle.attach(getContext().sliderStyleField(), this);
		checkBoxStyle.attach(getContext().checkBoxStyleField(), this);
		// colorStyle2 came from createColorStyle and pairs with colorStyle2Field. Each field must
		// keep its own descriptor.
		colorStyle2.attach(getContext().colorStyle2Field(), this);
		badgeStyle.attach(getContext().badgeStyleField(), this);
		tabStyle.attach(getContext().tabStyleField(), this);
		listStyle.attach(getContext().listStyleField(), this);
		transportBank.attach(getContext().transportBankField(), this);
		mixerBank.attach(getContext().mixerBankField(), this);
		selectionStyle.attach(getContext().selectionStyleField(), this);
		browserBank.attach(getContext().browserBankField(), this);
		windowStyle.attach(getContext().windowStyleField(), this);
		headerStyle.attach(getContext().headerStyleField(), this);
		subHeaderStyle.attach(getContext().subHeaderStyleField(), this);
		titledHeaderStyle.attach(getContext().titledHeaderStyleField(), this);
		valueStyle.attach(getContext().valueStyleField(), this);
		numberFieldStyle.attach(getContext().numberFieldStyleField(), this);
		textFieldStyle.attach(getContext().textFieldStyleField(), this);
		focusStyle.attach(getContext().focusStyleField(), this);
		menuStyle.attach(getContext().menuStyleField(), this);
		imageStyle.attach(getContext().imageStyleField(), this);
		progressStyle.attach(getContext().progressStyleField(), this);
		cardStyle.attach(getContext().cardStyleField(), this);
		colorValueStyle.attach(getContext().colorValueStyleField(), this);
		tooltipStyle.attach(getContext().tooltipStyleField(), this);
		buttonGroupStyle.attach(getContext().buttonGroupStyleField(), this);
		toggleGroupStyle.attach(getContext().toggleGroupStyleField(), this);
		radioGroupStyle.attach(getContext().radioGroupStyleField(), this);
		treeStyle.attach(getContext().treeStyleField(), this);
		popupStyle.attach(getContext().popupStyleField(), this);
		scrollbarStyle.attach(getContext().scrollbarStyleField(), this);
		tableStyle.attach(getContext().tableStyleField(), this);
		spinnerStyle.attach(getContext().spinnerStyleField(), this);
		// themeDefaults was made by createLayoutStyle but is attached under themeDefaultsField.
		// The field, not the factory, chooses the descriptor.
		themeDefaults.attach(getContext().themeDefaultsField(), this);
		consoleStyle.attach(getContext().consoleStyleField(), this);
		hintStyle.attach(getContext().hintStyleField(), this);
		separatorStyle.attach(getContext().separatorStyleField(), this);
		rowStyle.attach(getContext().rowStyleField(), this);
		compactRowStyle.attach(getContext().compactRowStyleField(), this);
		wideRowStyle.attach(getContext().wideRowStyleField(), this);
		emptyRowStyle.attach(getContext().emptyRowStyleField(), this);
		groupStyle.attach(getContext().groupStyleField(), this);
		cursorStyle.attach(getContext().cursorStyleField(), this);
		largeCursorStyle.attach(getContext().largeCursorStyleField(), this);
		toggleStyle.attach(getContext().toggleStyleField(), this);
		dialogStyle.attach(getContext().dialogStyleField(), this);
		menuBarStyle.attach(getContext().menuBarStyleField(), this);
		screenStyle.attach(getContext().screenStyleField(), this);
		statusStyle.attach(getContext().statusStyleField(), this);
		labelStyle.attach(getContext().labelStyleField(), this);
	}

	// Creates and attaches any style the loaded document did not contain.
	@Override
	public void onDeserialize(DocumentReader in) throws InvalidDocumentException {
		// The superclass reads the document first. Only fields it left null are filled below, so
		// styles it did set are kept and are not attached again here. If it throws
		// InvalidDocumentException, no defaults are made.
		super.onDeserialize(in);
		// Unlike onCreate, each missing style is created and attached at once. Example: if only
		// trackBank and clipBank are non-null after reading, the other 51 factories run and each
		// result is attached; if none is set, all 53 run.
		if (trackBank == null) {
			trackBank = createPalette();
			trackBank.attach(getContext().trackBankField(), this);
		}
		if (clipBank == null) {
			clipBank = createMetrics();
			clipBank.attach(getContext().clipBankField(), this);
		}
		if (sceneBank == null) {
			sceneBank = createButtonStyle();
			sceneBank.attach(getContext().sceneBankField(), this);
		}
		if (textStyle == null) {
			textStyle = createTextStyle();
			textStyle.attach(getContext().textStyleField(), this);
		}
		if (sliderStyle == null) {
			sliderStyle = createSliderStyle();
			sliderStyle.attach(getContext().sliderStyleField(), this);
		}
		if (checkBoxStyle == null) {
			checkBoxStyle = createCheckBoxStyle();
			checkBoxStyle.attach(getContext().checkBoxStyleField(), this);
		}
		// Same pairing as onCreate: createColorStyle fills colorStyle2, not colorStyle.
		if (colorStyle2 == null) {
			colorStyle2 = createColorStyle();
			colorStyle2.attach(getContext().colorStyle2Field(), this);
		}
		if (badgeStyle == null) {
			badgeStyle = createBadgeStyle();
			badgeStyle.attach(getContext().badgeStyleField(), this);
		}
		if (tabStyle == null) {
			tabStyle = createTabStyle();
			tabStyle.attach(getContext().tabStyleField(), this);
		}
		if (listStyle == null) {
			listStyle = createListStyle();
			listStyle.attach(getContext().listStyleField(), this);
		}
		if (transportBank == null) {
			transportBank = createWindowStyle();
			transportBank.attach(getContext().transportBankField(), this);
		}
		if (mixerBank == null) {
			mixerBank = createFramedWindowStyle();
			mixerBank.attach(getContext().mixerBankField(), this);
		}
		if (selectionStyle == null) {
			selectionStyle = createSelectionStyle();
			selectionStyle.attach(getContext().selectionStyleField(), this);
		}
		if (browserBank == null) {
			browserBank = createScrollStyle();
			browserBank.attach(getContext().browserBankField(), this);
		}
		if (windowStyle == null) {
			windowStyle = createPanelStyle();
			windowStyle.attach(getContext().windowStyleField(), this);
		}
		if (headerStyle == null) {
			headerStyle = createHeaderStyle();
			headerStyle.attach(getContext().headerStyleField(), this);
		}
		if (subHeaderStyle == null) {
			subHeaderStyle = createSubHeaderStyle();
			subHeaderStyle.attach(getContext().subHeaderStyleField(), this);
		}
		if (titledHeaderStyle == null) {
			titledHeaderStyle = createTitledHeaderStyle();
			titledHeaderStyle.attach(getContext().titledHeaderStyleField(), this);
		}
		if (valueStyle == null) {
			valueStyle = createSwitchStyle();
			valueStyle.attach(getContext().valueStyleField(), this);
		}
		if (numberFieldStyle == null) {
			numberFieldStyle = createNumberFieldStyle();
			numberFieldStyle.attach(getContext().numberFieldStyleField(), this);
		}
		if (textFieldStyle == null) {
			textFieldStyle = createTextFieldStyle();
			textFieldStyle.attach(getContext().textFieldStyleField(), this);
		}
		if (focusStyle == null) {
			focusStyle = createFocusStyle();
			focusStyle.attach(getContext().focusStyleField(), this);
		}
		if (menuStyle == null) {
			menuStyle = createMenuStyle();
			menuStyle.attach(getContext().menuStyleField(), this);
		}
		if (imageStyle == null) {
			imageStyle = createImageStyle();
			imageStyle.attach(getContext().imageStyleField(), this);
		}
		if (progressStyle == null) {
			progressStyle = createProgressStyle();
			progressStyle.attach(getContext().progressStyleField(), this);
		}
		if (cardStyle == null) {
			cardStyle = createCardStyle();
			cardStyle.attach(getContext().cardStyleField(), this);
		}
		if (colorValueStyle == null) {
			colorValueStyle = createColorValueStyle();
			colorValueStyle.attach(getContext().colorValueStyleField(), this);
		}
		if (tooltipStyle == null) {
			tooltipStyle = createTooltipStyle();
			tooltipStyle.attach(getContext().tooltipStyleField(), this);
		}
		if (buttonGroupStyle == null) {
			buttonGroupStyle = createButtonGroupStyle();
			buttonGroupStyle.attach(getContext().buttonGroupStyleField(), this);
		}
		if (toggleGroupStyle == null) {
			toggleGroupStyle = createToggleGroupStyle();
			toggleGroupStyle.attach(getContext().toggleGroupStyleField(), this);
		}
		if (radioGroupStyle == null) {
			radioGroupStyle = createRadioGroupStyle();
			radioGroupStyle.attach(getContext().radioGroupStyleField(), this);
		}
		if (treeStyle == null) {
			treeStyle = createTreeStyle();
			treeStyle.attach(getContext().treeStyleField(), this);
		}
		if (popupStyle == null) {
			popupStyle = createPopupStyle();
			popupStyle.attach(getContext().popupStyleField(), this);
		}
		if (scrollbarStyle == null) {
			scrollbarStyle = createScrollbarStyle();
			scrollbarStyle.attach(getContext().scrollbarStyleField(), this);
		}
		if (tableStyle == null) {
			tableStyle = createTableStyle();
			tableStyle.attach(getContext().tableStyleField(), this);
		}
		if (spinnerStyle == null) {
			spinnerStyle = createSpinnerStyle();
			spinnerStyle.attach(getContext().spinnerStyleField(), this);
		}
		// themeDefaults again comes from createLayoutStyle and is attached under
		// themeDefaultsField.
		if (themeDefaults == null) {
			themeDefaults = createLayoutStyle();
			themeDefaults.attach(getContext().themeDefaultsField(), this);
		}
		if (consoleStyle == null) {
			consoleStyle = createConsoleStyle();
			consoleStyle.attach(getContext().consoleStyleField(), this);
		}
		if (hintStyle == null) {
			hintStyle = createHintStyle();
			hintStyle.attach(getContext().hintStyleField(), this);
		}
		if (separatorStyle == null) {
			separatorStyle = createSeparatorStyle();
			separatorStyle.attach(getContext().separatorStyleField(), this);
		}
		if (rowStyle == null) {
			rowStyle = createRowStyle();
			rowStyle.attach(getContext().rowStyleField(), this);
		}
		if (compactRowStyle == null) {
			compactRowStyle = createCompactRowStyle();
			compactRowStyle.attach(getContext().compactRowStyleField(), this);
		}
		if (wideRowStyle == null) {
			wideRowStyle = createWideRowStyle();
			wideRowStyle.attach(getContext().wideRowStyleField(), this);
		}
		if (emptyRowStyle == null) {
			emptyRowStyle = createEmptyRowStyle();
			emptyRowStyle.attach(getContext().emptyRowStyleField(), this);
		}
		if (groupStyle == null) {
			groupStyle = createGroupStyle();
			groupStyle.attach(getContext().groupStyleField(), this);
		}
		if (cursorStyle == null) {
			cursorStyle = createCursorStyle();
			cursorStyle.attach(getContext().cursorStyleField(), this);
		}
		if (largeCursorStyle == null) {
			largeCursorStyle = createLargeCursorStyle();
			largeCursorStyle.attach(getContext().largeCursorStyleField(), this);
		}
		if (toggleStyle == null) {
			toggleStyle = createToggleStyle();
			toggleStyle.attach(getContext().toggleStyleField(), this);
		}
		if (dialogStyle == null) {
			dialogStyle = createDialogStyle();
			dialogStyle.attach(getContext().dialogStyleField(), this);
		}
		if (menuBarStyle == null) {
			menuBarStyle = createMenuBarStyle();
			menuBarStyle.attach(getContext().menuBarStyleField(), this);
		}
		if (screenStyle == null) {
			screenStyle = createScreenStyle();
			screenStyle.attach(getContext().screenStyleField(), this);
		}
		if (statusStyle == null) {
			statusStyle = createStatusStyle();
			statusStyle.attach(getContext().statusStyleField(), this);
		}
		// These blocks mirror onCreate one for one. A new style needs a field, a getter, a
		// factory, a registry descriptor and an entry in both methods, or created and loaded
		// themes will differ.
		if (labelStyle == null) {
			labelStyle = createLabelStyle();
			labelStyle.attach(getContext().labelStyleField(), this);
		}
	}

	/**
	 * A subclass supplies one factory per style. onCreate calls each factory once, and
	 * onDeserialize calls it only when its field is still null. Each must return a non-null
	 * object, since attach is called on the result.
	 */
	protected abstract ColorPalette createPalette();

	protected abstract MetricsSet createMetrics();

	protected abstract ButtonStyle createButtonStyle();

	protected abstract TextStyle createTextStyle();

	protected abstract SliderStyle createSliderStyle();

	protected abstract CheckBoxStyle createCheckBoxStyle();

	/**
	 * Its result goes into colorStyle2 and is read through getInputBank, not getColorStyle.
	 */
	protected abstract ColorStyle2 createColorStyle();

	protected abstract BadgeStyle createBadgeStyle();

	protected abstract TabStyle createTabStyle();

	protected abstract ListStyle createListStyle();

	/**
	 * Three WindowStyle factories: this one fills transportBank, createFramedWindowStyle fills
	 * mixerBank and createPanelStyle fills windowStyle.
	 */
	protected abstract WindowStyle createWindowStyle();

	protected abstract WindowStyle createFramedWindowStyle();

	protected abstract SelectionStyle createSelectionStyle();

	protected abstract ScrollStyle createScrollStyle();

	protected abstract WindowStyle createPanelStyle();

	protected abstract HeaderStyle createHeaderStyle();

	protected abstract HeaderStyle createSubHeaderStyle();

	protected abstract HeaderStyle createTitledHeaderStyle();

	/**
	 * The result is kept in valueStyle and read through getAutomationNode.
	 */
	protected abstract ValueStyle createSwitchStyle();

	protected abstract TextFieldStyle createNumberFieldStyle();

	protected abstract TextFieldStyle createTextFieldStyle();

	protected abstract FocusStyle createFocusStyle();

	protected abstract MenuStyle createMenuStyle();

	protected abstract ImageStyle createImageStyle();

	protected abstract ProgressStyle createProgressStyle();

	protected abstract CardStyle createCardStyle();

	protected abstract ValueStyle createColorValueStyle();

	protected abstract TooltipStyle createTooltipStyle();

	protected abstract ButtonGroupStyle createButtonGroupStyle();

	protected abstract ButtonGroupStyle createToggleGroupStyle();

	protected abstract ButtonGroupStyle createRadioGroupStyle();

	protected abstract TreeStyle createTreeStyle();

	protected abstract PopupStyle createPopupStyle();

	protected abstract ScrollbarStyle createScrollbarStyle();

	protected abstract TableStyle createTableStyle();

	protected abstract SpinnerStyle createSpinnerStyle();

	/**
	 * The result is kept in themeDefaults and read through getUndoNode.
	 */
	protected abstract ThemeDefaults createLayoutStyle();

	protected abstract ConsoleStyle createConsoleStyle();

	protected abstract HintStyle createHintStyle();

	protected abstract SeparatorStyle createSeparatorStyle();

	/**
	 * The four Frame factories fill rowStyle, compactRowStyle, wideRowStyle and emptyRowStyle.
	 * getInsertNode, getPluginNode, getSourceNode and getTargetNode read them in that order.
	 */
	protected abstract Frame createRowStyle();

	protected abstract Frame createCompactRowStyle();

	protected abstract Frame createWideRowStyle();

	protected abstract Frame createEmptyRowStyle();

	protected abstract GroupStyle createGroupStyle();

	protected abstract CursorStyle createCursorStyle();

	protected abstract CursorStyle createLargeCursorStyle();

	protected abstract ToggleStyle createToggleStyle();

	protected abstract DialogStyle createDialogStyle();

	protected abstract MenuBarStyle createMenuBarStyle();

	protected abstract ScreenStyle createScreenStyle();

	protected abstract StatusStyle createStatusStyle();

	/**
	 * Last in both the creation and attach sequences. When onCreate calls it, every other style in
	 * the sequence is already set, but none is attached yet.
	 */
	protected abstract LabelStyle createLabelStyle();

}
