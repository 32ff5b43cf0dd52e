/*
 * Observable settings object. For each of two int fields, a change method updates the value and
 * fires listeners only on a real change. A set method wraps that change in a recorded document
 * step whenever the object has a ChangeRecorder.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The settings of a note source: the MIDI channel that it plays on and the delay by which its
 * recordings are moved to make up for the latency.
 */
public class NoteSourceSettings extends ObjectRef {
    /**
     * Package-private; writing these fields directly skips both the listeners and the recording.
     * Both fields start at 0.
     */
    int midiChannel;
    int recordingDelay;
    /**
     * Stay null until the first listener is added, which is why the result of ListenerList.add is
     * stored back.
     */
    private ListenerList midiChannelListeners;
    private ListenerList recordingDelayListeners;

    /**
     * @return the state that every object has under id 14, as the protocol values have it: 0 before
     *         the object is initialized, 1 while it lives, 2 once it is disposed.
     */
    public int getBaseIntValue() {
        // Disposed is tested first, so a disposed object gives 2 whether or not it was
        // initialized.
        return isDisposed() ? 2 : isInitialized() ? 1 : 0;
    }

    public int getMidiChannel() {
        return midiChannel;
    }

    /** Sets the channel as a step of the document that holds the settings. */
    public void setMidiChannel(final int value) {
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        // With no recorder, the change is applied directly and nothing is recorded.
        if (recorder != null) {
            recorder.recordChange(null, value);
        }
        // Runs between recordChange and commit, so the step brackets the change; an equal value
        // still records and commits a step.
        changeMidiChannel(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    /** Sets the channel and tells the listeners, if it differs. */
    public void changeMidiChannel(final int value) {
        final int old = midiChannel;
        // With channel 3, setting 3 does nothing, while setting 5 stores 5 and fires with new
        // value 5 and old value 3.
        if (value != old) {
            midiChannel = value;
            ListenerList.fire(midiChannelListeners, this, value, old);
        }
    }

    public void addMidiChannelListener(final ValueListener listener) {
        midiChannelListeners = ListenerList.add(midiChannelListeners, listener);
    }

    public void removeMidiChannelListener(final ValueListener listener) {
        ListenerList.remove(midiChannelListeners, listener);
    }

    public int getRecordingDelay() {
        return recordingDelay;
    }

    /** Sets the delay as a step of the document that holds the settings. */
    public void setRecordingDelay(final int value) {
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.recordChange(null, value);
        }
        changeRecordingDelay(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    /** Sets the delay and tells the listeners, if it differs. */
    public void changeRecordingDelay(final int value) {
        final int old = recordingDelay;
        // Same equality guard as for the channel: listeners hear only real changes.
        if (value != old) {
            recordingDelay = value;
            ListenerList.fire(recordingDelayListeners, this, value, old);
        }
    }

    public void addRecordingDelayListener(final ValueListener listener) {
        recordingDelayListeners = ListenerList.add(recordingDelayListeners, listener);
    }

    public void removeRecordingDelayListener(final ValueListener listener) {
        ListenerList.remove(recordingDelayListeners, listener);
    }
}
