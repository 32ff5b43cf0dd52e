/*
 * Creates threads named prefix-1, prefix-2 and so on. They go into the security manager's thread
 * group when one is installed, and otherwise into the creating thread's group. Each thread is set
 * to non-daemon and given the configured priority. The AtomicInteger keeps the numbers distinct
 * across concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final ThreadGroup threadGroup;
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;
    private final int priority;

    NamedThreadFactory(String prefix, int priority) {
        final SecurityManager s = System.getSecurityManager();
        threadGroup = s != null ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = prefix + "-";
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(threadGroup, r,
                namePrefix + threadCounter.getAndIncrement(),
                0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != priority) {
            t.setPriority(priority);
        }
        return t;
    }
}
