/*
 * Defines a node type with a boolean and a string attribute, nodes that also expose a view of the
 * label owned by something else, and an Editors subclass of ParameterWidgetBase. Editors puts one
 * editor per parameter in a row and records the parameters of each build. The tests bind and
 * unbind sources to check which parameters get editors and that editors follow, then stop
 * following, their parameters. They also check that a click on an editor sets the parameter on
 * every node of a nodes source.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.NodeProperty;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ParameterWidgetBaseTest {

    /** A type of nodes with a boolean and a string attribute. */
    static final class NodeType extends AbstractPreferences {
        final BooleanProperty muted = new BooleanProperty("muted", 1, this, false, 0);
        final StringProperty label = new StringProperty("label", 2, this, "", null, 0, 64, 0);

        NodeType() {
            super("test_node", 0);
            addField(muted, null);
            addField(label, null);
        }
    }

    /**
     * One type shared by all nodes; its label field is also what the extra view in getObservables
     * points at.
     */
    static final NodeType TYPE = new NodeType();

    /** A node of the type; it also names a view of its label that another object owns. */
    static final class Node extends ObjectRef {
        Node(final boolean muted, final String label) {
            setAttribute("muted", muted);
            setAttribute("label", label);
        }

        @Override
        public AbstractPreferences getPreferences() {
            return TYPE;
        }

        @Override
        public List<NodeProperty> getObservables() {
            // The base list is copied into a new ArrayList before the extra view is appended.
            final List<NodeProperty> views = new ArrayList<>(super.getObservables());
            // This view is owned by a non-node, so building must leave it out, as the first test
            // checks.
            views.add(new ParameterRef("not a node", TYPE.label));
            return views;
        }
    }

    /** Puts the editors of the parameters in a row and keeps the parameters of each build. */
    static final class Editors extends ParameterWidgetBase {
        final List<List<ParameterRef>> builds = new ArrayList<>();

        @Override
        protected Widget buildWidget(final Object source, final List<ParameterRef> parameters) {
            // Keeps the list passed to each build so the tests can count builds and read the
            // parameter names.
            builds.add(parameters);
            final LinearLayout row = LinearLayout.createHorizontal();
            for (final ParameterRef parameter : parameters) {
                // createWidgetForNode makes an editor bound to the parameter; the tests read these
                // editors back as TextLabels.
                row.addChild(createWidgetForNode(parameter));
            }
            return row;
        }

        TextLabel editor(final int index) {
            // The built row is the single child at index 0, and its editors follow the parameter
            // order, muted then label.
            return (TextLabel) getChild(0).getChild(index);
        }
    }

    static List<String> names(final List<ParameterRef> parameters) {
        return parameters.stream().map(ParameterRef::getName).toList();
    }

    @Test
    void bindingBuildsOneWidgetOfTheSettableParametersAndUnbindingTearsItDown() {
        final Node kick = new Node(true, "Kick");
        final Editors editors = new Editors();
        editors.setSource(kick);

        assertEquals(1, editors.builds.size());
        assertEquals(List.of("muted", "label"), names(editors.builds.get(0)), "the read-only view is left out");
        assertEquals(1, editors.getChildCount());
        final TextLabel label = editors.editor(1);
        // muted is true for kick, so its editor reads On.
        assertEquals("On", editors.editor(0).getText());
        assertEquals("Kick", label.getText());
        kick.setAttribute("label", "Snare");
        assertEquals("Snare", label.getText(), "an editor follows its parameter");

        // Unbinding removes the row and detaches its editors, so later attribute changes no longer
        // reach the old label.
        editors.setSource(null);
        assertEquals(0, editors.getChildCount());
        kick.setAttribute("label", "Hat");
        assertEquals("Snare", label.getText(), "a torn down editor watches no more");

        final Node clap = new Node(false, "Clap");
        editors.setSource(clap);
        editors.setSource(kick);
        // Each setSource builds again, taking the count from 1 to 3, and only kick's editors
        // remain in the row.
        assertEquals(3, editors.builds.size(), "one build for each source");
        assertEquals(1, editors.getChildCount());
        assertEquals("Hat", editors.editor(1).getText());
        clap.setAttribute("label", "Rim");
        assertEquals("Hat", editors.editor(1).getText(), "the editors of the other source are gone");
    }

    @Test
    void aClickOnAnEditorSetsTheParameterOfEveryNodeOfTheNodesSource() {
        final Node first = new Node(false, "One");
        final Node second = new Node(false, "Two");
        final Editors editors = new Editors();
        // The nodes source lists both nodes, so a change made through an editor is applied to each
        // of them.
        editors.setNodesSource(new ChangeEvent(List.of(first, second)));
        editors.setSource(first);
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(editors);
        root.setSize(200, 40);
        // Painting once gives the editors their positions before a press is aimed at one of them.
        root.paint(new CairoBitmap(200, 40).graphics());

        final TextLabel muted = editors.editor(0);
        assertEquals("Off", muted.getText());
        // A press 2 pixels inside the muted editor toggles it from Off to On on both nodes.
        root.pointerPressed(muted.getX() + 2, muted.getY() + 2, 1);
        assertEquals(true, first.getAttribute("muted"));
        assertEquals(true, second.getAttribute("muted"));
        assertEquals("On", muted.getText());

        // Without a nodes source, the editor sets only the parameter that it shows.
        editors.setNodesSource(null);
        editors.setSource(second);
        root.paint(new CairoBitmap(200, 40).graphics());
        root.pointerPressed(editors.editor(0).getX() + 2, editors.editor(0).getY() + 2, 1);
        // second goes back from true to false while first keeps true, so only the shown node
        // changed.
        assertEquals(false, second.getAttribute("muted"));
        assertEquals(true, first.getAttribute("muted"));
    }
}
