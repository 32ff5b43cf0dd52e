package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * An editor of a text of the targets of a port: a label, a field that shows the text and takes a
 * new one, and a button. Confirming the field runs its slot, which writes the text to the targets
 * ({@link #applyText}) inside one edit of their document; the button's slot shows their text
 * again. What the field shows ({@link #showText}) is left to the subclass.
 */
public abstract class TargetTextEditor implements Refreshable {
    private NodePort port;
    private Workspace workspace;
    private final List<Object> targets = new ArrayList<>();
    private TextLabel label;
    private TextLabel field;
    private ParameterSlot fieldSlot;
    private ParameterSlot buttonSlot;
    private boolean initComplete;
    private Context editScope;
    private String editName;

    protected TargetTextEditor() {
    }

    /** The editor edits the targets of the port, in the workspace. */
    protected void initEditor(final NodePort port, final Workspace workspace) {
        this.port = port;
        this.workspace = workspace;
    }

    /** Makes the label, the field and the slots of the field and of the button. */
    protected void buildControls() {
        label = TextLabel.create();
        field = TextLabel.create();
        fieldSlot = createFieldSlot();
        buttonSlot = createButtonSlot();
    }

    /** The editor is complete: it shows its targets. */
    protected void completeInit() {
        initComplete = true;
        refresh();
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public abstract EditorStyle getEditorStyle();

    /** Shows the targets again; the base shows nothing of them. */
    @Override
    public void refresh() {
    }

    public TextLabel getLabel() {
        return label;
    }

    public TextLabel getField() {
        return field;
    }

    public NodePort getPort() {
        return port;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    /** @return the nodes whose text the editor edits. */
    public List<Object> getTargets() {
        return targets;
    }

    /** The nodes become the targets, and the editor shows them. */
    public void setTargets(final List<?> nodes) {
        targets.clear();
        targets.addAll(nodes);
        refresh();
    }

    /** The field shows the text; null shows an empty field. */
    protected void showText(final String text) {
        field.setTextValue(text == null ? "" : text);
    }

    /** The field was confirmed: its slot writes the text that it holds. */
    public void confirm() {
        ((ActionHandle) fieldSlot).invoke();
    }

    /** The button was pressed: its slot runs. */
    public void press() {
        ((ActionHandle) buttonSlot).invoke();
    }

    /** @return where the editor finds the document of its targets: the editor itself. */
    protected TargetTextEditor getContext() {
        return this;
    }

    /** @return the document of the port, or null while the port is in none. */
    public Context getDocument() {
        return port instanceof ObjectRef ref ? ref.getDocumentContext() : null;
    }

    /** @return where the edits of the document go: the document, whose history takes them as one step. */
    protected Context getEditScope(final Context document) {
        return document;
    }

    /** Starts the edit of the name: the changes until {@link #endEdit()} make one step of the scope. */
    protected void beginEdit(final String name, final Context scope) {
        editName = name;
        editScope = scope;
        new UndoManager(scope).beginGroup(name);
    }

    protected void endEdit() {
        new UndoManager(editScope).endGroup();
        editScope = null;
        editName = null;
    }

    /** @return the name of the edit in progress, or null. */
    public String getEditName() {
        return editName;
    }

    protected abstract ParameterSlot createFieldSlot();

    protected abstract ParameterSlot createButtonSlot();

    /** Writes the text to the targets. */
    protected abstract void applyText(String text);
}
