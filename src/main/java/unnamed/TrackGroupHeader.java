/*
 * Builds the track-group panel of a document's mixer. initialize lays out a spacer cell above a
 * channel strip whose ChannelStripCreator and CreatorCallbacks call back into this header.
 * buildHeader makes the header widget, with the child-track and output-channel toggles above the
 * title section, and applyTheme restyles those parts once they exist. create runs initialize, then
 * init, then a layout consistency assertion, and createMixer first sets up a DeviceView on the
 * document's track group with meters shown.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.Theme;

import java.util.Map;

public class TrackGroupHeader extends BaseWidget {
    public static TrackGroupHeader create(Document document, DeviceView deviceView) {
        TrackGroupHeader header = new TrackGroupHeader();
        header.initialize(document, deviceView);
        header.init();
        assert LayoutChecks.isConsistent(header.getLayout());
        return header;
    }

    /**
     * @return the mixer of the document: the header of its track group over a strip for each of its
     *         tracks, in a view with a launcher and meters, which the strips show, and which runs no
     *         actions of its own.
     */
    public static TrackGroupHeader createMixer(Document document) {
        DeviceView view = DeviceView.create(document.getTrackGroup(),
                new DeviceLayoutConfig(true, true, false, false),
                new MixerContext(new MixerContext.LayoutSettings(new LayoutKind()), Map.of()));
        view.setMetersVisible(true);
        return create(document, view);
    }

    /**
     * Package-private so that ChannelStripCreator and CreatorCallbacks can read it. It is set in
     * initialize, after setup and prepare.
     */
    DeviceView deviceView;
    /**
     * headerSection and both toggles are created in buildHeader, so they stay null until a header
     * has been built.
     */
    private HeaderSection headerSection;
    private ToggleButton showChildTracksButton;
    private ToggleButton outputChannelsButton;
    private Sizes sizes;
    /**
     * Null until CreatorCallbacks.createHeaderWidget runs buildHeader, so getHeaderWidget returns
     * null before then.
     */
    Widget headerWidget;

    protected TrackGroupHeader() {
    }

    protected final void initialize(Document document, DeviceView deviceView) {
        // deviceView is still null while setup and prepare run.
        super.setup(document, deviceView.getContext());
        this.prepare();
        this.deviceView = deviceView;
        LinearLayout layout = LinearLayout.createVertical();
        layout.setStretch(false);
        layout.setSpacing(0);
        this.sizes = Sizes.of(8L, document.getScale());
        layout.add(this.createSpacerCell(this.sizes, document));
        // The factory ignores its view argument: each child is built by createChild with this
        // header's deviceView and then given the child context.
        ItemFactory childFactory = (item, view) -> {
            ChildWidget child = (ChildWidget) this.createChild(item);
            child.setContext(this.getChildContext());
            return child;
        };
        // The channel strip's creator holds this header and the child factory, which is how its
        // callbacks later build the header widget and the element widgets.
        layout.add(this.createContentCell(ChannelStripWidget.create(document, new ChannelStripCreator(this, childFactory), deviceView), document));
        this.setContent((ContentNode) layout);
    }

    @Override
    protected Widget getHeaderWidget() {
        return this.headerWidget;
    }

    @Override
    public HeaderSection getHeaderSection() {
        return this.headerSection;
    }

    /**
     * Called through CreatorCallbacks on each header request. Every call makes new toggles and a
     * new header section and replaces the fields, so applyTheme restyles only the latest ones.
     */
    protected Widget buildHeader(DeviceView view) {
        Document document = this.getDocument();
        PluginHost host = document.getPluginHost();
        this.getStyleSheet().getImageCaches();
        LinearLayout column = LinearLayout.createVertical();
        LinearLayout buttonRow = LinearLayout.createHorizontal();
        this.showChildTracksButton = ToggleButton.create();
        this.showChildTracksButton.setSizing(Defaults.get());

        // The toggle's selection is bound to the track group's showChildTracks value.
        this.bind(this.showChildTracksButton.selectedProperty(), document.getTrackGroup().showChildTracks());
        this.showChildTracksButton.setTooltip(Localization.get("mouse.track_group.show_child_tracks"));
        this.outputChannelsButton = ToggleButton.create();
        this.outputChannelsButton.setStyle((ToggleStyle) this.getStyleSheet().getToggleStyles().get("Borderless"));
        this.outputChannelsButton.setIcon("mixer_output_channels.svg");
        this.outputChannelsButton.setSizing(Defaults.get());
        this.outputChannelsButton.setIconOnly(true);
        // The output-channels toggle is enabled by the mixer's canShowOutputChannels and selected
        // according to whether its output channels panel is visible.
        this.bind(this.outputChannelsButton.enabledProperty(), host.getMixer().canShowOutputChannels());

        this.bind(
                this.outputChannelsButton.selectedProperty(), host.getMixer().getOutputChannelsPanel().isVisible()
        );

        buttonRow.add(this.showChildTracksButton);
        buttonRow.cellFromStart();
        buttonRow.add(this.outputChannelsButton);
        LinearLayout titleRow = LinearLayout.createHorizontal();
        // Title and subtitle come from the document. The title label gets the Bold font and the
        // Light Text color from the style sheet, and applyTheme later replaces that color with the
        // theme's text color.
        this.headerSection = HeaderSection.create((TextSource) document.getTitle(), (TextSource) document.getSubtitle());
        this.headerSection.getTitleLabel().setValueBinding((Icon) this.getStyleSheet().getFonts().getFont("Bold"));
        this.headerSection.getTitleLabel().setTarget((ColorStyleRef) this.getStyleSheet().getColors().get("Light Text"));
        titleRow.add(this.headerSection);
        titleRow.cellFromStart();
        column.add(buttonRow);
        column.cellFromStart();
        column.add(titleRow);
        return ImageWidget.wrap(column, 2);
    }

    /**
     * Uses the deviceView field; the lambda in initialize calls this method and then sets the
     * child's context.
     */
    protected Widget createChild(ChildItem item) {
        return ChildWidget.create(item, this.deviceView);
    }

    @Override
    protected void applyTheme(Theme theme) {
        super.applyTheme(theme);
        ColorStyle textColor = theme.getTextColor();

        // These null checks cover themes applied before buildHeader has run.
        if (this.headerSection != null) {
            this.headerSection.getTitleLabel().setTarget((ColorStyleRef) textColor);
        }

        // Only the child-tracks toggle is restyled here; the output-channels toggle keeps the
        // Borderless style it got in buildHeader.
        if (this.showChildTracksButton != null) {
            this.showChildTracksButton.setStyle((ToggleStyle) theme.getToggleStyle());
        }

    }

}
