/*
 * Holds no state and cannot be instantiated; LOG is the same logger object as Platform.LOG.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

/**
 * The checks and the log of the plug-in scan.
 */
public final class PluginDebug extends Assertions {

    /** The program's log, which the scan reports to. */
    public static final org.slf4j.Logger LOG = Platform.LOG;

    private PluginDebug() {
    }
}
