/*
 * Builds the zone editor for a multisample: a toolbar and zone list, and beside it an editor that
 * switches between a zone map page and a page of key, velocity and select sections. init stores
 * the models and shared editor state first, since the builders read them, and builds the list
 * before the editor because the sections assert that the list's scroll model is set. Split
 * positions, scroll offsets, mode and secondary dimension are bound to that state, and the list
 * and every section canvas share one vertical scroll property. Key bindings call ZoneActions on
 * the current selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ZoneEditorPanel extends PanelWidget {
    /**
     * Shared editor state, taken from the warp source in init, that builders bind to for split
     * positions, scroll offsets, key range, mode and the secondary dimension.
     */
    private ZoneEditorState context;
    /**
     * Vertical scroll model of the zone list; null until createMainLayout sets it, and the last
     * step of init binds it.
     */
    private HostNode contentPanel;
    /**
     * Zone model handed to the list, map view, zone canvases and ZoneActions.
     */
    private ChangeEvent zoneModel;
    private SelectionModel selection;
    /**
     * Zone list; stays null until createMainLayout runs, which is why setCurrentItem checks it.
     */
    private ZoneList noteEditor;
    /**
     * Gathers the toolbar and each section's scroll panel as they are built.
     */
    private WidgetGroup panels = new WidgetGroup();
    /**
     * Created from the zone model and selection in init; the sort menu and key bindings call it to
     * sort and move zones.
     */
    private ZoneActions zoneActions;

    /**
     * Runs init, then completeInit, and asserts the finished panel is well formed; the protected
     * constructor alone leaves an unbuilt panel.
     */
    public static ZoneEditorPanel create(final WarpSource warpSource, final ChangeEvent zoneModel,final SelectionModel selection) {
        final ZoneEditorPanel impl = new ZoneEditorPanel();
        impl.init(warpSource,zoneModel,selection);
        impl.completeInit();
        assert Assertions5.check(impl.isWellFormed());
        return impl;
    }

    protected ZoneEditorPanel() {
    }

    protected final void init(final WarpSource warpSource, final ChangeEvent zoneModel, SelectionModel selection) {
        // These checks only run with assertions enabled; otherwise a null warpSource fails at
        // getEditorState below.
        assert Assertions5.check(zoneModel != null);
        assert Assertions5.check(selection != null);
        assert Assertions5.check(warpSource != null);
        this.zoneModel = zoneModel;
        this.selection = selection;
        // ZoneActions and context must exist before any widget is built, because the builders and
        // their lambdas read these fields.
        this.zoneActions = new ZoneActions(zoneModel, selection);
        this.context = warpSource.getEditorState();
        super.initPanel();
        this.attachSource(warpSource);
        // Building the list side first is what sets contentPanel and noteEditor.
        final Widget contentWidget = this.createMainLayout(warpSource);
        final Widget widget = this.createEditor(warpSource);
        final SplitPane splitPane = SplitPane.create(com.drarovan.base.geom.Orientation.HORIZONTAL, contentWidget, widget);
        // Neither side of the list/editor split can collapse, and its divider position is kept in
        // the state's main split position.
        splitPane.setFirstCollapsible(false);
        splitPane.setSecondCollapsible(false);
        splitPane.setDividerSize(3);
        splitPane.setResizeWeight(0.0f);
        this.bind(splitPane.getDividerPosition(), this.context.getMainSplitPosition());
        this.setContent((ElementRef)splitPane);
        this.setBackground(this.getPalette().getBackground());
        // This is the same state property each section canvas binds in wrapSection, so the list
        // and canvases scroll vertically together.
        this.bind(this.contentPanel.getScrollProperty(), this.context.getVerticalScroll());
    }

    /**
     * The factory builds each page: MAP yields the map editor and every other mode the velocity
     * editor; the current mode is bound to the state.
     */
    private Widget createEditor(final WarpSource warpSource) {
        final ModeSwitcher editor = ModeSwitcher.create();
        editor.setContentFactory(mode -> {
            if (mode == ZoneEditorMode.MAP) {
                return this.createMapEditor(warpSource);
            }
            else {
                return this.createVelocityEditor(warpSource);
            }
        });
        this.bind(editor.getModeProperty(), this.context.getMode());
        return editor;
    }

    /**
     * Map page: the zone map view above a keyboard with a 36-unit preferred height, in a container
     * that always shows an overlaid vertical bar and never a horizontal one, with the header bar
     * layered over it.
     */
    private Widget createMapEditor(final WarpSource warpSource) {
        final ColorPalette palette = this.getPalette();
        final LinearLayout verticalLayout = LinearLayout.createVertical();
        final ScrollContainer bottom = ScrollContainer.wrap(verticalLayout);
        final PianoKeyboard keyboard = PianoKeyboard.create(warpSource, this.context.getKeyRange());
        keyboard.setHeightPolicy(new PreferredSize(36L));
        keyboard.setWidthPolicy(FillSize.instance());
        final ZoneMapView mapView = ZoneMapViews.create(this.zoneModel,this.selection);
        mapView.setLeftMargin(12);
        mapView.setRightMargin(12);
        mapView.setSource(warpSource);
        verticalLayout.setFillLast(false);
        verticalLayout.add(mapView);
        verticalLayout.add(keyboard);
        // Links the container's scroller to the map view's own scroll model.
        bottom.getScrollPane().getScroller().linkTo(mapView.getScrollModel());
        bottom.setVerticalPolicy(ScrollBarPolicy.ALWAYS);
        bottom.setHorizontalPolicy(ScrollBarPolicy.NEVER);
        bottom.setInsets(1, 1, 1, 1);
        bottom.setOverlayScrollBars(true);
        final OverlayLayout mainLayout = OverlayLayout.of(bottom);
        mainLayout.setBackground(palette.getSeparator());
        mainLayout.add(this.createHeaderBar(warpSource));
        return mainLayout;
    }

    /**
     * One condition, whether the secondary dimension equals SELECT, picks the centered text
     * between VELOCITY and SELECT and the bottom text between 1 and 0; the top text is fixed at
     * 127.
     */
    private Widget createHeaderBar(final WarpSource warpSource) {
        final EqualsCondition velocityViewport = new EqualsCondition(this.context.getSecondaryDimension(), ZoneDimension.SELECT);
        final ConditionalValue scrollBar = new ConditionalValue(velocityViewport, "VELOCITY", "SELECT");
        final ConditionalValue selectViewport = new ConditionalValue(velocityViewport, "1", "0");
        final EdgeLayout scrollLayout = EdgeLayout.create();
        final TextLabel selectLabel = TextLabel.create();
        this.bind(selectLabel.getTextProperty(), selectViewport);
        final TextLabel zoomLabel = TextLabel.create();
        zoomLabel.setText("127");
        scrollLayout.setTop((ElementRef)zoomLabel);
        scrollLayout.setBottom((ElementRef)selectLabel);
        final TextLabel velocityLabel = TextLabel.create();
        velocityLabel.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        this.bind(velocityLabel.getTextProperty(), scrollBar);
        scrollLayout.setCenter((ElementRef)MutedDescriptor.wrap(velocityLabel, false, true));
        selectLabel.setValueFromText("Bold Smaller");
        zoomLabel.setValueFromText("Bold Smaller");
        velocityLabel.setValueFromText("Bold Smaller");
        selectLabel.setTarget((ColorStyleRef)this.getPalette().getLabelColor());
        zoomLabel.setTarget((ColorStyleRef)this.getPalette().getLabelColor());
        velocityLabel.setTarget((ColorStyleRef)this.getPalette().getLabelColor());
        // Two stops blend the header color from alpha 0 to alpha 0.7.
        final GradientGraphic scrollBackground = GradientGraphic.create();
        scrollBackground.setBounds(0.0, 0.0, 1.0, 0.0);
        final ColorValue headerBackground = this.getPalette().getHeaderColor().resolveColor(this);
        scrollBackground.addStop(0.0, headerBackground.withAlpha(0.0f));
        scrollBackground.addStop(1.0, headerBackground.withAlpha(0.7f));
        final ImageWidget scrolledBox = ImageWidget.withPadding(scrollLayout, 12, 4, 6, 12);
        final OverlayLayout headerLayout = OverlayLayout.of(scrollBackground, scrolledBox);
        final ImageWidget headerPanel = ImageWidget.withPadding(headerLayout, 0, 0, 0, 36);
        // The finished header is right-aligned and uses the default width policy.
        headerPanel.setAlignment(com.drarovan.base.geom.Alignment.RIGHT);
        headerPanel.setWidthPolicy(Defaults.instance());
        return headerPanel;
    }

    /**
     * Velocity page: the key area split from a strip that holds the velocity and select sections.
     */
    private Widget createVelocityEditor(final WarpSource warpSource) {
        final Widget keyboard = this.createKeyArea(warpSource);
        final Widget velocitySection = this.createVelocityArea(warpSource);
        // Each section is visible only while the secondary dimension equals its own value, so at
        // most one shows; with any other value both are hidden.
        final EqualsCondition velocityViewport = new EqualsCondition(this.context.getSecondaryDimension(), ZoneDimension.VELOCITY);
        this.bind(velocitySection.getVisibleProperty(), velocityViewport);
        final Widget selectSection = this.createSelectArea(warpSource);
        final EqualsCondition scrollSelect = new EqualsCondition(this.context.getSecondaryDimension(), ZoneDimension.SELECT);
        this.bind(selectSection.getVisibleProperty(), scrollSelect);
        final LinearLayout sectionLayout = LinearLayout.createHorizontalSpaced(0);
        sectionLayout.setBackground(this.getPalette().getBackground());
        sectionLayout.add(velocitySection);
        sectionLayout.add(selectSection);
        final SplitPane splitPane = SplitPane.create(com.drarovan.base.geom.Orientation.HORIZONTAL, keyboard, sectionLayout);
        // Only the second side can collapse, and the splitter sets its size, which is bound to the
        // state's section width alongside the divider position.
        splitPane.setResizeBehavior(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
        splitPane.setFirstCollapsible(false);
        splitPane.setSecondCollapsible(true);
        splitPane.setDividerSize(3);
        this.bind(splitPane.getDividerPosition(), this.context.getSectionSplitPosition());
        this.bind(splitPane.getSecondSize(), this.context.getSectionWidth());
        return splitPane;
    }

    /**
     * Row above the zone list: a borderless sort menu button, a selector for the state's view
     * option, and a toggle bound to keyboard visibility.
     */
    private Widget createToolbar() {
        final ColorPalette palette = this.getPalette();
        final ButtonStyles statefulSkin = this.getSkin().getButtonStyles();
        final MenuButton sortButton = MenuButton.create();
        sortButton.setIcon("context_menu.svg");
        sortButton.setStyle(statefulSkin.get("Borderless"));
        sortButton.setWidthPolicy(ButtonSize.COMPACT);
        sortButton.setHeightPolicy(ButtonSize.COMPACT);
        sortButton.setTooltip(Localization.get("multisample_editor.sort_zones"));
        // The provider fills the menu through populateSortMenu when the button asks for it.
        sortButton.setMenuProvider(menu -> this.populateSortMenu(menu));
        final ToggleButton keyboardButton = ToggleButton.create();
        keyboardButton.setIcon("device/midi.svg");
        keyboardButton.setStyle((ButtonStyle)statefulSkin.get("View"));
        keyboardButton.setWidthPolicy(ButtonSize.COMPACT);
        keyboardButton.setHeightPolicy(ButtonSize.COMPACT);
        this.bind(keyboardButton.selectedProperty(), this.context.getKeyboardVisible());
        final OptionSelector spacer = OptionSelector.create((OptionProperty)this.context.getViewOption());
        final ImageWidget keyboardPanel = ImageWidget.withPadding(LinearLayout.horizontalOf(3, sortButton, spacer, keyboardButton), 3, 0, 3, 3);
        keyboardPanel.setBackground(palette.getBackground());
        keyboardPanel.setHeightPolicy(CompactSize.instance());
        return keyboardPanel;
    }

    /**
     * One item sorts by name and six more cover every order of key, velocity and select, each
     * calling its matching ZoneActions sort.
     */
    private void populateSortMenu(final Menu menu) {
        menu.addSection("Sort Zones");

        menu.addItem("By Name",() ->
            this.zoneActions.sortByName()
        );
        menu.addItem("Key \u2192 Velocity \u2192 Select",() ->
            this.zoneActions.sortByKeyVelocitySelect()
        );
        menu.addItem("Key \u2192 Select \u2192 Velocity",() ->
            this.zoneActions.sortByKeySelectVelocity()
        );
        menu.addItem("Velocity \u2192 Key \u2192 Select",() ->
            this.zoneActions.sortByVelocityKeySelect()
        );
        menu.addItem("Velocity \u2192 Select \u2192 Key",() ->
            this.zoneActions.sortByVelocitySelectKey()
        );
        menu.addItem("Select \u2192 Key \u2192 Velocity",() ->
            this.zoneActions.sortBySelectKeyVelocity()
        );
        menu.addItem("Select \u2192 Velocity \u2192 Key",() ->
            this.zoneActions.sortBySelectVelocityKey()
        );
    }

    private Widget createKeyboard(final WarpSource warpSource) {
        return PianoKeyboard.create(warpSource, this.context.getKeyRange());
    }

    /**
     * Velocity scale filling the height, overlaid with a top-left icon tinted in the palette's
     * icon color; createDeviceSection builds the same with a select scale.
     */
    private Widget createVelocitySection(final WarpSource warpSource) {
        final VelocityScale keyboardBands = VelocityScale.create(warpSource);
        keyboardBands.setHeightPolicy(FillSize.instance());
        final IconWidget keyboardBackground = IconWidget.createWithName("velocity_section_view.svg");
        keyboardBackground.setColor((ColorStyleRef)this.getPalette().getIconColor());
        keyboardBackground.setAlignment(com.drarovan.base.geom.Alignment.TOP_LEFT);
        return OverlayLayout.of(keyboardBands, keyboardBackground);
    }

    private Widget createDeviceSection(final WarpSource warpSource) {
        final SelectScale keyboardBands = SelectScale.create(warpSource);
        keyboardBands.setHeightPolicy(FillSize.instance());
        final IconWidget keyboardBackground = IconWidget.createWithName("device/asterix.svg");
        keyboardBackground.setColor((ColorStyleRef)this.getPalette().getIconColor());
        keyboardBackground.setAlignment(com.drarovan.base.geom.Alignment.TOP_LEFT);
        return OverlayLayout.of(keyboardBands, keyboardBackground);
    }

    /**
     * Left column: the toolbar over a zone list that scrolls only vertically, padded by 1 on the
     * separator color and fixed at 160 units wide.
     */
    private Widget createMainLayout(final WarpSource warpSource) {
        this.noteEditor = ZoneList.create(this.zoneModel, warpSource, this.selection);
        // STEP_UP in the list activates the focused zone through refreshSelection.
        this.noteEditor.addKeyBinding(Port.of(NavigationKey.STEP_UP, () -> this.refreshSelection()));
        final ScrollContainer centerBottom = ScrollContainer.wrap(this.noteEditor);
        centerBottom.setHorizontalScrollEnabled(false);
        this.contentPanel = centerBottom.getVerticalScrollBar().getModel();
        final ImageWidget panel = ImageWidget.withUniformPadding(centerBottom, 1);
        panel.setBackground(this.getPalette().getSeparator());

        final Widget toolbar = createToolbar();
        panels.add(toolbar);
        final LinearLayout verticalLayout = LinearLayout.verticalOf(0,toolbar, panel);
        verticalLayout.setFillLast(false);
        verticalLayout.setWidthPolicy(new FixedSize(160L));
        return verticalLayout;
    }

    /**
     * Key area, fixed at 500 units wide: arrow steps transpose the selected zones by 1 semitone,
     * and page keys by 12, an octave.
     */
    private Widget createKeyArea(final WarpSource warpSource) {
        final Widget keyboard = this.createKeyboard(warpSource);
        final List<Port> bindings = new ArrayList<Port>();
        bindings.add(Port.of(NavigationKey.STEP_DOWN, () -> this.transposeSelection(-1)));
        bindings.add(Port.of(NavigationKey.STEP_UP, () -> this.transposeSelection(1)));
        bindings.add(Port.of(NavigationKey.PAGE_DOWN, () -> this.transposeSelection(-12)));
        bindings.add(Port.of(NavigationKey.PAGE_UP, () -> this.transposeSelection(12)));
        // Only the key area passes a scroll property, the state's key scroll, so its content and
        // canvas are both bound to that position.
        final Widget wrappedEditor = this.wrapSection(keyboard, KeyZoneCanvas.create(this.zoneModel, this.zoneActions,this.selection, this.context.getKeyRange()), bindings, this.context.getKeyScroll());
        wrappedEditor.setWidthPolicy(new FixedSize(500L));
        return wrappedEditor;
    }

    /**
     * Velocity area: steps shift the selected zones' velocity by 1 and page keys by 16; the null
     * scroll property turns its scrolling off.
     */
    private Widget createVelocityArea(final WarpSource warpSource) {
        final Widget keyboard = this.createVelocitySection(warpSource);
        final List<Port> bindings = new ArrayList<Port>();
        bindings.add(Port.of(NavigationKey.STEP_DOWN, () -> this.nudgeVelocity(-1)));
        bindings.add(Port.of(NavigationKey.STEP_UP, () -> this.nudgeVelocity(1)));
        bindings.add(Port.of(NavigationKey.PAGE_DOWN, () -> this.nudgeVelocity(-16)));
        bindings.add(Port.of(NavigationKey.PAGE_UP, () -> this.nudgeVelocity(16)));
        return this.wrapSection(keyboard, VelocityZoneCanvas.create(this.zoneModel, this.zoneActions,this.selection), bindings, null);
    }

    /**
     * Select area: the same steps as velocity, 1 and 16, applied to the select value of the
     * selected zones.
     */
    private Widget createSelectArea(final WarpSource warpSource) {
        final Widget keyboard = this.createDeviceSection(warpSource);
        final List<Port> bindings = new ArrayList<Port>();
        bindings.add(Port.of(NavigationKey.STEP_DOWN, () -> this.nudgeSelection(-1)));
        bindings.add(Port.of(NavigationKey.STEP_UP, () -> this.nudgeSelection(1)));
        bindings.add(Port.of(NavigationKey.PAGE_DOWN, () -> this.nudgeSelection(-16)));
        bindings.add(Port.of(NavigationKey.PAGE_UP, () -> this.nudgeSelection(16)));
        return this.wrapSection(keyboard, SelectZoneCanvas.create(this.zoneModel, this.zoneActions,this.selection), bindings, null);
    }

    /**
     * Puts the section content in a clipped scroll view with a 1-unit separator border above its
     * zone canvas, and gives the canvas the key bindings.
     */
    private Widget wrapSection(final Widget content, final ZoneCanvas canvas,final List<Port> bindings, final com.drarovan.ramona.core.ScrollPositionProperty sizeProperty) {
        // Fails under assertions if called before createMainLayout.
        assert Assertions5.check(this.contentPanel != null);

        final ColorPalette palette = this.getPalette();
        final ScrollContainer scrollView = ViewUtils.create(content);
        scrollView.setHorizontalBarVisible(false);
        scrollView.setClipContent(true);
        // With a scroll property the content's scroller is bound to it; without one the content
        // cannot scroll vertically.
        if (sizeProperty != null) {
            this.bind(scrollView.getScroller().getScrollProperty(), sizeProperty);
        }
        else{
            scrollView.setVerticalScrollEnabled(false);
        }
        final ImageWidget scrollPanel = ImageWidget.withPadding(scrollView, 1, 1, 1, 0);
        scrollPanel.setBackground(palette.getSeparator());
        panels.add(scrollPanel);
        bindings.forEach(binding -> canvas.addKeyBinding(binding));
        final ScrollContainer canvasScroller = ScrollContainer.wrap(MutedDescriptor.wrap(canvas, false, true));
        // With a scroll property the canvas keeps its default width and fills the height; without
        // one it fills the width and cannot scroll horizontally.
        if (sizeProperty != null) {
            // keep the canvas scrolled in step with the section content
            final HostNode keysComputor = canvasScroller.getHorizontalScrollBar().getModel();
            // The canvas's horizontal model is linked to the content's scroll model and also bound
            // to the same property as the content.
            keysComputor.linkTo(content.getScrollModel());
            this.bind(keysComputor.getScrollProperty(), sizeProperty);
            canvas.setWidthPolicy(Defaults.instance());
            canvas.setHeightPolicy(FillSize.instance());
        }
        else{
            canvasScroller.setHorizontalScrollEnabled(false);
            canvas.setWidthPolicy(FillSize.instance());
        }
        canvasScroller.setBackground(palette.getSeparator());
        // The canvas's vertical bar is hidden, but its model is bound to the shared vertical
        // scroll, so wheel scrolling on any canvas moves the zone list and the other canvases too.
        final ScrollBar correctInit = canvasScroller.getVerticalScrollBar();
        correctInit.setVisible(false);
        final HostNode bindingsComputor = correctInit.getModel();
        canvasScroller.setWheelScrollEnabled(true);
        this.bind(bindingsComputor.getScrollProperty(), this.context.getVerticalScroll());
        final LinearLayout layout = LinearLayout.verticalOf(1,scrollPanel, canvasScroller);
        layout.setFillLast(false);
        return layout;
    }

    /**
     * Activates the focused zone; with no focused item nothing happens.
     */
    private void refreshSelection() {
        final MultiSampleData selectedZone = (MultiSampleData)this.selection.getFocusedItem();
        if (selectedZone != null) {
            this.zoneActions.activateZone(selectedZone);
        }
    }

    /**
     * Acts on every selected zone, not only the focused one; PAGE_UP in the key area, for example,
     * passes 12.
     */
    private void transposeSelection(final int semitones) {
        this.zoneActions.transposeKeys((List)this.selection.getSelectedItems().getValue(), semitones);
    }

    /**
     * Shifts the velocity of every selected zone by delta, as bound in createVelocityArea.
     */
    private void nudgeVelocity(final int delta) {
        this.zoneActions.shiftVelocity((List)this.selection.getSelectedItems().getValue(), delta);
    }

    private void nudgeSelection(final int delta) {
        this.zoneActions.shiftSelect((List)this.selection.getSelectedItems().getValue(), delta);
    }

    /**
     * Shows the sample in the zone list when it exists and in the first ZoneMapView found beneath
     * this panel; when none is found, that step is skipped.
     */
    public void setCurrentItem(final MultiSampleData sample) {
        if (this.noteEditor != null) {
            this.noteEditor.setCurrentItem(sample);
        }
        final ZoneMapView mapView = (ZoneMapView)WidgetNavigation.findFirstDescendant(this,ZoneMapView.class);
        if (mapView != null) {
            mapView.setCurrentItem(sample);
        }
    }

    @Override
    public Size getDefaultSize() {
        return FillSize.instance();
    }

    /**
     * Preferred size is 600 by 400 and minimum 300 by 100, each passed through scaled; the maximum
     * is unlimited.
     */
    @Override
    protected com.drarovan.base.geom.Extent getPreferredExtent() {
        return new com.drarovan.base.geom.Extent(this.scaled(600L), this.scaled(400L));
    }

    @Override
    protected com.drarovan.base.geom.Extent getMinimumExtent() {
        return new com.drarovan.base.geom.Extent(this.scaled(300L), this.scaled(100L));
    }

    @Override
    protected com.drarovan.base.geom.Extent getMaximumExtent() {
        return com.drarovan.base.geom.Extent.unlimited();
    }
}
