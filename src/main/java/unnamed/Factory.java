/*
 * Channel properties object that stores a label, a selection flag and a node port. It notifies a
 * separate listener list for the label and for the selection, and only when the value actually
 * changes. Reads and writes assert canAccess(), which is checked only when assertions are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyElement;

import java.util.Objects;

/**
 * The properties of a channel as their type ({@link ChannelProperties}) hands them out: the class
 * of the concrete ones, which make the level, switch and note channel objects of the slots. Beside
 * the attributes of its base it holds its label, whether it is selected and the port of its node,
 * which its type sets as the document holds them; the label and the selection have listeners of
 * their own.
 */
public abstract class Factory extends ParameterBase2 implements PropertyElement {
    String label = "";
    boolean selected;
    NodePort nodePort;
    private ListenerList labelListeners;
    private ListenerList selectedListeners;

    @Override
    public Factory getFactory() {
        // The registry wraps this object, and the cast assumes the wrapper is a Factory.
        return (Factory) getRegistry().wrap(this);
    }

    @Override
    public ChannelProperties getRegistry() {
        return ChannelProperties.INSTANCE;
    }

    /** @return the label of the channel, empty for none. */
    public String getLabel() {
        assert canAccess();
        return label;
    }

    /** Sets the label; its listeners hear of a change. */
    public void setLabelRaw(final String value) {
        assert canAccess();
        // The field is updated before listeners fire, so a listener that calls getLabel sees the
        // new value. Objects.equals handles a null label without throwing, and setting "Bass"
        // twice fires only once.
        final String old = label;
        label = value;
        if (!Objects.equals(value, old)) {
            ListenerList.fire(labelListeners, this, value, old);
        }
    }

    public void addLabelListener(final ValueListener listener) {
        assert canAccess();
        // The list starts null and ListenerList.add returns the list to keep, which is why the
        // field is reassigned.
        labelListeners = ListenerList.add(labelListeners, listener);
    }

    public void removeLabelListener(final ValueListener listener) {
        ListenerList.remove(labelListeners, listener);
    }

    public boolean isSelected() {
        assert canAccess();
        return selected;
    }

    /** Selects the channel or not; the listeners of the selection hear of a change. */
    public void setSelectedRaw(final boolean value) {
        assert canAccess();
        final boolean old = selected;
        selected = value;
        if (value != old) {
            ListenerList.fire(selectedListeners, this, value, old);
        }
    }

    public void addSelectedListener(final ValueListener listener) {
        assert canAccess();
        selectedListeners = ListenerList.add(selectedListeners, listener);
    }

    public void removeSelectedListener(final ValueListener listener) {
        ListenerList.remove(selectedListeners, listener);
    }

    /** @return the port of the channel's node, or null. */
    public ObjectRef getNodePort() {
        assert canAccess();
        // The stored port is cast to ObjectRef, and a port that is not one throws
        // ClassCastException.
        return (ObjectRef) nodePort;
    }
}
