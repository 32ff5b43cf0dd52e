/*
 * Mirrors the transport's state into object attributes in two ways. The numeric tempo attribute is
 * kept in step with the Tempo in both directions, so history and file hold it. Play state, tempo
 * and play position are also written as text under TransportType's properties. The play position
 * text flows back into playPosition when its attribute changes, and playTime is derived from that.
 * play, stop and playFrom change playing and playPosition, and performAction dispatches the "play"
 * and "stop" actions to them.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The transport of a document, or of a channel, which holds it under one of its links: whether it
 * plays and records, where it stands, its tempo and metre, and the switches of recording and
 * automation writing.
 */
public class Transport extends ObjectRef implements ChildModule {
    /** The attribute of the tempo, in beats a minute. */
    public static final String TEMPO = "tempo";

    private final BooleanParameterRef playing = BooleanParameterRef.of(this, "playing", false);
    private final BooleanParameterRef recordEnabled = BooleanParameterRef.of(this, "record", false);
    private final BooleanParameterRef overdub = BooleanParameterRef.of(this, "overdub", false);
    private final BooleanParameterRef automationWrite = BooleanParameterRef.of(this, "automation_write", false);
    private final BooleanParameterRef clipAutomationWrite =
            BooleanParameterRef.of(this, "clip_automation_write", false);
    private final BooleanParameterRef clipOverdub = BooleanParameterRef.of(this, "clip_overdub", false);
    private final BooleanParameterRef punchIn = BooleanParameterRef.of(this, "punch_in", false);
    private final BooleanParameterRef punchOut = BooleanParameterRef.of(this, "punch_out", false);
    /** The play position in beats. */
    private final ObservableValue<Double> playPosition = new ObservableValue<>(0.0);
    /** The play position in seconds. */
    private final ObservableValue<Double> playTime = new ObservableValue<>(0.0);
    private final Tempo tempo = new Tempo(120.0);
    private final ObservableValue<String> timeSignature = new ObservableValue<>("4/4");
    /** The number of other programs in the Ableton Link session. */
    private final ObservableValue<Integer> linkStatus = new ObservableValue<>(0);
    private final Groove groove = new Groove();

    public Transport() {
        // The tempo is the document's value: an attribute of its own, which the document's history
        // and file hold, and which the tempo follows where it changes there (an undo, say)
        tempo.setOwner(this);
        // Seeds the attribute with the starting tempo before the two listeners below tie the
        // attribute and the Tempo together.
        setAttribute(TEMPO, tempo.get());
        tempo.addListener((ValueListener) event -> setAttribute(TEMPO, tempo.get()));
        // The attribute may hold any Number; its double value goes into the Tempo.
        addAttributeListener(TEMPO, event -> tempo.set(((Number) getAttribute(TEMPO)).doubleValue()));
        // What the audio engine takes is kept as text too, in the attributes of the transport's
        // type; the play position that the engine sends comes in through them
        final String position = TransportType.PLAY_POSITION.getName();
        playing.addListener((ValueListener) event -> setAttribute(TransportType.PLAY_STATE.getName(),
                playing.getBoolValue() ? TransportType.PLAYING : TransportType.STOPPED));
        tempo.addListener((ValueListener) event ->
                setAttribute(TransportType.TEMPO.getName(), String.valueOf(tempo.get())));
        playPosition.addListener((ValueListener) event ->
                setAttribute(position, String.valueOf(playPosition.get())));
        // Parses the attribute's text back into beats, so the attribute must hold a number as
        // text; "4.5" sets 4.5.
        addAttributeListener(position, event -> playPosition.set(Double.valueOf((String) getAttribute(position))));
        // The time in seconds is that of the position in beats, at the tempo
        playPosition.addListener((ValueListener) event -> playTime.set(playPosition.get() * 60.0 / tempo.get()));
        // Writes the starting text values, "stopped", "120.0" and "0.0", so the text attributes
        // hold values before anything changes.
        setAttribute(TransportType.PLAY_STATE.getName(), TransportType.STOPPED);
        setAttribute(TransportType.TEMPO.getName(), String.valueOf(tempo.get()));
        setAttribute(position, String.valueOf(playPosition.get()));
    }

    /** The transport of a document belongs to no link; that of a channel is told of its parent. */
    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
    }

    /** Starts playing from the play position. */
    public void play() {
        playing.setValue(true);
    }

    /** Starts playing from the position, in beats. */
    public void playFrom(final double position) {
        // The position is set first, so its text attribute is updated before playing turns on.
        playPosition.set(position);
        play();
    }

    /** Stops playing; a stop while stopped returns to the start. */
    public void stop() {
        // Anything but TRUE, null included, counts as stopped. A first stop therefore keeps the
        // position, and a second returns it to 0.
        if (!Boolean.TRUE.equals(playing.getValue())) {
            playPosition.set(0.0);
        }
        playing.setValue(false);
    }

    @Override
    public void performAction(final String action) {
        switch (action) {
            case "play" -> play();
            case "stop" -> stop();
            // Other action names go to ObjectRef's own handling.
            default -> super.performAction(action);
        }
    }

    public NameParam playCommand() {
        // Uses the same name, "play", that performAction dispatches to play; stopCommand does the
        // same with "stop".
        return NameParam.of(this, "play");
    }

    public NameParam stopCommand() {
        return NameParam.of(this, "stop");
    }

    public BooleanParameterRef playing() {
        return playing;
    }

    public BooleanParameterRef recordEnabled() {
        return recordEnabled;
    }

    public BooleanParameterRef overdub() {
        return overdub;
    }

    public BooleanParameterRef automationWrite() {
        return automationWrite;
    }

    public BooleanParameterRef clipAutomationWrite() {
        return clipAutomationWrite;
    }

    public BooleanParameterRef clipOverdub() {
        return clipOverdub;
    }

    public BooleanParameterRef punchIn() {
        return punchIn;
    }

    public BooleanParameterRef punchOut() {
        return punchOut;
    }

    public ObservableValue<Double> playPosition() {
        return playPosition;
    }

    public ObservableValue<Double> playTime() {
        return playTime;
    }

    public Tempo tempo() {
        return tempo;
    }

    public Tempo getTempo() {
        return tempo;
    }

    /** @return the metre, as "beats/note value". */
    public ObservableValue<String> timeSignature() {
        return timeSignature;
    }

    public ObservableValue<Integer> linkStatus() {
        return linkStatus;
    }

    public Groove getGroove() {
        return groove;
    }
}
