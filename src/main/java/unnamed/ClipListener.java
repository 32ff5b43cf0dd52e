/*
 * Declares no methods; it exposes ClipBase's members under a listener type name.
 */
package unnamed;

public interface ClipListener extends ClipBase {
}
