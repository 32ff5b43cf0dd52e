/*
 * Lifecycle stage of URI-backed content, changed only through UriContentWidget.setContent.
 */
package unnamed;

public enum LoadState {
    UNLOADED, LOADING, LOADED
}
