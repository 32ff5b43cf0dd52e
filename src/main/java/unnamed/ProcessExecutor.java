package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;

/**
 * Executor that remembers the launched process so it can be destroyed later.
 */
class ProcessExecutor extends DefaultExecutor
{
    /**
     * Holds only the most recently launched process.
     */
    private Process process;

    @Override
    protected Process launch(CommandLine command, Map env, File dir) throws IOException
    {
        process = super.launch(command, env, dir);
        return process;
    }

    public void killProcess()
    {
        // Does nothing if no process has been launched yet.
        if (process != null)
        {
            process.destroy();
        }
    }
}
