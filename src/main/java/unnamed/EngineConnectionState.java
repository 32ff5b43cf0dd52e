/*
 * The states in ordinal order: not connected, connecting, then connected.
 */
package unnamed;

/**
 * How far a document is joined to the audio engine.
 */
public enum EngineConnectionState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
