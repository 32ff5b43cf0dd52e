/*
 * Spawns a sleep process through ProcessSpawner, finds it among this JVM's descendant processes by
 * its argument, and checks that killProcess on the returned executor ends it.
 */
package unnamed;

import static unnamed.UiThread.await;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProcessSpawnerTest {
    /** Killing the executor that the spawner returns ends the process that it launched. */
    @Test
    void killProcessEndsTheSpawnedProcess() throws Exception {
        // The duration, between 40 and 1039 seconds, depends on this JVM's pid so that it marks
        // this test's sleep; for example, pid 12345 gives "385".
        final String seconds = String.valueOf(40 + ProcessHandle.current().pid() % 1000);
        final ProcessExecutor executor = new ProcessSpawner().spawn(List.of("sleep", seconds));
        final ProcessHandle[] sleep = new ProcessHandle[1];
        // The one-element array lets the lambda keep the handle it finds, and await retries until
        // the child process appears.
        await(() -> (sleep[0] = spawned(seconds)) != null);
        try {
            executor.killProcess();
            await(() -> !sleep[0].isAlive());
        } finally {
            // This runs in finally, so the sleep process is ended even if killProcess or the wait
            // fails.
            sleep[0].destroyForcibly();
        }
    }

    private static ProcessHandle spawned(final String seconds) {
        return ProcessHandle.current().descendants()
                .filter(p -> p.info().command().orElse("").endsWith("sleep")
                        && List.of(p.info().arguments().orElse(new String[0])).contains(seconds))
                .findFirst().orElse(null);
    }
}
