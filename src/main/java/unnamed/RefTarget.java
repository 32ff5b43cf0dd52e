/*
 * Declares what an implementer hands out: its parent's connection parameter and a fixed set of
 * references. Most are ChildRefs, with some ParamRef, ValueBase and TimeBase. The interface has no
 * logic; each accessor returns its reference as the implementer defines it.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ParamRef;

/**
 * An object whose type reads and sets the objects that its attributes hold, by id; a track hands
 * out the view of its parent and the objects that its attributes hold, as references.
 */
public interface RefTarget {
    ConnectionParam parentParam();

    ChildRef leftPortReference();

    ChildRef rightPortReference();

    ChildRef midPortReference();

    ParamRef outlineReference();

    ChildRef sourcePortReference();

    ChildRef inputPortReference();

    ChildRef outputPortReference();

    ParamRef boundsReference();

    ChildRef slotReference();

    ChildRef cursorReference();

    ChildRef gridReference();

    ValueBase curveReference();

    ValueBase markerReference();

    ChildRef sendReference();

    ChildRef portRefReference();

    TimeBase durationReference();

    TimeBase lengthReference();
}
