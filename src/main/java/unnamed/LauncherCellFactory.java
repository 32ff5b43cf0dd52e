/*
 * Supplies the eleven cell widgets of a launcher column, one call per cell; LauncherView.create
 * calls them once each, in exactly the order they are declared here.
 */
package unnamed;

/**
 * Makes the cells of a launcher column, from the top down.
 */
public interface LauncherCellFactory {
    Widget createTopSpacer();

    Widget createHeader();

    Widget createHeaderAccessory();

    Widget createTitle();

    Widget createGlobalControls();

    Widget createBody();

    Widget createBodyAccessory();

    Widget createStatus();

    Widget createFooter();

    Widget createFooterAccessory();

    Widget createBottomSpacer();
}
