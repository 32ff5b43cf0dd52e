/*
 * Base for widgets of the object model that show one source object and hold their child widgets
 * inside their insets. setSource tears down the old binding through unbind, stores the new source,
 * then binds it, and the bound flag keeps bind and unbind paired. Activity is a plain flag.
 * deactivate first drops any evaluator, expression environment or context that a subclass keeps,
 * each drop guarded by a query that is false in this class. The many getter and copy names all
 * return this cell, its EditorProperty type, or a copy made by copyWidget.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvalEnvironment;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out. The widgets that it holds fill it within its insets.
 */
public class CellDescriptor extends Widget
        implements ContentNode, ComponentNode, ElementDescriptor, ChildHandle {
    // ---- the object that the cell shows, and the widget that shows it

    private Object source;
    /**
     * True from bind until unbind; the guards in clearWidgets and attachWidgets read it, so each
     * source is bound once and unbound once.
     */
    private boolean bound;

    /** @return a new empty cell, set up as a widget. */
    public static CellDescriptor newCell() {
        // The widget set-up runs here, so a cell made through newCell is ready to use; one made
        // only with the constructor skips initDescriptor.
        final CellDescriptor cell = new CellDescriptor();
        cell.initDescriptor();
        return cell;
    }

    /** Shows the object, in place of the one shown before; null shows nothing. */
    public void setSource(final Object source) {
        // Unbinding runs while the old source is still stored, because unbind is passed that
        // source.
        clearWidgets();
        this.source = source;
        // Binding runs only after the new source is stored, and a null source leaves the cell
        // unbound. Passing the same object again unbinds it and binds it afresh.
        attachWidgets();
    }

    /** @return the object that the cell shows, or null. */
    public Object getSource() {
        return source;
    }

    /** Builds what shows the object; an override calls this first. */
    protected void bind(final Object source) {
        bound = true;
    }

    /** Tears down what shows the object; an override calls this last. */
    protected void unbind(final Object source) {
        bound = false;
    }

    /** Whether the cell shows its object. */
    public boolean isBound() {
        return bound;
    }

    /** Tears down what shows the object, which stays the one to show. */
    protected void clearWidgets() {
        // Because of the guard, calling this twice in a row unbinds only once, and a cell that was
        // never bound is left alone.
        if (bound) {
            unbind(source);
        }
    }

    /** Builds what shows the object, where there is one and nothing shows it yet. */
    protected void attachWidgets() {
        // Both checks are needed: a null source is never bound, and a cell that is already bound
        // is not bound a second time.
        if (source != null && !bound) {
            bind(source);
        }
    }

    /** Shows the widget as the cell's content, in place of what it showed; null empties it. */
    protected void setElement(final ElementRef element) {
        // Child 0 is removed until none remain, so every old child is gone before the new one goes
        // in. This leaves the cell with at most one child.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        if (element != null) {
            // The element is cast to Widget, so an ElementRef that is not a Widget throws
            // ClassCastException here.
            addChild((Widget) element);
        }
    }

    /** Lays the cell out again for its new content. */
    protected void updateWidgets() {
        requestLayout();
    }

    /** Shows the layout as the cell's content, in place of what it showed. */
    protected void setContent(final LayoutNode content) {
        // The layout is cast to ElementRef and then, in setElement, to Widget, so it must be both;
        // a null layout only empties the cell.
        setElement((ElementRef) content);
    }

    /**
     * Each cell makes its own view context when the cell is built and keeps it for its whole life.
     */
    private final ViewContext viewContext = new ViewContext();

    /** @return the view that the cell shows its content in. */
    public ViewContext getViewContext() {
        return viewContext;
    }

    // ---- the set-up and activity of the cell

    private boolean active;

    /** Sets the cell up as a widget. */
    protected void initDescriptor() {
        // initWidget is the only step of set-up in this class; initView reaches the same step.
        initWidget();
    }

    /** The same, under the name that the device views set themselves up by. */
    protected void initView() {
        initDescriptor();
    }

    /** Whether the rules of the cell hold ({@link #validate()}). */
    public boolean isWellFormed() {
        // validate reports a broken rule by throwing InvariantFailedException, which becomes false
        // here. Any other exception still propagates to the caller.
        try {
            validate();
            return true;
        } catch (final InvariantFailedException e) {
            return false;
        }
    }

    /** Checks the cell's rules and the tree below it; a subclass adds its own after these. */
    public void validateState() throws InvariantFailedException {
        // Invariants are checked before validate, so a failure in checkInvariants stops the call
        // before the tree is validated.
        checkInvariants();
        validate();
    }

    /** Whether the cell is active: activated and not deactivated since. */
    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
    }

    public boolean isActivated() {
        return isActive();
    }

    /** Ends the activity of the cell; what it built to evaluate its expressions is dropped. */
    public void deactivate() {
        // Each drop is guarded by its query, and every query is false in this class, so a plain
        // cell only clears the flag. A subclass that overrides a query has its matching drop
        // called.
        if (hasEvaluator()) {
            invalidateEvaluator();
        }
        if (hasExpressions()) {
            clearExpressionEval();
        }
        if (isNested()) {
            clearEvalContext();
        }
        if (isSelectable()) {
            onEvalReset();
        }
        // The flag is cleared last, after any state that a subclass keeps has been dropped.
        active = false;
    }

    /** Whether the cell is in the middle of a change; a plain cell never is. */
    public boolean isBusy() {
        return false;
    }

    /** Whether the cell may be changed now: it is accessible. */
    public boolean canModify() {
        return isAccessible();
    }

    /** Whether the cell is nested in a chain, with expressions of its own; a plain cell is not. */
    public boolean isNested() {
        return false;
    }

    /** Whether the cell has a selection that its expressions reach; a plain cell has none. */
    public boolean isSelectable() {
        return false;
    }

    /** Whether the selection of the cell can be asked for: while it is shown. */
    public boolean isSelectionReady() {
        return isAttached();
    }

    /** Whether the cell must have a head; a plain cell need not. */
    public boolean isHeadRequired() {
        return false;
    }

    /** Whether the cell must hold a value; a plain cell need not. */
    public boolean isRequired() {
        return false;
    }

    /** @return the context of the cell's expressions; a plain cell has none. */
    public Object getContext() {
        return null;
    }

    /** @return the channel parameter of the cell; a plain cell has none. */
    public DoubleParam getChannel() {
        return null;
    }

    // The other names under which the generated cells ask for their type and for their copies

    /** @return the type of the cell. */
    public EditorProperty getEditorProperty() {
        // Every type getter below goes through here, so a subclass that overrides this one method
        // changes the type that all of them return.
        return EditorProperty.INSTANCE;
    }

    public AbstractPreferences getAbstractPreferences() {
        return getEditorProperty();
    }

    /** @return the type of the cell, as the type of a content node. */
    public Object getContentNodeType() {
        return getEditorProperty();
    }

    /** @return the type of the cell, as the type of a component node. */
    public Object getComponentNodeType() {
        return getEditorProperty();
    }

    /** @return the type of the cell, as the type of an element descriptor. */
    public Object getElementDescriptorType() {
        return getEditorProperty();
    }

    /** @return the type of the cell, as the type of an object that gives a context. */
    public Object getContextModel() {
        return getEditorProperty();
    }

    // The names under which the generated editors hand out the cell and its type

    public EditorProperty getStateView() {
        return getEditorProperty();
    }

    /**
     * These hand out the same EditorProperty under its other types.
     */
    public ChildType getMeterModel() {
        return getEditorProperty();
    }

    public BrowserView getRangeModel() {
        return getEditorProperty();
    }

    public ColumnView getSlotModel() {
        return getEditorProperty();
    }

    public NamedPropertyHolder getChannelModel() {
        return getEditorProperty();
    }

    /**
     * From here on the cell hands out itself under each of the types it implements, with no copy
     * made.
     */
    public CellDescriptor getCellModel() {
        return this;
    }

    public CoreNode getCursorModel() {
        return this;
    }

    public ChildHandle getPointModel() {
        return this;
    }

    public Widget getGridModel() {
        return this;
    }

    public ObjectRef getNoteModel() {
        return this;
    }

    public BaseObject2 getLaneModel() {
        return this;
    }

    /** @return a copy of the cell made by its type; see the subclasses. */
    public CellDescriptor copyAsCellDescriptor() {
        // The copy from copyWidget is cast to CellDescriptor, and every copyAs name calls this
        // method. Overriding it therefore changes every copy.
        return (CellDescriptor) copyWidget();
    }

    public CoreNode copyAsCoreNode() {
        return copyAsCellDescriptor();
    }

    public ContentNode copyAsContentNode() {
        return copyAsCellDescriptor();
    }

    public ComponentNode copyAsComponentNode() {
        return copyAsCellDescriptor();
    }

    public ElementDescriptor copyAsElementDescriptor() {
        return copyAsCellDescriptor();
    }

    public ObjectRef copyAsObjectRef() {
        return copyAsCellDescriptor();
    }

    // ---- the evaluator of the cell's expressions

    /** Whether the cell's expressions have an evaluator; a plain cell's have none. */
    public boolean hasEvaluator() {
        return false;
    }

    /** @return the evaluator of the cell's expressions, which the cells that have one keep. */
    public EvaluationContext getEvaluator() {
        // A plain cell always throws here; callers check hasEvaluator first, as deactivate does
        // before invalidateEvaluator.
        throw new UnsupportedOperationException(getClass().getName() + " has no evaluator");
    }

    /** @return a new evaluator, holding the variables of the cell. */
    protected EvaluationContext createEvaluator() {
        // Variables are defined on the new evaluator before it is returned, so the caller gets it
        // already filled.
        final EvaluationContext evaluator = new EvaluationContext();
        defineVariables(evaluator);
        return evaluator;
    }

    /** Drops the evaluator that the cell keeps; a plain cell keeps none. */
    protected void invalidateEvaluator() {
    }

    /** Names the cell's variables in its evaluator; a plain cell has none. */
    protected void defineVariables(final EvaluationContext evaluator) {
    }

    // ---- the same under the names by which panels ask for it

    /** Whether the cell's expressions have an environment; a plain cell's have none. */
    public boolean hasExpressions() {
        return false;
    }

    /** @return the environment of the cell's expressions, which the cells that have one keep. */
    public EvalEnvironment getExpressionEval() {
        // A plain cell always throws here; hasExpressions is the query to check first, and
        // deactivate uses it before clearExpressionEval.
        throw new UnsupportedOperationException(getClass().getName()
                + " has no expression environment");
    }

    /** @return a new environment, holding the variables of the cell. */
    protected EvalEnvironment createExpressionEval() {
        // The cell's variables are registered before the environment is returned, so it comes back
        // filled.
        final EvalEnvironment environment = new EvalEnvironment();
        registerPanelVariable(environment);
        return environment;
    }

    /** Drops the environment that the cell keeps; a plain cell keeps none. */
    protected void clearExpressionEval() {
    }

    /** Names the cell's variables in its environment; a plain cell has none. */
    protected void registerPanelVariable(final EvalEnvironment environment) {
    }

    // ---- the same under the names by which nested devices ask for it

    /** @return the context of the cell's expressions, which the nested cells keep. */
    public EvalContext getEvalContext() {
        // A plain cell always throws here; deactivate uses isNested as the guard before it clears
        // the context.
        throw new UnsupportedOperationException(getClass().getName() + " has no expression context");
    }

    /** @return a new context, holding the variables of the cell. */
    protected EvalContext createEvalContext() {
        // Variables are filled before onEvalContextCreated runs, so that hook sees a context that
        // already holds them.
        final EvalContext context = new EvalContext();
        fillEvalContext(context);
        onEvalContextCreated(context);
        return context;
    }

    /** The cell made a new context; a subclass names what it keeps in it. */
    protected void onEvalContextCreated(final EvalContext context) {
    }

    /** The selectable cell was deactivated; a subclass drops the context that it keeps. */
    protected void onEvalReset() {
    }

    /** Drops the context that the cell keeps; a plain cell keeps none. */
    protected void clearEvalContext() {
    }

    /** Names the cell's variables in its context; a plain cell has none. */
    protected void fillEvalContext(final EvalContext context) {
    }

    /** The cell joined a tree that a window shows. */
    @Override
    protected void onAttached() {
        // Forwards the protected widget hook to the public onAttach, which subclasses override;
        // onDetached does the same with onDetach.
        onAttach();
    }

    public void onAttach() {
    }

    /** The cell left the tree that a window shows. */
    @Override
    protected void onDetached() {
        onDetach();
    }

    public void onDetach() {
    }

    @Override
    protected Extent computePreferredSize() {
        // With no children, the widget's own preferred size is used unchanged.
        if (!hasChildren()) {
            return super.computePreferredSize();
        }
        final Geometry insets = getInsets();
        long width = 0;
        long height = 0;
        // Children overlap, so the preferred size is the widest child width and the tallest child
        // height plus the insets. For example, children of 40x10 and 20x30 with insets of 4 on
        // each side give 48x38.
        for (final Widget child : children) {
            final Size size = child.getPreferredLength();
            width = Math.max(width, size.getWidth());
            height = Math.max(height, size.getHeight());
        }
        return new Extent(width + insets.getHorizontal(), height + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            // Every child gets the whole inner rectangle. For example, a 100x50 cell with insets
            // of 4 all round places each child at 4,4 with a size of 92x42.
            child.setBounds(insets.getLeft(), insets.getTop(), getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }
}
