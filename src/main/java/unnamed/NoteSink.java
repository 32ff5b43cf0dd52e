/*
 * Contract only; both calls take the same handle, key and velocity arguments.
 */
package unnamed;

/**
 * Plays notes: a note-on and a note-off per key, under a note handle.
 */
public interface NoteSink {
    void noteOn(int noteHandle, int key, float velocity);

    void noteOff(int noteHandle, int key, float velocity);
}
