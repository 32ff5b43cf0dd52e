/*
 * Edits one name and one color shared by several markers at once. refresh shows the items' common
 * name and color, or a mixed state when they differ. Applying a name or color writes it to every
 * item inside one undo step, then recomputes what is shown.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;
import java.util.List;

public class MultiMarkerEditor extends NameColorEditor {
    /**
     * Runs init, which sets up the editor and its controls, then completeInit, then asserts
     * consistency.
     */
    public static MultiMarkerEditor create(NodePort nodeAccess, MarkerModel model) {
        final MultiMarkerEditor impl = new MultiMarkerEditor();
        impl.init(nodeAccess, model);
        impl.completeInit();
        assert InvariantCheck.holds(impl.isConsistent());
        return impl;
    }

    protected MultiMarkerEditor() {
    }

    protected final void init(NodePort nodeAccess, MarkerModel model) {
        super.initEditor(nodeAccess, model);
        this.initControls();
    }

    @Override
    public void refresh() {
        super.refresh();
        this.refreshCommonName();
        this.refreshCommonColor();
    }

    private void refreshCommonColor() {
        ColorValue color = null;
        boolean mixed = false;
        // The first marker's color becomes the reference, and the first one that differs marks the
        // field mixed and ends the scan. With no items the color stays null and mixed stays false.
        for (final Marker marker : (List<Marker>) this.getItems()) {
            if (color == null) {
                color = marker.getColor();
            }
            else if (!color.isSameAs(marker.getColor())) {
                this.setColorMixed(true);
                this.setColor(ColorValue.MIXED);
                return;
            }
        }
        this.setColorMixed(mixed);
        this.setColor(color);
    }

    private void refreshCommonName() {
        String name = null;
        for (final Marker marker : (List<Marker>) this.getItems()) {
            if (name == null) {
                name = marker.getName();
            }
            else if (!name.equals(marker.getName())) {
                this.setNameText("(mixed)");
                return;
            }
        }
        this.setNameText(name);
    }

    @Override
    protected void applyName(final String name) {
        // The placeholder shown for differing names is never written back, so confirming it leaves
        // every name unchanged.
        if (name.equals("(mixed)")) {
            return;
        }
        this.beginUndo("Change Marker Name");
        for (final Marker marker : (List<Marker>) this.getItems()) {
            marker.setName(name);
        }
        this.endUndo();
        this.refreshCommonName();
    }

    @Override
    protected void applyColor(final ColorValue color) {
        this.beginUndo("Change Marker Color");
        for (final Marker marker : (List<Marker>) this.getItems()) {
            marker.setColor(color);
        }
        this.endUndo();
        this.refreshCommonColor();
    }
}
