/*
 * Maps each kind to a reader that rebuilds a setting from the bytes after its ordinal; read only
 * forwards to that kind's reader, so an IOException from the stream passes straight up to the
 * caller.
 */
package unnamed;

import com.drarovan.base.io.DataInput;

import java.io.IOException;

/**
 * The kinds of settings ({@link AbstractSetting}); a setting is written with the ordinal of its
 * kind, so new kinds go at the end. Each kind reads its settings with the constructor that its
 * class reads them with. No kind of setting is written yet.
 */
public enum SettingKind {
    ;

    /**
     * The per-kind reader, fixed when the constant is built.
     */
    private final Reader reader;

    SettingKind(final Reader reader) {
        this.reader = reader;
    }

    /** Reads a setting of the kind: what its class wrote after the ordinal. */
    AbstractSetting read(final DataInput src) throws IOException {
        return reader.read(src);
    }

    private interface Reader {
        AbstractSetting read(DataInput src) throws IOException;
    }
}
