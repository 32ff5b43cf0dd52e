/*
 * Builds a MixerModel from the document's core and one command that flips the mixer's output
 * channels panel. The name and description come from the document's title and subtitle sources,
 * and each info request makes a fresh Info.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The host of a document's mixer: the mixer of its tracks, and the commands, name and description
 * that the mixer's output strip shows. The mixer's command shows or hides the panel of its output
 * channels. It plays no notes and hosts no plug-in of its own: it has no note monitor, note sink or
 * channel state.
 */
public class MixerHost implements PluginHost {
    private final PluginContext devices = new PluginContext();
    private final DocumentContext document;
    private final MixerModel mixer;
    private final HostCommands commands;

    public MixerHost(final DocumentContext document) {
        this.document = document;
        mixer = new MixerModel(document.getCore());
        // The visibility value is read once here and captured, so the command always toggles this
        // same panel.
        final BooleanValue outputChannels = mixer.getOutputChannelsPanel().isVisible();
        // Each run reads the current value and writes its negation: false becomes true and true
        // becomes false.
        commands = new HostCommands(() -> outputChannels.setBoolValue(!outputChannels.getBoolValue()));
    }

    @Override
    public Info getInfo() {
        return new Info(document);
    }

    @Override
    public PluginContext getContext() {
        return devices;
    }

    @Override
    public NoteMonitor getHost() {
        // Returns null, as the note sink and channel state do, so callers of the host must handle
        // null.
        return null;
    }

    @Override
    public NoteSink getNoteSink() {
        return null;
    }

    @Override
    public ChannelState getChannelState() {
        return null;
    }

    @Override
    public MixerModel getMixer() {
        return mixer;
    }

    @Override
    public HostCommands getCommands() {
        return commands;
    }

    /** @return the document's name. */
    @Override
    public DataSource getNameSource() {
        return document.getTitle();
    }

    /** @return the folder of the document's file. */
    @Override
    public DataSource getDescriptionSource() {
        return document.getSubtitle();
    }
}
