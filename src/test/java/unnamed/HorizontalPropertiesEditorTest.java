/*
 * Checks that the horizontal properties editor lays out one column per parameter of a node, each
 * holding the parameter's shown name over its editor, with a rule between neighbouring columns and
 * an empty widget filling the rest of the row. NodeType declares three properties, Node gives each
 * a value, and Editor refuses an editor for "hidden", so the test can see that a parameter without
 * an editor drops out of the row entirely.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HorizontalPropertiesEditorTest {

    static final class NodeType extends AbstractPreferences {
        NodeType() {
            super("hp_node", 0);
            addField(new BooleanProperty("muted", 1, this, false, 0), null);
            addField(new StringProperty("hidden", 2, this, "", null, 0, 64, 0), null);
            addField(new StringProperty("trackLabel", 3, this, "", null, 0, 64, 0), null);
        }
    }

    /**
     * One shared preference type, which every Node returns from getPreferences.
     */
    static final NodeType TYPE = new NodeType();

    static final class Node extends ObjectRef {
        Node() {
            setAttribute("muted", true);
            setAttribute("hidden", "x");
            setAttribute("trackLabel", "Kick");
        }

        @Override
        public AbstractPreferences getPreferences() {
            return TYPE;
        }
    }

    /** An editor that has no editor for the parameter "hidden". */
    static final class Editor extends HorizontalPropertiesEditorWidget {
        Editor() {
            initWidget();
            // Both steps run here, initWidget first, so the editor is fully built before the test
            // shows it and gives it a source.
            onCreate();
        }

        @Override
        protected Widget createWidgetForNode(final ParameterRef parameter) {
            // Returning null for "hidden" leaves that parameter without an editor; the test then
            // expects neither a column nor a rule for it.
            return parameter.getName().equals("hidden") ? null : super.createWidgetForNode(parameter);
        }
    }

    /** Each shown editor under its name, a rule between two, none before the first. */
    @Test
    void theEditorsStandInARowUnderTheirNamesWithRulesBetween() {
        final Editor editor = new Editor();
        ColorValuesEditorTest.show(editor, 300, 60);
        editor.setSource(new Node());
        final Widget row = editor.getChild(0);
        assertEquals(4, row.getChildCount(), "muted, a rule, track label, the room after; nothing of the hidden one");
        final List<String> names = List.of("Muted", "Track label");
        // The columns sit at the even indices 0 and 2 with the rule at 1, so i / 2 maps them to
        // names 0 and 1; the property "trackLabel" is expected to show as "Track label".
        for (final int i : new int[] {0, 2}) {
            final Widget column = row.getChild(i);
            assertEquals(names.get(i / 2), ((TextLabel) column.getChild(0)).getText());
            assertEquals(2, column.getChildCount());
        }
        assertInstanceOf(CellBuilder.class, row.getChild(1));
        // Index 3 is the room after the last column: an empty widget, not a further rule.
        assertEquals(0, row.getChild(3).getChildCount());
        assertEquals("Kick", ((TextLabel) row.getChild(2).getChild(1)).getText());
    }
}
