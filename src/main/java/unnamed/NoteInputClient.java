/*
 * Writes a little-endian binary protocol over a TCP socket; each message is a one-byte tag
 * followed by fixed fields and then a flush. A ReaderThread, given this client, is started by the
 * constructor and stopped and joined by close. Sources come in two separate sets, open and
 * registered, and each set has its own name-to-int map; the int is what goes on the wire. Note
 * inputs within open sources get ids 0 through 511, tracked in activeNoteIds. Every writer holds
 * the client lock, so the fields of concurrent messages never interleave, while listenersBySource
 * has its own lock so that dispatchMessage can avoid the client lock.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.base.sound.NoteInputValidation;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.flt.app.Application;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sends note input data and control values over a socket connection.
 */
public class NoteInputClient
{
    /**
     * Wraps the socket in little-endian streams and starts the reader thread.
     */
    public NoteInputClient(final NoteHost owner, final Socket socket) throws IOException
    {
        // Disabling Nagle's algorithm lets each small flushed message leave at once. The
        // performance preferences rank latency above connection time and bandwidth. Both streams
        // are buffered, which is why every message ends with flush. The reader thread starts last,
        // after both streams exist.
        this.owner = owner;
        this.socket = socket;
        socket.setTcpNoDelay(true);
        socket.setPerformancePreferences(0,1,0);
        this.input = DataInput.create(new BufferedInputStream(socket.getInputStream()), byteOrder);
        this.output = DataOutput.create(new BufferedOutputStream(socket.getOutputStream()), byteOrder);
        this.readerThread = new ReaderThread(this);
        this.readerThread.start();
    }

    public void close() throws IOException, InterruptedException
    {
        // Each field is copied into a local first, because onReaderClosed may clear readerThread
        // from another thread in the meantime. Closing the socket first makes a read blocked on
        // its stream fail; shutdown and join then wait for the reader to end. If join is
        // interrupted, readerThread is left set.
        final Socket socket = this.socket;
        if (socket != null)
            socket.close();
        this.socket = null;
        final ReaderThread readerThread = this.readerThread;
        if (readerThread != null)
        {
            readerThread.shutdown();
            readerThread.join();
        }
        this.readerThread = null;
    }

    /**
     * Drops the reader thread and notifies the owner.
     */
    final void onReaderClosed()
    {
        this.readerThread = null;
        this.owner.onConnectionClosed();
    }

    public boolean isConnected()
    {
        // Connection state follows the reader thread, not the socket: this turns false once close
        // or onReaderClosed has cleared the reference.
        return this.readerThread != null;
    }

    public synchronized void addSource(final String id) throws IOException
    {
        assert (AssertSupport.check(!this.openSources.contains(id)));
        this.openSources.add(id);
        // The listener slot exists before the message is sent, so dispatchMessage can find it as
        // soon as the other side learns of the source.
        synchronized (this.listenersBySource)
        {
            this.listenersBySource.put(id, new SourceListeners());
        }
        final int sourceId = this.lookupOpenId(id);
        output.writeByte((byte) 2);
        output.writeInt(sourceId);
        output.writeString(id);
        output.flush();
    }

    public synchronized void registerSource(final String id) throws IOException
    {
        assert (AssertSupport.check(!this.registeredSources.contains(id)));
        // Registered sources use their own set and id map, separate from open sources, and get no
        // listener slot.
        this.registeredSources.add(id);
        final int sourceId = this.lookupRegisteredId(id);
        output.writeByte((byte) 3);
        output.writeInt(sourceId);
        output.writeString(id);
        output.flush();
    }

    public synchronized void removeSource(final String id) throws IOException
    {
        assert (AssertSupport.check(this.openSources.contains(id)));
        // The wire id is still found after the name leaves openSources because openSourceIds is a
        // separate map that is not touched here. Once the listeners are removed, dispatchMessage
        // ignores messages for this source.
        if (this.openSources.contains(id))
            this.openSources.remove(id);
        synchronized (this.listenersBySource)
        {
            this.listenersBySource.remove(id);
        }
        output.writeByte((byte) 4);
        output.writeInt(this.lookupOpenId(id));
        output.flush();
    }

