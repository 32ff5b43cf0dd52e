/*
 * Joins two ends in one process through two unbounded blocking queues crossed between them, so
 * each end's outbox is the other's inbox, and through one shared closed flag. Messages arrive in
 * the order sent, and an empty-array sentinel placed in both inboxes on close tells each receiver
 * that the link is over.
 */
package com.drarovan.ramona.protocol;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One end of a connection inside the process: what one end sends, the other receives, in order.
 * Closing either end closes both.
 */
public final class Connection {
    /**
     * Recognised by identity, so a caller's own zero-length message is a different array and is
     * delivered as usual.
     */
    private static final byte[] CLOSED = new byte[0];

    private final BlockingQueue<byte[]> inbox;
    private final BlockingQueue<byte[]> outbox;
    private final AtomicBoolean closed;

    private Connection(final BlockingQueue<byte[]> inbox, final BlockingQueue<byte[]> outbox,
                       final AtomicBoolean closed) {
        this.inbox = inbox;
        this.outbox = outbox;
        this.closed = closed;
    }

    /**
     * @return the two ends of a new connection.
     */
    public static Connection[] pair() {
        final BlockingQueue<byte[]> one = new LinkedBlockingQueue<>();
        final BlockingQueue<byte[]> other = new LinkedBlockingQueue<>();
        final AtomicBoolean closed = new AtomicBoolean();
        // Both ends share the one flag, which is how closing either end closes both.
        return new Connection[] {new Connection(one, other, closed), new Connection(other, one, closed)};
    }

    public void send(final byte[] message) {
        if (closed.get()) {
            throw new IllegalStateException("The connection is closed");
        }
        outbox.add(message);
    }

    /**
     * @return the next message, or null if none came in time or the connection is closed.
     */
    public byte[] receive(final long timeout, final TimeUnit unit) throws InterruptedException {
        final byte[] message = inbox.poll(timeout, unit);
        if (message == CLOSED) {
            // Put back so that every later receive on this end also returns null at once instead
            // of waiting out its timeout.
            inbox.add(CLOSED);
            return null;
        }
        return message;
    }

    public boolean isClosed() {
        return closed.get();
    }

    public void close() {
        // getAndSet lets only the first close, from either end, queue the sentinels; messages
        // already queued still arrive before the null.
        if (!closed.getAndSet(true)) {
            inbox.add(CLOSED);
            outbox.add(CLOSED);
        }
    }
}
