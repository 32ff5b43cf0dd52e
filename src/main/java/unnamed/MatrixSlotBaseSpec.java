/*
 * Supplies one shared type for mixer matrix slots, named mixer_matrix_slot with id 0, under six
 * interfaces at once. It reports MixerMatrixSlot as its widget class and makes a fresh one for
 * each new node.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The type of the slots of the mixer's clip matrix ({@link MixerMatrixSlot}), under all the
 * names by which a slot hands its type out.
 */
public class MatrixSlotBaseSpec extends ExpandedDescriptorSpec
        implements TableColumn, FactoryRefSpec, MouseEventType, MutedDescriptorSpec, OpenLongPathSpec, HumanDescriptor {
    public static final MatrixSlotBaseSpec INSTANCE = new MatrixSlotBaseSpec("mixer_matrix_slot", 0);

    /**
     * Protected, so apart from INSTANCE only subclasses create further types.
     */
    protected MatrixSlotBaseSpec(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getWidgetClass() {
        return MixerMatrixSlot.class;
    }

    /** @return a new slot, before its set-up: a copy of a slot is one of these with its attributes. */
    @Override
    protected ObjectRef createNode() {
        return new MixerMatrixSlot();
    }
}
