/*
 * HostAdapter subclass whose only constructor hands the given PluginHost to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.HostAdapter;

public class NoteEditorAdapter extends HostAdapter {
    public NoteEditorAdapter(PluginHost host) {
        super(host);
    }
}
