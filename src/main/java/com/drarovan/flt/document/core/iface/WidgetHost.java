/*
 * Declares how a widget host hands out its document and its shared context. getSession is a
 * default alias of getContext, so an implementation supplies only getRoot and getContext.
 */
package com.drarovan.flt.document.core.iface;

/**
 * What holds the tracks that an editor's title area shows: the track group of the detail editor.
 */
public interface WidgetHost {
    /** @return the document whose tracks the host holds. */
    DocumentCore getRoot();

    /** @return what the widgets that show the tracks share. */
    HostContext getContext();

    /** @return the same as {@link #getContext()}, under the name of the play session. */
    default HostContext getSession() {
        return getContext();
    }
}
