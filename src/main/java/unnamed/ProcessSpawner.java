/*
 * Turns a command list into a commons-exec CommandLine and starts it on a fresh executor. It
 * returns that executor without waiting for the process.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecuteResultHandler;

/**
 * Starts processes in the background, each under its own executor, by which it can be killed.
 */
public class ProcessSpawner {
    /**
     * @param command the program and its arguments, taken as they are (no quoting)
     * @return the executor running the process
     */
    public ProcessExecutor spawn(final List command) throws IOException {
        // The first element is the program, so an empty list throws IndexOutOfBoundsException, and
        // a non-String element throws ClassCastException.
        final CommandLine line = new CommandLine((String) command.get(0));
        for (final Object argument : command.subList(1, command.size())) {
            // Passing false turns off commons-exec quoting, so an argument with spaces reaches the
            // process unchanged.
            line.addArgument((String) argument, false);
        }
        final ProcessExecutor executor = new ProcessExecutor();
        executor.execute(line, new DefaultExecuteResultHandler());
        return executor;
    }
}
