/*
 * Serves as the no callback of askQuestion: it stores false in the shared result slot, then
 * releases the semaphore so the waiting thread reads that value.
 */
package unnamed;

import java.util.concurrent.Semaphore;

final class FailureRunnable implements Runnable
{
    FailureRunnable(final boolean[] result, final Semaphore semaphore)
    {
        this.result = result;
        this.semaphore = semaphore;
    }

    @Override
    public void run()
    {
        result[0] = false;
        semaphore.release();
    }

    private final boolean[] result;
    private final Semaphore semaphore;
}
