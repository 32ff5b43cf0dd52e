/*
 * Builds a mixer strip panel for a device's channels. create runs a fixed sequence: construct,
 * then initialize, then build, then a consistency assertion. initialize builds the header, stores
 * the device, attaches to host and model, and updates state. build adds the border and a list of
 * per-channel strips, stacked in a vertical wrapper that becomes the body. The header holds a
 * color swatch, a logo button wired to host commands, and a title bound to the host's name and
 * description sources. Dragging state and element themes are pushed down to the channel strips,
 * the title and the swatch.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ElementTheme;
import com.drarovan.flt.widget.theme.Theme;

import java.util.List;

public class MixerOutputStrip extends MixerStripPanel {
    DeviceView track;
    private BorderWidget border;
    Widget content;
    private TitleLabel titleLabel;
    private ColorSwatchWidget colorTheme;
    private IconButton logo;
    private StripList meter;

    public static MixerOutputStrip create(final PluginHost host, final MixerModel mixerModel, final DeviceView device) {
        final MixerOutputStrip strip = new MixerOutputStrip();
        strip.initialize(host, mixerModel, device);
        strip.build();
        assert WidgetAssertions.check(strip.isConsistent());
        return strip;
    }

    protected MixerOutputStrip() {
    }

    protected final void initialize(final PluginHost host, final MixerModel mixerModel, final DeviceView device) {
        // Content is built first, so getContent and getTitleLabel already return widgets when
        // attach and updateState run.
        this.content = this.createContent(host);
        this.track = device;
        super.attach(host, mixerModel);
        this.updateState();
    }

    @Override
    public void build() {
        this.border = BorderWidget.create(8L, this.getMetrics().getUnitSize());

        // Each channel strip made for the list copies the panel's current dragging flag, so strips
        // added mid-drag match the existing ones.
        final StripFactory factory = (context, track) -> {
            final ChannelStrip channelStrip = (ChannelStrip) this.createStrip(context);
            channelStrip.setDragging(this.isDragging());
            return channelStrip;
        };

        this.meter = StripList.create(this.getMetrics(), new StripFactoryAdapter(this, factory), this.track);
        final LinearLayout cnWrapper = LinearLayout.createVertical();
        // Children keep their own width instead of stretching across the column, and sit with no
        // gap between them.
        cnWrapper.setFillCrossAxis(false);
        cnWrapper.setSpacing(0);
        cnWrapper.add(decorateBorder(this.border, this.getInsets()));
        cnWrapper.add(decorateMeter(this.meter, this.getInsets()));
        this.setBody((ElementRef) cnWrapper);
        super.build();
    }

    protected Widget createContent(final PluginHost host) {
        (this.logo = IconButton.create()).setStyle((ButtonStyle) this.getStyleSheet().getButtonStyles().get("Borderless"));
        this.logo.setIcon("mixer_output_channels.svg");
        this.logo.setAlignment(Defaults.centered());
        this.logo.setInteractive(true);
        // A press runs the host's mixer command; a long press runs the output command from its
        // routing commands.
        bindAction(this.logo.getPressAction(), host.getCommands().getMixerCommand());
        bindAction(this.logo.getLongPressAction(), host.getCommands().getRoutingCommands().getOutputCommand());

        this.colorTheme = ColorSwatchWidget.create(host);
        final LinearLayout colorIcon = LinearLayout.createHorizontal();
        colorIcon.setWeight(1.0f);
        colorIcon.add(this.colorTheme);
        // The stretch pushes the logo to the far end of the row and keeps the swatch at the start.
        colorIcon.addStretch();
        colorIcon.add(this.logo);
        (this.titleLabel = TitleLabel.create((DataSource) host.getNameSource(), (DataSource) host.getDescriptionSource())).getTextStyle().setFont((Icon) this.getStyleSheet().getFonts().getFont("Bold"));
        this.titleLabel.getTextStyle().setColor((ColorStyleRef) this.getStyleSheet().getColors().get("Light Text"));
        final LinearLayout bar = LinearLayout.createVertical();
        bar.add(colorIcon);
        bar.addStretch();
        bar.add(this.titleLabel);
        // The inner image adds an inset of 2 on every side around the bar. The outer one adds no
        // inset but clips its children and fills its background.
        final ImageWidget bkg = ImageWidget.wrapWithInsets(bar, 2, 2, 2, 2);
        bkg.setFillBackground(true);
        final ImageWidget content = ImageWidget.wrap(bkg, 0);
        content.setClipContent(true);
        content.setFillBackground(true);
        return content;
    }

    protected Widget createStrip(final ChannelModel track) {
        return ChannelStrip.create(track, this.track);
    }

    @Override
    public TitleLabel getTitleLabel() {
        return this.titleLabel;
    }

    @Override
    protected Widget getContent() {
        return this.content;
    }

    @Override
    protected void setDragging(final boolean dragging) {
        super.setDragging(dragging);
        // Reads this.dragging after the superclass call has updated it. Only ChannelStrip children
        // of the list are updated.
        for (final ChannelStrip strip : (List<ChannelStrip>) this.meter.getChildrenOfType(ChannelStrip.class)) {
            strip.setDragging(this.dragging);
        }
    }

    @Override
    protected void applyElementTheme(final ElementTheme elementTheme) {
        super.applyElementTheme(elementTheme);
        final ColorScheme colors = elementTheme.getColorScheme();
        // The element's color scheme replaces the "Light Text" color set on the title in
        // createContent.
        this.titleLabel.getTextStyle().setColor(colors);
        this.colorTheme.setColors(colors);
    }

    @Override
    protected void applyTheme(final Theme theme) {
        super.applyTheme(theme);
    }
}
