/*
 * Holds the shown state of an editor for marker names and colours, and groups its edits into undo
 * steps. Setup runs initEditor, then initControls, then completeInit; isConsistent is true only
 * after completeInit and only while a model is set. User input goes through editName or editColor
 * to the subclass's apply methods. beginUndo and endUndo bracket a batch of changes: the first
 * opens one step per document, and the second closes them all.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of an editor of the name and colour of markers. It shows one name and one colour, with
 * a flag for colours that differ (as the popup colour chooser binds a colour and an "is_mixed"
 * flag), and hands a name or colour that the user enters to {@link #applyName(String)} or
 * {@link #applyColor(ColorValue)}. An undo step takes in the changes of all the markers at once.
 */
public abstract class NameColorEditor {
    /**
     * The source of the markers; it stays null until initEditor runs.
     */
    private MarkerModel model;
    private boolean initComplete;
    /**
     * These values are written through the protected setters and read through the public getters.
     */
    private String nameText;
    private ColorValue color;
    private boolean colorMixed;
    /** The documents whose step is open, in the order they were entered. */
    private final List<Context> openSteps = new ArrayList<>();

    /**
     * @param nodeAccess the port of the editor's node; none is read here
     * @param model the markers to edit
     */
    protected void initEditor(final NodePort nodeAccess, final MarkerModel model) {
        this.model = model;
    }

    /** Shows the name and colour of the markers. */
    protected void initControls() {
        refresh();
    }

    protected void completeInit() {
        initComplete = true;
    }

    protected boolean isConsistent() {
        return initComplete && model != null;
    }

    /** Shows the name and colour of the markers again. */
    public void refresh() {
    }

    protected List<Marker> getItems() {
        // Throws NullPointerException if initEditor has not yet set a model.
        return model.getMarkers();
    }

    public String getNameText() {
        return nameText;
    }

    protected void setNameText(final String text) {
        nameText = text;
    }

    public ColorValue getColor() {
        return color;
    }

    protected void setColor(final ColorValue color) {
        this.color = color;
    }

    public boolean isColorMixed() {
        return colorMixed;
    }

    protected void setColorMixed(final boolean mixed) {
        colorMixed = mixed;
    }

    /** The user entered a name. */
    public void editName(final String name) {
        applyName(name);
    }

    /** The user chose a colour. */
    public void editColor(final ColorValue color) {
        applyColor(color);
    }

    protected abstract void applyName(String name);

    protected abstract void applyColor(ColorValue color);

    /**
     * Opens one step in each document that holds a marker: the changes until {@link #endUndo()}
     * are one step of its history.
     *
     * @param name the name of the step; the history keeps none
     */
    protected void beginUndo(final String name) {
        // The loop visits every marker, so markers that share a document would open its step
        // twice; the contains check below prevents that.
        for (final Marker marker : getItems()) {
            final ObjectRef parent = marker.getParent();
            // A marker with no parent, or whose parent has no document, is skipped and opens no
            // step.
            final Context document = parent == null ? null : parent.getDocumentContext();
            if (document != null && !openSteps.contains(document)) {
                document.enter();
                openSteps.add(document);
            }
        }
    }

    protected void endUndo() {
        // Steps close in the reverse order they were opened, and the list ends empty. For markers
        // in documents A, B, A, beginUndo enters A and then B, and endUndo releases B and then A.
        // With no open steps, nothing happens.
        for (int i = openSteps.size() - 1; i >= 0; i--) {
            openSteps.remove(i).release();
        }
    }
}