    public synchronized void releaseSource(final String id) throws IOException
    {
        assert (AssertSupport.check(this.registeredSources.contains(id)));
        if (this.registeredSources.contains(id))
            this.registeredSources.remove(id);
        output.writeByte((byte) 5);
        output.writeInt(this.lookupRegisteredId(id));
        output.flush();
    }

    private int lookupOpenId(final String id)
    {
        // Precondition: the map holds an Integer for the id. Otherwise get returns null and
        // unboxing throws NullPointerException. lookupRegisteredId has the same rule for its map.
        return ((Integer) this.openSourceIds.get(id)).intValue();
    }

    private int lookupRegisteredId(final String id)
    {
        return ((Integer) this.registeredSourceIds.get(id)).intValue();
    }

    public synchronized void setSourceValue(final String id, final int value) throws IOException
    {
        assert (AssertSupport.check(this.registeredSources.contains(id)));
        final int sourceId = this.lookupRegisteredId(id);
        output.writeByte((byte) 6);
        output.writeInt(sourceId);
        output.writeInt(value);
        output.flush();
    }

    public synchronized void setSourceData(final String id, final byte[] data) throws IOException
    {
        assert (AssertSupport.check(this.registeredSources.contains(id)));
        output.writeByte((byte) 7);
        output.writeInt(this.lookupRegisteredId(id));
        output.writeBytes(data);
        output.flush();
    }

    public synchronized int addNoteInput(final String id, final boolean isPercussion) throws IOException
    {
        // The lowest free id is picked first. If the source is not open, sendAddNoteInput throws
        // before marking the id used, so a failed call leaves it free.
        final int assignedId = this.nextNoteSourceId();
        this.sendAddNoteInput(id, assignedId, isPercussion);
        return assignedId;
    }

    private int nextNoteSourceId()
    {
        // A linear scan for the lowest unused id: with 0, 1 and 3 in use, it returns 2. When all
        // 512 ids are taken, it throws NoteSourceLimitException.
        for (int i = 0; i < NoteInputClient.MAX_SOURCE_COUNT; i++)
            if (!this.activeNoteIds.contains(Integer.valueOf(i)))
                return i;
        throw new NoteSourceLimitException("number of max note sources (" + Integer.toString(NoteInputClient.MAX_SOURCE_COUNT)
                + ") exceeded.");
    }

    private synchronized void sendAddNoteInput(final String id, final int assignedId, final boolean isPercussion)
            throws IOException
    {
        // This check throws even when assertions are disabled.
        if (!this.openSources.contains(id))
            throw new SourceNotOpenException(id + " is no longer open to add a note input to");

        assert (AssertSupport.check(this.openSources.contains(id)));
        assert (AssertSupport.check(!this.activeNoteIds.contains(Integer.valueOf(assignedId))));

        // The id is marked used before the write, so an IOException from the write leaves it
        // marked.
        this.activeNoteIds.add(assignedId);
        output.writeByte((byte) 9);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(assignedId);
        output.writeBoolean(isPercussion);
        output.flush();
    }

