/*
 * Holds a workspace's preferences and runs deferred query calls. perform gathers the values,
 * evaluates the query, writes the result out and reports to a callback. access$1400 is the static
 * entry through which other code starts such a call on a given workspace.
 */
package unnamed;

import com.drarovan.flt.document.file.ExportTarget;
import com.drarovan.flt.document.file.ImportSource;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.Query;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Where a document is worked on: with the preferences that its views follow.
 */
public class Workspace {
    private final Preferences preferences;

    public Workspace(final Preferences preferences) {
        this.preferences = preferences;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Runs a call: the query takes the parameters followed by the values read from the inputs, in
     * their order, and the arguments; its result is written to each output, and then handed to
     * the callback. A failure of a read, the query or a write ends the call, and the callback is
     * told of it.
     */
    private void perform(final Query query, final ImportSource[] inputs, final ExportTarget[] outputs,
                         final List params, final Object[] args, final CompletionCallback callback) {
        final Object result;
        try {
            // Copied so that adding the read values never changes the caller's params list.
            final List<Object> values = new ArrayList<>(params);
            for (final ImportSource input : inputs) {
                values.add(input.read());
            }
            result = query.evaluate(values, args);
            // Outputs are written in order, so if one fails, those before it have already received
            // the result.
            for (final ExportTarget output : outputs) {
                output.write(result);
            }
        } catch (final IOException | RuntimeException e) {
            callback.failed(e);
            return;
        }
        // This is outside the try, so an exception thrown by completed is not turned into a call
        // to failed.
        callback.completed(result);
    }

    /** The accessor by which a deferred call reaches {@link #perform}. */
    static void access$1400(final Workspace owner, final Query query, final ImportSource[] inputs,
                            final ExportTarget[] outputs, final List params, final Object[] args,
                            final CompletionCallback callback) {
        owner.perform(query, inputs, outputs, params, args, callback);
    }
}
