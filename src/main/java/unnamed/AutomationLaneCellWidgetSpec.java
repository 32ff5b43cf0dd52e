/*
 * Marker interface that extends WidgetSpec and declares no members.
 */
package unnamed;

public interface AutomationLaneCellWidgetSpec extends WidgetSpec
{
}
