/*
 * Single-method callback that receives one boolean result when the work it was handed to finishes.
 */
package unnamed;

/**
 * Told when the audio engine's activation or deactivation for a document ends.
 */
public interface ActivationCallback {
    void finished(boolean connected);
}
