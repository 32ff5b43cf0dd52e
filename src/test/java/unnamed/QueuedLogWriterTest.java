/*
 * Checks that a queue-backed log writer hands each message to its delegate in the order given,
 * always on one named worker thread. It also checks that a full bounded queue makes a logging
 * thread block until there is room. The delegate stalls on a latch, so the test can fill the
 * one-slot queue and watch a third caller wait.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class QueuedLogWriterTest {

    @Test
    void messagesReachTheDelegateInOrderOnTheWriterThreadAndALoggerWaitsForRoom() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final List<String> written = new CopyOnWriteArrayList<>();
        final List<String> threads = new CopyOnWriteArrayList<>();
        // Every delegate call blocks on release first, so the worker thread stays stuck inside the
        // first message until the latch opens.
        final QueuedLogWriter writer = new QueuedLogWriter(new LogWriter() {
            @Override
            public void log(String origin, LogLevel level, String message, String category, String detail) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                written.add(origin + ":" + message + ":" + category + ":" + detail);
                threads.add(Thread.currentThread().getName());
            }

            @Override
            public void flush() {
            }
        }, 1);

        writer.log("a", null, "one", "c", "d");
        writer.log("a", null, "two", "c", "d");
        // The writer holds "one", "two" fills the queue: a third log waits until there is room.
        final Thread third = new Thread(() -> writer.log("b", null, "three", null, null));
        third.start();
        // After 200 ms the third thread must still be alive, blocked in log because the one-slot
        // queue is full.
        third.join(200);
        assertTrue(third.isAlive());

        release.countDown();
        third.join(5000);
        writer.flush();
        // The delegate runs on another thread, so the test polls for up to five seconds until all
        // three entries arrive instead of reading the list at once.
        final long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (written.size() < 3 && System.nanoTime() < end) {
            Thread.sleep(10);
        }

        // The null category and detail of the third message come out as "null" through string
        // concatenation in the delegate.
        assertEquals(List.of("a:one:c:d", "a:two:c:d", "b:three:null:null"), written);
        assertEquals(List.of("Queued Log Message Writer"), threads.stream().distinct().toList());
    }
}
