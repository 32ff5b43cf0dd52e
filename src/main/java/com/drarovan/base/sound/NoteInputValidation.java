/*
 * Three stateless range checks: source ids must fall in 0 to 511, while handles and options need
 * only be non-negative.
 */
package com.drarovan.base.sound;

/**
 * The ranges of the values that a note input sends to its host.
 */
public final class NoteInputValidation {
    /**
     * A note input has 32 * 16 note source ids, 0 through 511.
     */
    private static final int SOURCE_COUNT = 32 * 16;

    private NoteInputValidation() {
    }

    public static boolean isValidSource(final int id) {
        // 512 is the first id rejected, as is -1.
        return id >= 0 && id < SOURCE_COUNT;
    }

    public static boolean isValidHandle(final int handle) {
        return handle >= 0;
    }

    public static boolean isValidOption(final int option) {
        return option >= 0;
    }
}
