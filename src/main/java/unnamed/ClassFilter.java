/*
 * Accepts a widget when its runtime class is the target class or a subclass or implementation of
 * it; findWidgetAtOfType builds one per call.
 */
package unnamed;

final class ClassFilter
		implements WidgetPredicate {
	final Class targetClass;

	ClassFilter(Class classObject) {
		this.targetClass = classObject;
	}

	public boolean matchesClass(Widget w) {
		return targetClass.isAssignableFrom(w.getClass());
	}

	@Override
	public boolean accepts(Object object) {
		// The cast to Widget throws ClassCastException when the argument is not a widget.
		return matchesClass((Widget) object);
	}
}
