package unnamed;

/**
 * The widget that lays out the sections of the arranger's note editor.
 */
public class SectionLayoutWidget extends CellDescriptor implements WidgetNode {
}
