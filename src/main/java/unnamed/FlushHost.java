/*
 * Items are posted onto one of four lists under the object lock. The first post made while nothing
 * is pending stores the caller's task and schedules it through Localization. The task takes the
 * queued items with one of the take methods, hands them to dispatch, and then calls flush. flush
 * has to come after the take, because it decides whether to run the task again by checking that
 * task's channel for items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers items on four channels until a flush task, run on the UI thread, takes them and hands
 * them to its callback. One flush task is pending at a time: items posted while it is pending wait
 * for it. A task that leaves the host pending keeps later items waiting until one clears it.
 */
public final class FlushHost
{
    /**
     * Exactly four lists, created in the constructor; a channel outside 0 to 3 throws
     * IndexOutOfBoundsException at the get.
     */
    private final List<List<Object>> channels = new ArrayList<>();
    private boolean pending;
    private Runnable task;
    private int taskChannel;

    public FlushHost()
    {
        for (int i = 0; i < 4; i++)
        {
            channels.add(new ArrayList<>());
        }
    }

    /**
     * Queues the item on the channel (0 to 3) and, unless a flush is pending, posts the flush task
     * to the UI thread.
     */
    public synchronized void post(final int channel, final Object item, final Runnable flushTask)
    {
        channels.get(channel).add(item);
        // While pending, a post only queues its item and its flushTask is ignored. For example,
        // post(2, a, t1) followed by post(0, b, t2) schedules only t1, with taskChannel 2.
        if (!pending)
        {
            pending = true;
            task = flushTask;
            taskChannel = channel;
            Localization.getInstance().invokeLater(flushTask);
        }
    }

    synchronized Object takeFirst()
    {
        return take(0);
    }

    synchronized Object takeSecond()
    {
        return take(1);
    }

    synchronized Object takeThird()
    {
        return take(2);
    }

    synchronized Object takeFourth()
    {
        return take(3);
    }

    /**
     * Takes the items of all channels, the first channel's before the second's and so on, and
     * leaves the host empty.
     */
    synchronized Object takeReset()
    {
        final List<Object> items = new ArrayList<>();
        for (final List<Object> channel : channels)
        {
            items.addAll(channel);
            channel.clear();
        }
        // Returns null rather than an empty list when every channel is empty.
        return items.isEmpty() ? null : items;
    }

    /**
     * @return the channel's items in the order they were posted, or null if it has none.
     */
    private Object take(final int channel)
    {
        final List<Object> queued = channels.get(channel);
        if (queued.isEmpty())
        {
            return null;
        }
        // The items are copied before clearing, so the returned list keeps them.
        final List<Object> items = new ArrayList<>(queued);
        queued.clear();
        return items;
    }

    /**
     * Hands the items that a take returned to the callback, in order.
     */
    void dispatch(final Object items, final FlushCallback callback)
    {
        // Not synchronized, and a take that found nothing returns null, so callers must check for
        // null first; a null here throws NullPointerException.
        for (final Object item : (List<?>) items)
        {
            callback.flushed(item);
        }
    }

    synchronized void setPending(final boolean pending)
    {
        this.pending = pending;
        if (!pending)
        {
            task = null;
        }
    }

    /**
     * Ends a flush: if items were posted meanwhile on the channel of the pending task, the task runs
     * again; otherwise nothing is pending any more.
     */
    synchronized void flush()
    {
        // Only the pending task's channel is checked. Items on other channels stay queued until a
        // later post or take.
        if (channels.get(taskChannel).isEmpty())
        {
            setPending(false);
        }
        else
        {
            Localization.getInstance().invokeLater(task);
        }
    }
}
