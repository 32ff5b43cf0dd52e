/*
 * Lays out parameter editors in a horizontal row, with a six-unit gap and a one-unit separator
 * cell between consecutive editors, and each editor's formatted name above it. create runs
 * initWidget, which rebuilds the widgets and calls onInit, then onCreate, and asserts that the
 * result is valid. buildWidget receives the parameter list and skips any parameter that has no
 * editor widget, without leaving a separator for it.
 */
package unnamed;

import java.util.List;

public class HorizontalPropertiesEditorWidget extends HorizontalPropertiesEditorWidgetBase {
	
	public static HorizontalPropertiesEditorWidget create() {
		final HorizontalPropertiesEditorWidget widget = new HorizontalPropertiesEditorWidget();
		widget.initWidget();
		widget.onCreate();
		assert Assertions.check(widget.isValid());
		return widget;
	}
	
	protected HorizontalPropertiesEditorWidget() {
		super();
	}
	
	protected final void initWidget() {
		super.rebuildWidgets();
		onInit();
	}
	
	// cell inserted between consecutive editors
	protected Widget buildView() {
		// The separator is a cell of size 1 whose content is the default layout style's colour,
		// resolved against this widget.
		final CellBuilder cellBuilder = CellBuilder.of(1L);
		cellBuilder.setContent(getLayout().resolveColor(this));
		return cellBuilder;
	}

	protected LayoutStyle getLayout() {
		return getStyleSource().getStyles().getDefault();
	}

	@Override
	protected Widget buildWidget(final Object model, final List params) {
		final LinearLayout linearLayout = LinearLayout.createHorizontal();
		linearLayout.setGap(6);
		linearLayout.setPadding(Spacing.standard());
		// Cleared only after an editor is added, so leading parameters without editors leave no
		// separator. For example, [a (no editor), b, c] gives b, separator, c.
		boolean isFirst = true;
		for (final com.drarovan.ramona.core.ParameterRef next : (List<com.drarovan.ramona.core.ParameterRef>) params) {
			final Widget nodeWidget = createWidgetForNode(next); 
			final Widget editorWidget = nodeWidget;
			if (editorWidget == null) {
				continue;
			}
			if (!isFirst) {
				linearLayout.add(buildView());
			}
			final LinearLayout vlayout = LinearLayout.create();
			vlayout.setGap(1);
			vlayout.setMargins(Spacing.standard());
			final TextLabel nameView = TextLabel.createWithText(NameFormatter.format(next.getName(), true, false));
			// Casts the default LayoutStyle to ColorStyle, so a default style of another kind
			// throws ClassCastException here.
			nameView.setColorStyle((ColorStyle) getLayout()); 
			vlayout.add(nameView);
			vlayout.add(editorWidget);
			editorWidget.setMargins(Margins.standard());
			linearLayout.add(vlayout);
			isFirst = false;
		}
		linearLayout.cellFromStart();
		return linearLayout;
	}
}
