/*
 * Panel base that holds a context, a column count, named colour styles and one content widget,
 * which fills the panel and gives it its preferred size. checkState holds only once the context, a
 * positive column count and content are all set. dispose runs onDeactivate, then onDispose.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the browser panels: a document widget with the theme's colours, the resources, named
 * styles and style expressions that its rows bind to.
 */
public class BrowserPanel extends DocumentWidget {
    /**
     * Theme and resources are static, so every panel shares the same instance of each.
     */
    private static final PanelTheme THEME = new PanelTheme();
    private static final PanelResources RESOURCES = new PanelResources();
    private final Map<String, ColorStyle> styles = new HashMap<>();
    private PanelContext context;
    private boolean styleVariables;
    private int columnCount;
    private Widget content;

    protected BrowserPanel() {
    }

    /** The panel belongs to the context; where setUp is set it is set up until {@link #finishSetup()}. */
    protected void initPanel(final PanelContext ctx, final boolean setUp) {
        context = ctx;
        if (setUp) {
            beginSetup();
        }
    }

    public PanelContext getContext() {
        return context;
    }

    /** The rows of the panel may name variables in their style expressions. */
    protected void enableStyleVariables() {
        styleVariables = true;
    }

    protected void defineStyle(final String name, final ColorStyle style) {
        styles.put(name, style);
    }

    public PanelTheme getTheme() {
        return THEME;
    }

    public PanelResources getResources() {
        return RESOURCES;
    }

    protected void setColumnCount(final int count) {
        columnCount = count;
    }

    protected void setContent(final Widget widget) {
        // Only one content widget is kept: the previous one is detached before the new one is
        // added as a child.
        if (content != null) {
            removeChild(content);
        }
        content = widget;
        addChild(widget);
    }

    /**
     * The property takes the style that the expression "variable.attribute ? style : style" picks
     * by the attribute of the object in the widget's style variable.
     */
    protected void bindExpression(final Widget.StyleProperty property, final String expression) {
        assert styleVariables;
        // Splitting on '?' and ':' gives three parts: "item.selected ? on : off" yields
        // "item.selected ", " on " and " off"; the trimmed condition then splits on the dot into
        // "item" and "selected".
        final String[] parts = expression.split("[?:]");
        final String[] condition = parts[0].trim().split("\\.");
        final Object variable = property.getWidget().getStyleVariable(condition[0]);
        // The first style is picked only when the variable is an ObjectRef whose attribute equals
        // Boolean.TRUE; a missing variable, another type or a false or null attribute picks the
        // second.
        final boolean on = variable instanceof com.drarovan.ramona.core.ObjectRef object
                && Boolean.TRUE.equals(object.getAttribute(condition[1]));
        property.set(styles.get((on ? parts[1] : parts[2]).trim()));
    }

    /** @return whether the panel is set up. */
    protected boolean checkState() {
        return context != null && columnCount > 0 && content != null;
    }

    protected void onDeactivate() {
    }

    /** The panel lets go of its sources and settings. */
    protected void onDispose() {
        // Calling super.dispose rather than dispose keeps this from re-entering the override
        // below.
        super.dispose();
    }

    @Override
    public void dispose() {
        onDeactivate();
        onDispose();
    }

    @Override
    protected Extent computePreferredSize() {
        return content == null ? new Extent()
                : new Extent(content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                        content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            content.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
