/*
 * Creates the scale and runs its widget initialisation before handing it out, so callers always
 * receive a ready widget.
 */
package unnamed;

/**
 * The scale of the select values 0..127 above the select canvas.
 */
public class SelectScale extends VelocityScale {
    public static SelectScale create(final WarpSource warpSource) {
        final SelectScale scale = new SelectScale();
        scale.initWidget();
        return scale;
    }
}
