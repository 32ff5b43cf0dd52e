/*
 * Serves as the yes callback of askQuestion: it stores true in the shared result slot, then
 * releases the semaphore so the waiting thread reads that value.
 */
package unnamed;

import java.util.concurrent.Semaphore;

final class SuccessRunnable implements Runnable
{
    SuccessRunnable(final boolean[] result, final Semaphore semaphore)
    {
        this.result = result;
        this.semaphore = semaphore;
    }

    @Override
    public void run()
    {
        result[0] = true;
        semaphore.release();
    }

    private final boolean[] result;
    private final Semaphore semaphore;
}