    public synchronized void sendNoteValues(final String id, final int noteSourceId, final int[] keys, final int[] values)
            throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));
        assert (AssertSupport.check(keys.length == values.length));

        // Entries go as a count followed by key/value int pairs. Keys {60, 64} with values {100,
        // 90} write 2, 60, 100, 64, 90. keys.length drives the loop, so values must be at least as
        // long.
        final int count = keys.length;
        output.writeByte((byte) 10);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        output.writeInt(count);
        for (int i = 0; i < count; i++)
        {
            output.writeInt(keys[i]);
            output.writeInt(values[i]);
        }
        output.flush();
    }

    public synchronized void sendNoteData(final String id, final int noteSourceId, final byte[] data) throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));
        assert (AssertSupport.require(data.length == 128));

        // No length is written: the 128 bytes follow the ids directly, so the size is fixed by the
        // message format. sendNoteBlob uses the same layout under a different tag.
        output.writeByte((byte) 11);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        for (int i = 0; i < data.length; i++)
            output.writeByte(data[i]);
        output.flush();
    }

    public synchronized void sendNoteBlob(final String id, final int noteSourceId, final byte[] data) throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));
        assert (AssertSupport.require(data.length == 128));

        output.writeByte((byte) 12);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        for (int i = 0; i < data.length; i++)
            output.writeByte(data[i]);
        output.flush();
    }

    public synchronized void sendNoteExpression(final String id, final int noteSourceId, final int channel, final NoteInput.NoteExpression expression, final int data2)
            throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));

        output.writeByte((byte) 15);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        // The channel, the expression's enum ordinal and data2 are each narrowed to one byte,
        // keeping the low 8 bits, so 300 is sent as 44. Reordering the NoteExpression constants
        // changes the values sent.
        output.writeByte((byte) channel);
        output.writeByte((byte) expression.ordinal());
        output.writeByte((byte) data2);
        output.flush();
    }

    public synchronized void sendNoteFlagged(final String id, final int noteSourceId, final boolean isPercussion, final int channel, final int keyNumber)
            throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));

        output.writeByte((byte) 21);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        output.writeBoolean(isPercussion);
        output.writeByte((byte) channel);
        output.writeByte((byte) keyNumber);
        output.flush();
    }

    public synchronized void sendNoteInfo(final String id, final int noteSourceId, final int keyNumber, final int channel, final int isPercussion)
            throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));

        output.writeByte((byte) 16);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        // Unlike in sendNoteFlagged, the key comes before the channel here, and the percussion
        // flag is an int narrowed to a byte.
        output.writeByte((byte) keyNumber);
        output.writeByte((byte) channel);
        output.writeByte((byte) isPercussion);
        output.flush();
    }

    public synchronized void sendNoteSustain(final String id, final int noteSourceId, final boolean sustainOn) throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(noteSourceId))));

        output.writeByte((byte) 13);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(noteSourceId);
        output.writeBoolean(sustainOn);
        output.flush();
    }

    public synchronized void removeNoteInput(final String id, final int assignedId) throws IOException
    {
        assert (AssertSupport.check(this.activeNoteIds.contains(Integer.valueOf(assignedId))));

        // Freeing the id first makes it available to the next nextNoteSourceId scan.
        this.activeNoteIds.remove(assignedId);
        output.writeByte((byte) 14);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(assignedId);
        output.flush();
    }

    /**
     * Sends the note input setup of a note source.
     */
    public synchronized void sendNoteInputSetup(final String id, final int assignedId, final int channel,
            final boolean isPercussion) throws IOException
    {
        assert (AssertSupport.require(id != null));
        assert (AssertSupport.require(!id.isEmpty()));
        assert (AssertSupport.require(NoteInputValidation.isValidSource(assignedId)));
        assert (AssertSupport.require(channel >= 0 && channel <= 15));
        output.writeByte((byte) 17);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(assignedId);
        // The channel is asserted to be 0–15 but is sent as a full int here, unlike the byte-wide
        // channel in the note messages.
        output.writeInt(channel);
        output.writeBoolean(isPercussion);
        output.flush();
    }

    public synchronized void sendNoteInputOption(final String id, final int devSocketHandle, final int option,
            final boolean enabled) throws IOException
    {
        assert (AssertSupport.require(id != null));
        assert (AssertSupport.require(!id.isEmpty()));
        assert (AssertSupport.require(NoteInputValidation.isValidHandle(devSocketHandle)));
        assert (AssertSupport.require(NoteInputValidation.isValidOption(option)));
        output.writeByte((byte) 18);
        output.writeInt(this.lookupOpenId(id));
        output.writeInt(devSocketHandle);
        output.writeInt(option);
        output.writeBoolean(enabled);
        output.flush();
    }

    public void setActive(final boolean active) throws IOException
    {
        assert (AssertSupport.require(Application.getInstance().isApplicationThread()));
        // Only a change is sent; repeating the current value writes nothing. Callers are asserted
        // to be on the application thread, and the field is read and set outside the lock.
        if (active != this.active)
        {
            this.active = active;
            synchronized (this)
            {
                output.writeByte((byte) 19);
                output.writeBoolean(active);
                output.flush();
            }
        }
    }

    public void setControlValue(final int id, final float value) throws IOException
    {
        synchronized (this)
        {
            // All the control setters share one layout under the client lock: tag, int control id,
            // float value. They take a plain int id, not a source name, and use neither id map.
            output.writeByte((byte) 22);
            output.writeInt(id);
            output.writeFloat(value);
            output.flush();
        }
    }

    public void setControlSmooth(final int id, final float smooth) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 23);
            output.writeInt(id);
            output.writeFloat(smooth);
            output.flush();
        }
    }

    public void setControlRange(final int id, final float range) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 24);
            output.writeInt(id);
            output.writeFloat(range);
            output.flush();
        }
    }

    public void setControlOffset(final int id, final float offset) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 25);
            output.writeInt(id);
            output.writeFloat(offset);
            output.flush();
        }
    }

    public void setControlScale(final int id, final float scale) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 26);
            output.writeInt(id);
            output.writeFloat(scale);
            output.flush();
        }
    }

    public void setControlCurve(final int id, final float curve) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 27);
            output.writeInt(id);
            output.writeFloat(curve);
            output.flush();
        }
    }

    public void setControlFloor(final int id, final float floor) throws IOException
    {
        synchronized (this)
        {
            output.writeByte((byte) 28);
            output.writeInt(id);
            output.writeFloat(floor);
            output.flush();
        }
    }

    public void dispatchMessage(final String id, final SourceMessage msg)
    {
        SourceListeners listeners = null;
        // The map lock is held only for the lookup. Listeners run outside it, and an unknown or
        // removed source is ignored.
        synchronized (this.listenersBySource)
        {
            listeners = (SourceListeners) this.listenersBySource.get(id);
        }
        if (listeners != null)
        {
            listeners.dispatch(msg);
        }
    }

    public void setMessageSink(final MessageSink sink)
    {
        this.messageSink = sink;
        // Messages queued before any sink was set are delivered at once. The list is handed over
        // as is and is not cleared here.
        if (this.pendingMessages != null)
            this.messageSink.deliver(this.pendingMessages);
    }

    private Socket socket;
    private final NoteHost owner;
    final DataInput input;
    private final DataOutput output;
    private ReaderThread readerThread;
    /**
     * Guarded by its own lock, separate from the client lock, because dispatchMessage reads it
     * without synchronizing on the client.
     */
    Map listenersBySource = new HashMap();
    private Set openSources = new HashSet();
    /**
     * Note input ids currently in use, from 0 to MAX_SOURCE_COUNT - 1.
     */
    private Set activeNoteIds = new HashSet();
    private Set registeredSources = new HashSet();
    /**
     * Name-to-wire-id map read by lookupOpenId; registeredSourceIds serves lookupRegisteredId.
     */
    Map openSourceIds = new HashMap();
    Map pendingIds = new HashMap();
    Map registeredSourceIds = new HashMap();
    MessageSink messageSink;
    List pendingMessages;
    int messageCount = 0;
    int errorCount = 0;
    private boolean active = false;

    private static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
    /**
     * 512 ids in total, 0 through 511.
     */
    private static final int MAX_SOURCE_COUNT = 32 * 16;
}
