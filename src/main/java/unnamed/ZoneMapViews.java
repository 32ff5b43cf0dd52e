/*
 * Builds a zone map view over the given model and selection and initialises its widget before
 * returning it.
 */
package unnamed;

/**
 * Makes the zone editor's map views.
 */
public final class ZoneMapViews {
    private ZoneMapViews() {
    }

    public static ZoneMapView create(final ChangeEvent zoneModel, final SelectionModel selection) {
        final ZoneMapView view = new ZoneMapView(zoneModel, selection);
        view.initWidget();
        return view;
    }
}
