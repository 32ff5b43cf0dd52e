/*
 * Exposes only the transport that plays and stops the document.
 */
package unnamed;

/**
 * What plays the document: a widget finds it among its parents ({@link ToolWidget#getService}).
 */
public interface PlaybackService {
    Transport getTransport();
}
