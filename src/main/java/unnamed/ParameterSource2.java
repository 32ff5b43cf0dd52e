/*
 * Marker interface that adds nothing to ParameterSourceBase.
 */
package unnamed;

public interface ParameterSource2 extends ParameterSourceBase {
}
