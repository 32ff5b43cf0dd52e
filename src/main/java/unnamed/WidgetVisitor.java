/*
 * Callback for visitDescendants: visitObject receives each widget whose class matches the type,
 * and shouldVisit decides whether that widget's children are walked.
 */
package unnamed;

public interface WidgetVisitor {

	public void visitObject(Object object);

	public boolean shouldVisit(Widget widget);
}
