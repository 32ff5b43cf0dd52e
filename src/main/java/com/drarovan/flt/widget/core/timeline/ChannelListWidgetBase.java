/*
 * Base for list widgets that show a channel source's channels with a fixed height and the theme's
 * channel-list background. Subclasses call initialize once with a non-null source and a model.
 * paintChannels puts per-channel submenus in the menu ahead of the inherited entries.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.sound.ChannelNames;
import com.drarovan.flt.widget.theme.CoreNodeHandle;

import unnamed.Assertions;
import unnamed.ChannelInfo;
import unnamed.ChannelListModel;
import unnamed.ChannelSource;
import unnamed.DefaultTheme;
import unnamed.ElementRef;
import unnamed.Menu;
import unnamed.MouseEvent;
import unnamed.SpacingValue;

public abstract class ChannelListWidgetBase extends ListWidget {
    protected ChannelListWidgetBase() {
    }

    protected final void initialize(ChannelSource source, ChannelListModel photo) {
        // The list widget setup runs before the source and model are stored and before input,
        // color and style are set up.
        super.setUpWidget();
        assert Assertions.verify(source != null);
        channelSource = source;
        this.model = photo;
        setUpInput();
        setColor(getTheme().getTimelineStyle().getChannelList().getBackground());
        setStyle(new SpacingValue(111L));
    }

    @Override
    protected boolean isFixedHeight() {
        return true;
    }

    @Override
    protected void paintChannels(Menu menu, final double verts, double x, MouseEvent offset) {
        final ChannelInfo channels = this.channelSource.getChannelInfo();
        // When the channel info reports channels, sixteen submenus for indices 0 to 15 are added,
        // each in six columns with that index's channel elements. A separator then divides them
        // from the entries the superclass adds.
        if (channels.hasChannels()) {
            // one submenu per MIDI channel
            for (int i = 0; i <= 15; i++) {
                Menu sub = Menu.createSubmenu(menu);
                sub.setColumns(6);
                sub.setContent((ElementRef) ChannelElements.create(channels, channels.getTarget(), i));
                menu.addSubmenu("Channel " + ChannelNames.format(i), sub);
            }// for
            menu.addSeparator();
        }// if
        super.paintChannels(menu, verts, x, offset);
    }

    @Override
    protected boolean isPaintable() {
        return super.isPaintable();
    }

    @Override
    protected void paint(Menu menu, MouseEvent v) {
        super.paint(menu, v);
    }

    public ChannelSource getChannelSource() {
        return channelSource;
    }

    public ChannelListModel getChannelListModel() {
        return this.model;
    }

    public DefaultTheme getTheme() {
        // Reads the superclass's base theme directly, so the getBaseTheme override below, which
        // calls getTheme, does not recurse.
        return super.getBaseTheme();
    }

    @Override
    public DefaultTheme getBaseTheme() {
        return getTheme();
    }

    private ChannelListModel model;
    private ChannelSource channelSource;
}
