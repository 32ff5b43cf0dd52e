/*
 * A one-method contract: the caller passes the drawing Context and gets back the Paint to use
 * there.
 */
package unnamed;

/**
 * A theme entry whose paint depends on the view it is drawn in.
 */
public interface ThemePaint {
    Paint getPaint(Context context);
}
