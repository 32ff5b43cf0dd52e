/*
 * Decouples logging from writing. log puts messages into a bounded queue, and one daemon thread
 * takes them in order and passes each to the delegate outside the lock. The queue list also serves
 * as the monitor, and each add or removal calls notifyAll so that blocked log callers, flush
 * callers and the writer recheck their conditions.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class QueuedLogWriter implements LogWriter {

    private final LogWriter delegate;
    private final List queue;
    private final int capacity;

    public QueuedLogWriter(LogWriter delegate, int capacity) {
        this.delegate = delegate;
        this.queue = new LinkedList();
        this.capacity = capacity;
        // writerThread is set by a field initializer, which runs before this constructor body, so
        // the thread already exists here; as a daemon thread, it does not keep the JVM running.
        Thread thread = this.writerThread;
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void log(String origin, LogLevel level, String message, String category, String detail) {
        synchronized (this.queue) {
            // A full queue blocks the caller until the writer takes an entry, and a capacity of
            // zero or less never frees a slot. An interrupt drops this message and returns.
            while (this.queue.size() >= this.capacity) {
                try {
                    this.queue.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

            assert this.queue.size() < this.capacity;

            this.queue.add(new LogMessage(origin, level, message, category, detail));
            this.queue.notifyAll();
        }
    }

    @Override
    public void flush() {
        synchronized (this.queue) {
            // Returns once the writer has taken the last entry, which can be before the delegate
            // has finished writing it. An interrupt is printed, and waiting continues.
            while (!this.queue.isEmpty()) {
                try {
                    this.queue.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void writeLoop() {
        while (true) {
            LogMessage entry;
            synchronized (this.queue) {
                while (this.queue.isEmpty()) {
                    try {
                        this.queue.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        this.queue.notifyAll();
                        return;
                    }
                }

                assert !this.queue.isEmpty();

                entry = (LogMessage) this.queue.remove(0);
                this.queue.notifyAll();
            }

            assert entry != null;

            // Written outside the lock, so log can enqueue new messages while the delegate is
            // working.
            this.delegate.log(entry.origin, entry.level, entry.message, entry.category, entry.detail);
        }
    }

    private final Thread writerThread = new Thread(this::writeLoop, "Queued Log Message Writer");
}
