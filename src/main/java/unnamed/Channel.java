/*
 * Combines state reset and child-module behaviour with a channel's name and comment updates and
 * its change listeners. It also gives access to its object, node and meter source, along with the
 * contexts that describe them.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A channel of the mixer: its devices, clips and scenes, its links (devices, slots, routings,
 * settings, transport, parameters, meter source), and what an attribute of a parameter holds it
 * by.
 */
public interface Channel extends ChannelLink, ChildModule {
    /** Sets the name, as the document asks; the change is heard like any other. */
    void updateName(String name);

    void updateComment(String comment);

    void addChangeListener(ValueListener listener);

    void removeChangeListener(ValueListener listener);

    ObjectRef getObject();

    ObjectContext getObjectContext();

    CoreNode getNode();

    NodeContext getNodeContext();

    MeterSourceBase getBaseMeterSource();
}
