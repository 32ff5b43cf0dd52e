/*
 * Singleton descriptor for modules with fifteen ports, each a BufferSetting made by port with this
 * descriptor as owner and a strong reference. Every port has two accessors, a Key form and an Id
 * form, that return the very same object. Code that uses either form therefore reads and binds one
 * attribute. getWidgetClass ties the descriptor to ModuleBase.
 */
package unnamed;

import com.drarovan.ramona.core.Settings;

/**
 * The type of the modules of fifteen ports ({@link ModuleBase}): the attribute under which a
 * module owns each port. A port is bound under its key; the name of a port is a view of the same
 * attribute, handed out under its id.
 */
public final class ModulePorts extends LockedDescriptor implements FactoryRef, Settings, Surface {
    /**
     * INSTANCE is built during class initialization, so all fifteen ports exist as soon as the
     * class is loaded.
     */
    public static final ModulePorts INSTANCE = new ModulePorts();

    /**
     * Field initializers run after the super constructor, in declaration order, so the ports are
     * made playback first through pitch with a fully built owner.
     */
    private final BufferSetting playback = port("playback");
    private final BufferSetting record = port("record");
    private final BufferSetting loop = port("loop");
    private final BufferSetting metronome = port("metronome");
    private final BufferSetting tempo = port("tempo");
    private final BufferSetting automation = port("automation");
    private final BufferSetting mixer = port("mixer");
    private final BufferSetting sends = port("sends");
    private final BufferSetting pan = port("pan");
    private final BufferSetting volume = port("volume");
    private final BufferSetting mute = port("mute");
    private final BufferSetting solo = port("solo");
    private final BufferSetting arm = port("arm");
    private final BufferSetting monitor = port("monitor");
    private final BufferSetting pitch = port("pitch");

    private ModulePorts() {
        super("module", 0);
    }

    private BufferSetting port(final String name) {
        // Every port gets id 0, so ports differ by name alone; the name is passed twice, and the
        // other arguments are the same for all fifteen.
        return new BufferSetting(name, 0, this, null, ReferenceStrength.STRONG, name, false, 0);
    }

    @Override
    public Class getWidgetClass() {
        return ModuleBase.class;
    }

    /**
     * This accessor and playbackId return the same field, as does each Key and Id pair below;
     * pointing one accessor elsewhere would split the pair.
     */
    public BufferSetting playbackKey() {
        return playback;
    }

    public BufferSetting playbackId() {
        return playback;
    }

    public BufferSetting recordKey() {
        return record;
    }

    public BufferSetting recordId() {
        return record;
    }

    public BufferSetting loopKey() {
        return loop;
    }

    public BufferSetting loopId() {
        return loop;
    }

    public BufferSetting metronomeKey() {
        return metronome;
    }

    public BufferSetting metronomeId() {
        return metronome;
    }

    public BufferSetting tempoKey() {
        return tempo;
    }

    public BufferSetting tempoId() {
        return tempo;
    }

    public BufferSetting automationKey() {
        return automation;
    }

    public BufferSetting automationId() {
        return automation;
    }

    public BufferSetting mixerKey() {
        return mixer;
    }

    public BufferSetting mixerId() {
        return mixer;
    }

    public BufferSetting sendsKey() {
        return sends;
    }

    public BufferSetting sendsId() {
        return sends;
    }

    public BufferSetting panKey() {
        return pan;
    }

    public BufferSetting panId() {
        return pan;
    }

    public BufferSetting volumeKey() {
        return volume;
    }

    public BufferSetting volumeId() {
        return volume;
    }

    public BufferSetting muteKey() {
        return mute;
    }

    public BufferSetting muteId() {
        return mute;
    }

    public BufferSetting soloKey() {
        return solo;
    }

    public BufferSetting soloId() {
        return solo;
    }

    public BufferSetting armKey() {
        return arm;
    }

    public BufferSetting armId() {
        return arm;
    }

    public BufferSetting monitorKey() {
        return monitor;
    }

    public BufferSetting monitorId() {
        return monitor;
    }

    public BufferSetting pitchKey() {
        return pitch;
    }

    public BufferSetting pitchId() {
        return pitch;
    }
}
