/*
 * Marker interface that adds no members of its own to BooleanSetting.
 */
package unnamed;

public interface ConnectionHolder extends BooleanSetting {
}
