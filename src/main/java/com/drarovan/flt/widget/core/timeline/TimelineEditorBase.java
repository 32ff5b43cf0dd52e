/*
 * Base for editors that bind a document and a selection target, then tie the document's lifetime
 * to attach and detach through the onDocumentAttached and onDocumentDetached hooks. It lazily
 * builds and caches an evaluation context that exposes the current selection under
 * "editor_selection", and drops the cache on reset. The remaining accessors split between the
 * abstract editor state and getLaneHost. getLaneHost throws IllegalStateException in this class,
 * so selection views and lane-host accessors work only where a subclass overrides it.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.SelectionModel;
import com.drarovan.ramona.expression.eval.EvalContext;

import unnamed.SelectionTarget;
import unnamed.EditorHost;
import unnamed.ChildHandle;
import unnamed.ChildType;
import unnamed.Widget;
import unnamed.BrowserView;
import unnamed.NamedPropertyHolder;
import unnamed.ContextView;
import unnamed.BaseObject2;
import unnamed.ColumnView;
import unnamed.CellDescriptor;
import unnamed.EditorProperty;
import unnamed.Assert;
import unnamed.Parameterized;

public abstract class TimelineEditorBase extends CellDescriptor implements EditorHost {
    protected Parameterized document;
    protected SelectionTarget selectionTarget = null;
    private EvalContext evalContext;

    protected TimelineEditorBase() {
    }

    /**
     * A null trackRoot keeps the current document, while the selection target is always replaced,
     * even by null.
     */
    protected final void bindDocument(Parameterized trackRoot, SelectionTarget view) {
        if (trackRoot != null) {
            this.document = trackRoot;
        }
        this.selectionTarget = view;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (document != null) {
            // The hook runs after the base attach, and only when a document was bound beforehand.
            onDocumentAttached(document);
        }
    }

    @Override
    public void onDetach() {
        // The base must already have left the attached state; the document is then released and
        // cleared before the base detach runs.
        assert Assert.that(!isAttached());
        if (document != null) {
            onDocumentDetached(document);
            document = null;
        }
        super.onDetach();
    }

    public abstract EditorState getEditorState();

    public ConnectionParam createSelectionView() {
        // Precondition: isSelectionReady. Each call builds a new ConnectionParam over the lane
        // host's bounds.
        assert Assert.that(isSelectionReady());
        return new ConnectionParam(this, getLaneHost().getBounds());
    }

    @Override
    public SelectionModel getSelectionModel() {
        return createSelectionView();
    }

    protected void onDocumentAttached(Parameterized document) {
        assert document != null;
    }

    protected void onDocumentDetached(Parameterized document) {
        assert document != null;
    }

    public Parameterized getDocument() {
        return document;
    }

    public SelectionTarget getSelectionTarget() {
        return selectionTarget;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public EvalContext getEvalContext() {
        assert isBound();
        assert isSelectable();
        // Built on first use and cached until onEvalReset clears it.
        if (evalContext == null) {
            evalContext = createEvalContext();
        }
        return evalContext;
    }

    @Override
    protected void onEvalReset() {
        assert isSelectable();
        super.onEvalReset();
        evalContext = null;
    }

    @Override
    protected void onEvalContextCreated(EvalContext evalContext) {
        super.onEvalContextCreated(evalContext);
        // Each new context receives its own selection view, built at creation time.
        evalContext.set("editor_selection", createSelectionView());
    }

    @Override
    public void refresh() throws InvariantFailedException {
        super.refresh();
        // Invariant after refresh: an editable editor always has a document.
        assert Assert.that(!isEditable() || getDocument() != null);
    }


    @Override
    public EditorProperty getStateView() {
        return getLaneHost();
    }

    @Override
    public CellDescriptor getCellModel() {
        return getEditorState();
    }

    @Override
    public ContextView getRenderContext() {
        return getLaneHost();
    }

    @Override
    public CoreNode getCursorModel() {
        return getEditorState();
    }

    @Override
    public ChildType getMeterModel() {
        return getLaneHost();
    }

    @Override
    public ChildHandle getPointModel() {
        return getEditorState();
    }

    @Override
    public BrowserView getRangeModel() {
        return getLaneHost();
    }

    @Override
    public Widget getGridModel() {
        return getEditorState();
    }

    @Override
    public ColumnView getSlotModel() {
        return getLaneHost();
    }

    @Override
    public ObjectRef getNoteModel() {
        return getEditorState();
    }

    @Override
    public BaseObject2 getLaneModel() {
        return getEditorState();
    }

    @Override
    public NamedPropertyHolder getChannelModel() {
        return getLaneHost();
    }

    public LaneHost getLaneHost() {
        // Always throws in this class.
        throw new IllegalStateException();
    }

    @Override
    public Object clone() {
        return getEditorState();
    }
}
