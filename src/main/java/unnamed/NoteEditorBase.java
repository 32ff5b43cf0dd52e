/*
 * Abstract section node whose many view, layout, handle, selection and timeline accessors all
 * funnel into two sources. Descriptor-style accessors return the shared
 * NoteEditorSectionDescriptor singleton. Model-style accessors, including getSession and clone,
 * return getEditor. getEditor casts this object to NoteEditorSectionFactory and asks that
 * descriptor to duplicate it. No state is kept here: subclasses do the setup and then call
 * finishInit.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class NoteEditorBase extends SectionNode implements NoteEditorPanel {
    protected NoteEditorBase() {
    }

    /**
     * This works only when the object is a NoteEditorSectionFactory; otherwise the cast throws
     * ClassCastException. Each call asks the descriptor again and caches nothing.
     */
    public NoteEditorSectionFactory getEditor() {
        return (NoteEditorSectionFactory) NoteEditorSectionDescriptor.INSTANCE.duplicate((CoreNode) (NoteEditorSectionFactory) this);
    }

    public NoteEditorSectionDescriptor getDescriptor() {
        return NoteEditorSectionDescriptor.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public SectionNodeType getViewModel() {
        return this.getDescriptor();
    }

    @Override
    public SectionNode getModel() {
        return this.getEditor();
    }

    @Override
    public TypeDescriptor createRenderer() {
        return this.getDescriptor();
    }

    @Override
    public CoreNode getEditorBinding() {
        return this.getEditor();
    }

    @Override
    public ViewType getViewDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ViewNode getEditorPeer() {
        return this.getEditor();
    }

    @Override
    public LayoutType getLayoutDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public CellDescriptor createPeer() {
        return this.getEditor();
    }

    @Override
    public ChildType getHandleDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ChildHandle getHandleModel() {
        return this.getEditor();
    }

    @Override
    public BrowserView getSelectionDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Widget getSelectionModel() {
        return this.getEditor();
    }

    @Override
    public ColumnView getTimelineDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public BaseObject2 getTimelineModel() {
        return this.getEditor();
    }

    @Override
    public ObjectRef getSession() {
        return this.getEditor();
    }

    @Override
    public NamedPropertyHolder getCursorDescriptor() {
        return this.getDescriptor();
    }

    /**
     * Returns the descriptor's duplicate instead of calling Object.clone, so no
     * CloneNotSupportedException can come from here.
     */
    @Override
    public Object clone() {
        return this.getEditor();
    }

    /**
     * Empty final hook that NoteEditorSectionFactory.initialize calls right after attach.
     */
    protected final void finishInit() {
    }
}
