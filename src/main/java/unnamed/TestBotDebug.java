/*
 * Gives the test bot code a shared logger, the platform's slf4j logger, alongside the checks it
 * inherits from Assertions; the class cannot be instantiated.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

/**
 * The checks and the log of the test bots.
 */
public final class TestBotDebug extends Assertions {

    /** The program's log, which the test bots report to. */
    public static final org.slf4j.Logger LOG = Platform.LOG;

    private TestBotDebug() {
    }
}
