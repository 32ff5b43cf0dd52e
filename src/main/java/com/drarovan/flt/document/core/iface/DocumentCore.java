/*
 * Holds the document's model objects and runs its session with the audio engine. The constructor
 * places the one live transport under the transport item, makes the metronome follow tempo and
 * play state, and marks session states transient, so the history passes them by and loading keeps
 * them. activateAudioEngine builds the request channel, sends every transport field, and starts a
 * Swing timer that drains the engine's messages every 20 ms. disconnect undoes all of that and is
 * reached on deactivation, on a connection the engine closed, and when the engine's process stops.
 * onDeserialize keeps the live transport and copies the saved values into it.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.base.platform.Platform;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.swing.Timer;
import unnamed.ActivationCallback;
import unnamed.AbstractTrackBase;
import unnamed.Arranger;
import unnamed.ClientRequest;
import unnamed.DocumentAppearance;
import unnamed.DocumentHost;
import unnamed.DocumentNoteInput;
import unnamed.DocumentSettings;
import unnamed.EngineConnectionState;
import unnamed.MappedCondition;
import unnamed.Metronome;
import unnamed.ObservableValue;
import unnamed.Transport;
import unnamed.TransportType;
import unnamed.ValueAttribute;
import unnamed.ValueListener;

/**
 * The core of an open document: its transport, arranger, metronome and settings, its licence,
 * and its link to the audio engine with what the engine reports (load, levels, Link tempo).
 */
public class DocumentCore extends ObjectRef implements DocumentHost {
    /** The token of the list of the document's tracks. */
    public static final String TRACKS = "tracks";
    /** How often the document takes the engine's messages, in milliseconds. */
    private static final int ANSWER_PERIOD_MS = 20;

    /**
     * One instance for the core's whole life: onDeserialize copies saved values into it rather
     * than replacing it, so the listeners that the constructor wires stay attached.
     */
    private final Transport transport = new Transport();
    private final Arranger arranger = new Arranger(this);
    /**
     * Starts from the transport's tempo divided by 60, so 120 gives 2; from then on the
     * constructor's listener keeps it following.
     */
    private final Metronome metronome = new Metronome(transport.getTempo().get() / 60);
    private final DocumentSettings settings = new DocumentSettings();
    private final DocumentAppearance appearance = new DocumentAppearance();
    private final LicenseInfo licenseInfo;
    private final ObservableValue<EngineConnectionState> connectionState =
            new ObservableValue<>(EngineConnectionState.NOT_CONNECTED);
    /**
     * True only while the state is CONNECTED; CONNECTING counts as not connected.
     */
    private final MappedCondition engineConnected = new MappedCondition(connectionState,
            (EngineConnectionState state) -> state == EngineConnectionState.CONNECTED);
    /**
     * Its id, like those of the next two, is marked transient in the constructor, so none of them
     * is an edit of the history.
     */
    private final BooleanParameterRef audioEngineActive = BooleanParameterRef.of(this, "audio_engine_active", false);
    private final BooleanParameterRef automationWriteAvailable =
            BooleanParameterRef.of(this, "automation_write_available", false);
    private final BooleanParameterRef automationOverridden =
            BooleanParameterRef.of(this, "automation_overridden", false);
    private final ObservableValue<Double> dspLoad = new ObservableValue<>(0.0);
    private final ObservableValue<Double> inputLevel = new ObservableValue<>(0.0);
    private final ObservableValue<Double> outputLevel = new ObservableValue<>(0.0);
    private final ObservableValue<Boolean> inputClipped = new ObservableValue<>(Boolean.FALSE);
    private final ObservableValue<Boolean> outputClipped = new ObservableValue<>(Boolean.FALSE);
    /**
     * Holds 120 until another tempo is set.
     */
    private final ObservableValue<Float> linkTempo = new ObservableValue<>(120f);
    /** The document as the protocol mirrors it to the engine: the core, which holds the transport. */
    private final Context document = new Context(new ObjectModel(), this);
    /** Applies the engine's messages on the document's thread, while the document is connected. */
    private final Timer engineAnswers = new Timer(ANSWER_PERIOD_MS, event -> receiveEngineAnswers());
    /**
     * Null while not connected; disconnect sets it back to null, and the receive loop checks for
     * that.
     */
    private ClientRequest engine;
    /** The document's note input in the engine, while the document is connected; or null. */
    private DocumentNoteInput noteInput;

