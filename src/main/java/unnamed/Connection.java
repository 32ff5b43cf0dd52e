/*
 * Describes a cable between two ports for drawing on the connection canvas. It gives the view
 * context that drawing needs and whether the cable may be drawn. It gives the source and target
 * ports, which may be null, apart from the ends as patched. It also gives the label at the cable's
 * middle and the flag in the label's check box.
 */
package unnamed;

/**
 * A patch cable from an output port to an input port, as the connection canvas shows it. The
 * object that holds it under an attribute attaches it there.
 */
public interface Connection extends Element, ChildModule {
    /** @return where the connection is shown: the theme, the zoom and the places of the ports. */
    Context getContext();

    /** @return whether the connection may be drawn; an invalid one is logged instead. */
    boolean isValid();

    boolean isVisible();

    /** @return the port that the signal leaves, or null while there is none. */
    Port getSource();

    /** @return the port that the signal enters, or null while there is none. */
    Port getTarget();

    /** @return the port at the source end as the user patched it. */
    Port getSourceEnd();

    /** @return the port at the target end as the user patched it. */
    Port getTargetEnd();

    /** @return the text shown at the middle of the cable, empty for none. */
    String getLabel();

    /** @return the flag shown in the label's check box. */
    BooleanValue getFlag();
}
