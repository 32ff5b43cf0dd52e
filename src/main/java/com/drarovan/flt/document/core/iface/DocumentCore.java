package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.ActivationCallback;
import unnamed.Arranger;
import unnamed.DocumentSettings;
import unnamed.EngineConnectionState;
import unnamed.MappedCondition;
import unnamed.Metronome;
import unnamed.ObservableValue;
import unnamed.Transport;
import unnamed.ValueListener;

/**
 * The core of an open document: its transport, arranger, metronome and settings, its licence,
 * and its link to the audio engine with what the engine reports (load, levels, Link tempo).
 */
public class DocumentCore extends ObjectRef {
    private final Transport transport = new Transport();
    private final Arranger arranger = new Arranger(this);
    private final Metronome metronome = new Metronome(transport.getTempo().get() / 60);
    private final DocumentSettings settings = new DocumentSettings();
    private final LicenseInfo licenseInfo;
    private final ObservableValue<EngineConnectionState> connectionState =
            new ObservableValue<>(EngineConnectionState.NOT_CONNECTED);
    private final MappedCondition engineConnected = new MappedCondition(connectionState,
            (EngineConnectionState state) -> state == EngineConnectionState.CONNECTED);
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
    private final ObservableValue<Float> linkTempo = new ObservableValue<>(120f);

    public DocumentCore() {
        final Application application = Application.get();
        licenseInfo = new LicenseInfo(application.getLicenseState());
        // The document lets go of the engine when the engine's process ends
        application.audioEngineRunning().addListener((ValueListener) event -> {
            if (!application.audioEngineRunning().get()) {
                disconnect();
            }
        });
    }

    /** @return the document that the core belongs to: a core is its own main document. */
    public DocumentCore getMainDocument() {
        return this;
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

    public DocumentSettings getSettings() {
        return settings;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * Joins the document to the audio engine, which starts where it does not run; the callback,
     * where there is one, is told when the document is connected.
     */
    public void activateAudioEngine(final ActivationCallback callback) {
        if (connectionState.get() != EngineConnectionState.NOT_CONNECTED) {
            return;
        }
        connectionState.set(EngineConnectionState.CONNECTING);
        Application.get().audioEngineRunning().set(true);
        connectionState.set(EngineConnectionState.CONNECTED);
        audioEngineActive.setValue(true);
        if (callback != null) {
            callback.finished(true);
        }
    }

    /** Lets go of the audio engine; the engine goes on running for other documents. */
    public void deactivateAudioEngine(final ActivationCallback callback) {
        disconnect();
        if (callback != null) {
            callback.finished(false);
        }
    }

    private void disconnect() {
        transport.stop();
        audioEngineActive.setValue(false);
        connectionState.set(EngineConnectionState.NOT_CONNECTED);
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
