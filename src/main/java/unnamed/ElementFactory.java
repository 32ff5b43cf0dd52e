/*
 * Declares a timeline's factory: its elements and store node, a test of which document elements it
 * takes, a view maker taking an element and its time, and attach, refresh and change notices.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ElementView;
import com.drarovan.ramona.core.CoreNode;

import java.util.Collection;

/**
 * Makes the views of a timeline's elements and hears of the elements' changes.
 */
public interface ElementFactory {
    Collection getElements();

    CoreNode getStore();

    boolean acceptsElement(DocumentElement element);

    ElementView createElement(DocumentElement element, TimedElement time);

    /** The view is one of the timeline's from now on. */
    void attach(ElementView element);

    /** The views were made anew. */
    void onRefresh();

    void onElementChanged(DocumentElement element, ElementChange change);
}
