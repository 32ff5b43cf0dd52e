/*
 * Holds a source name and a byte array. The array is stored and returned as the same object, so a
 * change made to it by either side shows in the message.
 */
package unnamed;

/**
 * A message that a note input's host sent for one of its sources: the source's name and the
 * message's bytes.
 */
public class SourceMessage {
    private final String source;
    private final byte[] data;

    public SourceMessage(final String source, final byte[] data) {
        this.source = source;
        this.data = data;
    }

    public String getSource() {
        return source;
    }

    public byte[] getData() {
        return data;
    }
}