    public DocumentCore() {
        // Goes in at slot 0 before anything reads it; onDeserialize expects exactly one item
        // there.
        insertItemAt("transport", 0, transport);
        // The metronome follows the tempo and the play state
        final ValueListener metronomeRate = event -> metronome.follow(transport.getTempo().get(),
                transport.playing().getBoolValue());
        transport.getTempo().addListener(metronomeRate);
        transport.playing().addListener(metronomeRate);
        // The states of a session with the engine are no edits: the document's history passes them by
        for (final String state : new String[] {audioEngineActive.getId(), automationWriteAvailable.getId(),
                automationOverridden.getId(), transport.playing().getId()}) {
            document.getModel().addTransientAttribute(state);
        }
        // Every TransportType field is marked transient as well, so onDeserialize copies none of
        // them from a file.
        for (final ValueAttribute value : TransportType.INSTANCE.getFields()) {
            document.getModel().addTransientAttribute(value.getName());
        }
        final Application application = Application.get();
        // Built from the application's licence state when the core is constructed.
        licenseInfo = new LicenseInfo(application.getLicenseState());
        // The document lets go of the engine when the engine's process ends
        application.audioEngineRunning().addListener((ValueListener) event -> {
            // The listener reads the current value, so only a change to not running disconnects;
            // disconnect copes with being called while not connected, as it checks engine and
            // noteInput for null.
            if (!application.audioEngineRunning().get()) {
                disconnect();
            }
        });
    }

    /**
     * Reads the document that a file holds: its values, and those of its transport, which go to
     * the document's own transport. The states of a session with the engine stay as a new
     * document has them.
     */
    @Override
    public void onDeserialize(final DocumentReader in) throws InvalidDocumentException {
        // The current transient values are kept first, because super.onDeserialize sets attributes
        // from the file.
        final Map<String, Object> states = new HashMap<>();
        for (final String token : getAttributeTokens()) {
            if (document.getModel().isTransient(token)) {
                states.put(token, getAttribute(token));
            }
        }
        super.onDeserialize(in);
        // Putting them back keeps session states, such as whether the engine is active, as they
        // were before loading.
        states.forEach(this::setAttribute);
        final List<ObjectRef> saved = getItemList("transport");
        // The file must hold exactly one Transport in the transport list, else loading fails with
        // InvalidDocumentException.
        if (saved.size() != 1 || !(saved.get(0) instanceof Transport read)) {
            throw new InvalidDocumentException("The document has no transport");
        }
        // The transport that was read is swapped out for the live one, so everything wired to the
        // live transport keeps working.
        removeItemAt("transport", 0);
        insertItemAt("transport", 0, transport);
        for (final String token : read.getAttributeTokens()) {
            // Only non-transient values are copied, so the play state and every TransportType
            // field keep their live values.
            if (!document.getModel().isTransient(token)) {
                transport.setAttribute(token, read.getAttribute(token));
            }
        }
    }

    /** @return the document that the core belongs to: a core is its own main document. */
    public DocumentCore getMainDocument() {
        return this;
    }

    /** @return the tracks of the document, in their order ({@link AbstractTrackBase}). */
    public List<ObjectRef> getTracks() {
        return getItemList(TRACKS);
    }

    /** The track goes after the document's tracks, with its clips and devices, as an edit that its listeners hear of. */
    public void addTrack(final AbstractTrackBase track) {
        // The edit is closed by try-with-resources, also when the insert throws.
        try (EditContext edit = new EditContext(document)) {
            insertItemAt(TRACKS, getTracks().size(), track);
        }
    }

    public Transport getTransport() {
        return transport;
    }

    public Arranger getArranger() {
        return arranger;
    }

    public Metronome getMetronome() {
        return metronome;
    }

    /** @return how the document's widgets look. */
    public DocumentAppearance getAppearance() {
        return appearance;
    }

