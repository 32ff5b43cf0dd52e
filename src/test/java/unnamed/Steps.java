/*
 * Counts how often a fresh document's context is entered, for tests that measure steps over a
 * given root.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;

/** Counts the steps of a document: the times that it is entered. */
final class Steps {
    private int count;

    private Steps() {
    }

    /** @return the counter of the steps of a new document whose root is the object. */
    static Steps of(final ObjectRef root) {
        final Steps steps = new Steps();
        // The context isn't kept; the listener's closure is what holds the counter and raises it.
        new Context(new ObjectModel(), root).addDocumentListener(new DocumentListener() {
            @Override
            public void contextEntered(final Context context) {
                steps.count++;
            }
        });
        return steps;
    }

    /** @return the steps counted since the start or the last reset. */
    int count() {
        return count;
    }

    void reset() {
        // Later entries count up from zero again.
        count = 0;
    }
}