    public DocumentSettings getSettings() {
        return settings;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * Joins the document to the audio engine, which starts where it does not run: the document
     * logs in to it over the protocol, and from then on its changes go to the engine as requests.
     * The callback, where there is one, is told when the document is connected.
     */
    public void activateAudioEngine(final ActivationCallback callback) {
        // Runs only from NOT_CONNECTED: a call while CONNECTING or CONNECTED returns at once, and
        // its callback is never told.
        if (connectionState.get() != EngineConnectionState.NOT_CONNECTED) {
            return;
        }
        // CONNECTING is set before any work, so a second call during setup returns early.
        connectionState.set(EngineConnectionState.CONNECTING);
        final Application application = Application.get();
        engine = new ClientRequest(application.getModules(), document, application.connectToAudioEngine(),
                application.getAudioEngineAccount());
        engine.connect();
        try {
            // A note input that cannot be opened is logged and leaves noteInput null; the
            // connection goes on without it.
            noteInput = new DocumentNoteInput(getId().toString());
        } catch (final IOException e) {
            Platform.LOG.warn("The audio engine's note input cannot be reached", e);
        }
        // The engine takes the transport as it is, then its changes
        for (final ValueAttribute value : TransportType.INSTANCE.getFields()) {
            // Each field goes once, so the engine starts from the document's current transport.
            engine.sendMessage(value, transport);
        }
        // Polling begins before the state turns CONNECTED.
        engineAnswers.start();
        // The state and audioEngineActive change only after the steps above, and the callback then
        // gets true.
        connectionState.set(EngineConnectionState.CONNECTED);
        audioEngineActive.setValue(true);
        if (callback != null) {
            callback.finished(true);
        }
    }

    /**
     * Lets go of the audio engine, ending the connection; the engine goes on running for other
     * documents.
     */
    public void deactivateAudioEngine(final ActivationCallback callback) {
        // Runs whether or not the document was connected, and the callback always gets false.
        disconnect();
        if (callback != null) {
            callback.finished(false);
        }
    }

    private void disconnect() {
        if (engine != null) {
            // The timer stops first, so no further poll starts while the request is being dropped.
            engineAnswers.stop();
            engine.disconnect();
            engine = null;
        }
        if (noteInput != null) {
            noteInput.close();
            noteInput = null;
        }
        // The transport stops on every disconnect, also when nothing was connected.
        transport.stop();
        audioEngineActive.setValue(false);
        connectionState.set(EngineConnectionState.NOT_CONNECTED);
    }

    /**
     * Applies the messages that the engine sent; a connection that the engine closed (it refused
     * the login, say) leaves the document not connected.
     */
    private void receiveEngineAnswers() {
        try {
            // Loops until receive, polled with no wait, yields null, so one tick takes every
            // message already waiting; the null check on engine ends the loop if the document was
            // disconnected meanwhile.
            while (engine != null && engine.receive(0, TimeUnit.MILLISECONDS) != null) {
                // each message is applied as it is received
            }
        } catch (final InvalidRequestException e) {
            Platform.LOG.warn("The audio engine sent a message that the document cannot take", e);
            // Closing here leaves the connection closed, so the check below disconnects the
            // document.
            engine.close();
        } catch (final InterruptedException e) {
            // Restores the interrupt flag, which catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        // Covers both a close from the engine's side and the close just above.
        if (engine != null && engine.isClosed()) {
            disconnect();
        }
    }

    /** @return the document's note input in the engine, while the document is connected; or null. */
    public DocumentNoteInput getNoteInput() {
        return noteInput;
    }

    public ObservableValue<EngineConnectionState> connectionState() {
        return connectionState;
    }

    /** @return whether the document is connected to the engine. */
    public MappedCondition engineConnected() {
        return engineConnected;
    }

    /** @return whether the audio engine is active for the document. */
    public BooleanParameterRef audioEngineActive() {
        return audioEngineActive;
    }

    /** @return whether the audio engine is active for the document: its editors play notes only then. */
    @Override
    public boolean isAvailable() {
        return audioEngineActive.getBoolValue();
    }

    /** @return whether the document has automation that can be written. */
    public BooleanParameterRef automationWriteAvailable() {
        return automationWriteAvailable;
    }

    /** @return whether a change by hand overrides recorded automation. */
    public BooleanParameterRef automationOverridden() {
        return automationOverridden;
    }

    /** @return the engine's processing load, from 0 to 1. */
    public ObservableValue<Double> dspLoad() {
        return dspLoad;
    }

    public ObservableValue<Double> inputLevel() {
        return inputLevel;
    }

    public ObservableValue<Double> outputLevel() {
        return outputLevel;
    }

    public ObservableValue<Boolean> inputClipped() {
        return inputClipped;
    }

    public ObservableValue<Boolean> outputClipped() {
        return outputClipped;
    }

    /** @return the tempo of the Ableton Link session, in beats a minute. */
    public ObservableValue<Float> linkTempo() {
        return linkTempo;
    }

    public float getLinkTempo() {
        return linkTempo.get();
    }

    /** The listener hears of each change of the Link tempo, with the new tempo as a Float. */
    public void addLinkTempoListener(final ValueListener listener) {
        linkTempo.addListener(listener);
    }

    public void removeLinkTempoListener(final ValueListener listener) {
        linkTempo.removeListener(listener);
    }
}
