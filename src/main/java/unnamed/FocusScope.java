/*
 * Manages focus within a panel: it tracks which child holds focus, searches its children for a
 * widget that accepts a focus request or matches a key, and pushes focus states down to those
 * children. Child and focus callbacks from the base class route into setFocusedChild, which picks
 * the new child, resets and re-marks the affected children, and refreshes the leaf-focus pointer
 * computed by getLeafFocus. A separate list of Bindings, one per PortKey, is connected to the
 * first child offering a port for that key and reconnected on each focus change. Instances come
 * from create, which runs init and then finishCreate before the scope is used.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.List;

public class FocusScope extends Panel implements ActionHandler
{
    /**
     * Runs init (panel setup, then defaults) before finishCreate and only then checks validity;
     * the protected constructor leaves all setup to this path.
     */
    public static FocusScope create()
    {
        FocusScope result = new FocusScope();
        result.init();
        result.finishCreate();
        assert Assertions6.check(result.isValid());
        return result;
    }

    /**
     * The parent is cast to ElementRef, so a parent widget that does not implement it fails with a
     * ClassCastException.
     */
    public static FocusScope createChildOf(Widget parent)
    {
        final FocusScope result = create();
        result.setElementRef((ElementRef)parent);
        return result;
    }

    protected FocusScope()
    {
    }

    protected final void init()
    {
        super.initPanel();
        initDefaults();
    }

    //=========================================================
    // Setting focus

    protected Widget findFocusTarget(final FocusRequest request)
    {
        return findFocusTargetIn(request, true);
    }

    /**
     * With no children the scope offers itself if it accepts the request. Otherwise the sibling
     * chain is searched first. Only when that finds nothing, and the request has a target that is
     * not skipped, does the navigator choose among collected children. Nested scopes are searched
     * with searchChildren false, so only the outermost call reaches the navigator step.
     */
    private Widget findFocusTargetIn(final FocusRequest request, final boolean searchChildren)
    {
        assert Assertions6.check(isAttached());
        Widget first = getFirstChild();
        if (first == null && accepts(request))
            return this;
        if (first != null)
        {
            final Widget result = searchSiblings(request, first);
            if (result != null)
                return result;
        }
        if (searchChildren && request.getTarget() != null && !request.getTarget().isSkipped())
        {
            final FocusNavigator navigator = Localization.getInstance().getNavigator();
            // Uses the first child as the collection root when there is one, else this scope.
            final Widget scope = firstChild == null ? this : firstChild;
            assert Assertions6.check(scope != null);
            assert Assertions6.check(scope.isAttached());
            if (scope.hasChildren())
            {
                ArrayList<Widget> targets = new ArrayList<Widget>();
                scope.collectChildren(targets);
                final Widget result = scope.pickFocusTarget(navigator.chooseTarget(request, targets));
                if (result != null)
                    return result;
            }
        }
        return null;
    }

    /**
     * A nested scope at the head of the chain is searched first, without its navigator step; if it
     * yields nothing the walk resumes at its next sibling. The loop returns the first accepting
     * widget and stops at null or on reaching this scope, which closes the sibling chain.
     */
    private Widget searchSiblings(final FocusRequest request, Widget widget)
    {
        assert Assertions6.check(widget != null);
        assert Assertions6.check(widget.isDescendantOf(this));
        assert Assertions6.check(widget.isAttached());
        if (widget instanceof FocusScope)
        {
            final FocusScope scope = (FocusScope) widget;
            final Widget t = scope.findFocusTargetIn(request, false);
            if (t != null)
                return t;
            widget = widget.nextSibling();
        }

        for (;;)
        {
            assert Assertions6.check(widget == this || !(widget instanceof FocusScope));
            if (widget == null)
                return null;
            if (widget.accepts(request))
                return widget;
            assert Assertions6.check(widget != null);
            if (widget == this || widget == null)
                break;
            widget = widget.nextSibling();
        }

        return null;
    }

    /**
     * Same shape as findFocusTargetIn but matches by key. There is no navigator fallback, so
     * nested scopes get the full search here.
     */
    protected Widget findFocusTargetByKey(final FocusKey keyRequest)
    {
        Widget first = getFirstChild();
        if (first == null)
            return matchesKey(keyRequest) ? this : null;
        if (first != null)
        {
            final Widget result = searchSiblingsByKey(keyRequest, first);
            if (result != null)
                return result;
        }
        return null;
    }

    private Widget searchSiblingsByKey(final FocusKey keyRequest, Widget widget)
    {
        assert Assertions6.check(widget != null);
        assert Assertions6.check(widget.isDescendantOf(this));
        assert Assertions6.check(widget.isAttached());
        if (widget instanceof FocusScope)
        {
            final Widget t = ((FocusScope) widget).findFocusTargetByKey(keyRequest);
            if (t != null)
                return t;
            widget = widget.nextSibling();
        }

        for (;;)
        {
            assert Assertions6.check(widget == this || !(widget instanceof FocusScope));
            if (widget == null)
                return null;
            if (widget.matchesKey(keyRequest))
                return widget;
            assert Assertions6.check(widget != null);
            if (widget == this || widget == null)
                break;
            widget = widget.nextSibling();
        }

        return null;
    }

    /**
     * A null target falls back to defaultChild. If the target is already focused, only a forced
     * call does anything, and that only refreshes focus. Otherwise the states of the old children
     * are cleared before the new child is assigned. All of them are cleared when either side is
     * null. Otherwise only the siblings up to the ancestor shared by both are cleared. For
     * example, moving from one button to a later one inside the same group clears only the run
     * before that group.
     */
    protected void setFocusedChild(Widget target, boolean force)
    {
        assert Assertions6.check(target == null || target.isDescendantOf(this));
        assert Assertions6.check(target == null || target.hasFocusParent());
        assert Assertions6.check(target == null || target.getParentScope() == this);
        assert Assertions6.check(target == null || target.isFocusTarget());

        if (target == null)
            target = defaultChild;

        if (focusedChild == target)
        {
            if (force)
                refreshFocus();
            return;
        }

        if (focusedChild == null || target == null)
            setChildrenFocusState(FocusState.NOT_FOCUSED);
        else
        {
            final Widget common = WidgetNavigation.findAncestorContaining(target, focusedChild, this);
            setFocusStateOfChildren(FocusState.NOT_FOCUSED, common);
        }

        assignFocusedChild(target);
        if (focusedChild != null)
        {
            focusFirstFocusable();
            // Children are FOCUSED only when this scope itself holds focus; otherwise
            // FOCUSED_IN_PANEL marks them as the panel's selection without real focus. With force,
            // focusState is read again after applyFocus because applying focus can change it.
            if (focusState == FocusState.FOCUSED)
                setChildrenFocusState(FocusState.FOCUSED);
            else if (force)
            {
                // Keep onFocusGained() from updating the children while focus is applied
                updatingFocus = true;
                applyFocus();
                updatingFocus = false;
                setChildrenFocusState(focusState == FocusState.FOCUSED ? FocusState.FOCUSED : FocusState.FOCUSED_IN_PANEL);
            }
            else
                setChildrenFocusState(FocusState.FOCUSED_IN_PANEL);
        }
        else
            setFocusTarget((Widget)null);
        // The leaf pointer is refreshed on every path, including when no child remains focused.
        updateFocusedChildPointer();
    }

    /**
     * Walks siblings from the focused child until the chain returns to this scope and makes the
     * first ActionHandler the focus target; if none is found the current target is left as it was.
     */
    private void focusFirstFocusable()
    {
        for (Widget child = focusedChild;child != this;child = child.nextSibling())
        {
            if (child instanceof ActionHandler)
            {
                setFocusTarget(child);
                break;
            }
        }
    }

    @Override
    protected void onChildSet(Widget child)
    {
        // The key class tracks the window style of elementRef, or null without one;
        // checkInvariants requires this match while focused.
        super.onChildSet(child);

        if (elementRef == null)
            setKeyClass((Object)null);
        else
            setKeyClass(((ActionHandler)elementRef).getWindowStyle());
        // A focused scope reports its element to the enclosing scope so that the ancestor sees the
        // change.
        if (focusState == FocusState.FOCUSED)
            notifyParentOfFocus();
    }

    private void notifyParentOfFocus()
    {
        assert Assertions6.check(getFocusState() == FocusState.FOCUSED);
        final FocusScope scope = getParentScope();
        if (scope != null)
            scope.setFocusedElement((ElementRef)elementRef);
    }

    /**
     * Walks siblings from the focused child, stopping at this scope or at bound; with a null bound
     * only the return to this scope ends the walk.
     */
    private void setFocusStateOfChildren(final FocusState focusState, final Widget bound)
    {
        if (focusedChild != null)
        {
            for (Widget child = focusedChild; child != this && child != bound; child = child.nextSibling())
                child.setFocusState(focusState);
        }
    }

    private void setChildrenFocusState(final FocusState focusState)
    {
        setFocusStateOfChildren(focusState, null);
    }

    @Override
    protected void onFocusGained()
    {
        // Styles are refreshed from defaultStyle. The children's states are left alone while
        // updatingFocus is set, because setFocusedChild assigns them itself right after
        // applyFocus.
        super.onFocusGained();

        updateFocusFromContext(defaultStyle);

        if (!updatingFocus)
            setChildrenFocusState(FocusState.FOCUSED);
        notifyParentOfFocus();
        updateFocusedChildPointer();
    }

    @Override
    protected void onFocusLost()
    {
        // Losing focus demotes the children to FOCUSED_IN_PANEL rather than NOT_FOCUSED, so the
        // scope's selection is kept for when focus returns.
        super.onFocusLost();
        updateFocusFromContext(defaultStyle);

        if (!updatingFocus)
            setChildrenFocusState(FocusState.FOCUSED_IN_PANEL);
    }

    private void updateFocusedChildPointer()
    {
        // Stores the deepest focused widget found by getLeafFocus.
        setLeafFocus((ElementRef)getLeafFocus());
    }

    @Override
    protected void onFocusChanged(final Widget changedTarget)
    {
        // A focused scope makes its parent scope recompute the leaf pointer. Bindings are
        // reconnected because the child offering each key's port may have changed.
        super.onFocusChanged(changedTarget);
        assert Assertions6.check(firstChild != null ? firstChild.isDescendantOf(this) : true);
        if (focusState == FocusState.FOCUSED)
        {
            FocusScope parentFocusScope = getParentScope();
            if (parentFocusScope != null)
                parentFocusScope.updateFocusedChildPointer();
        }
        if (children != null)
            rebindChildren();
    }

    @Override
    protected void onContextChanged(final WindowStyle oldCtx)
    {
        super.onContextChanged(oldCtx);
        updateFocusFromContext(defaultStyle);
    }

    /**
     * A null style clears mode and color. Otherwise the focused or unfocused mode and color ref
     * are chosen by focusState. A missing mode clears only the mode style and still sets the
     * color.
     */
    protected void updateFocusFromContext(final WindowStyle ctx)
    {
        if (ctx == null)
        {
            setModeStyle((ModeStyle)null);
            setColorStyle((ColorStyleRef)null);
        }
        else if (focusState == FocusState.FOCUSED)
        {
            final Mode fm = ctx.getFocusedMode();
            setModeStyle(fm != null ? fm.getFocusRequest() : null);
            setColorStyle(ctx.getFocusedColorRef());
        }
        else
        {
            final Mode um = ctx.getUnfocusedMode();
            setModeStyle(um != null ? um.getFocusRequest() : null);
            setColorStyle(ctx.getUnfocusedColorRef());
        }
    }

    @Override
    protected void onChildAdded(final Widget child)
    {
        // When nothing is focused yet, adding a child tries defaultChild, which may itself be
        // null.
        super.onChildAdded(child);
        if (focusedChild == null)
            setFocusedChild(defaultChild, false);
    }

    @Override
    protected void onChildMoved()
    {
        // If the focused child has moved out of this scope or stopped being a focus target, focus
        // falls back to defaultChild.
        super.onChildMoved();
        if (focusedChild != null)
        {
            if (focusedChild.getParentScope() != this || !focusedChild.isFocusTarget())
                setFocusedChild(defaultChild, false);
        }
    }

    @Override
    protected void onChildRemoved(final Widget child)
    {
        // The default is cleared first, when it was removed directly or inside the removed
        // subtree, so that the fallback below cannot return a removed widget.
        super.onChildRemoved(child);
        if (defaultChild != null)
        {
            if (child == defaultChild || defaultChild.isDescendantOf(child))
                setDefaultChild((ElementRef)null);
        }
        if (focusedChild != null)
        {
            // Covers removal of the focused child itself or of a subtree containing it; focus
            // moves to the next focusable sibling after the removed child, else to the default.
            if (child == focusedChild || focusedChild.isDescendantOf(child))
            {
                final Widget newFocus = focusedChildOrDefault(child);
                assert Assertions6.check(newFocus != null ? newFocus.getParentScope() == this : true);
                assert Assertions6.check(newFocus != null ? newFocus.isFocusTarget() : true);
                setFocusedChild(newFocus, false);
            }
        }
    }

    private Widget focusedChildOrDefault(final Widget removedChild)
    {
        final Widget newFocus = findNextFocusableAfter(removedChild);
        return newFocus == null ? defaultChild : newFocus;
    }

    /**
     * Scans forward only, up to the end of the chain. For example, removing the last focusable
     * child yields null here, and the caller then uses defaultChild.
     */
    private Widget findNextFocusableAfter(final Widget child)
    {
        assert Assertions6.check(child.isDescendantOf(this));
        Widget s = child.nextSibling();
        while (s != null && s != this)
        {
            if (s.isFocusable())
                return s;
            s = s.nextSibling();
        }
        return null;
    }

    @Override
    public void setPort(Port port)
    {
        // A Binding port may be set only while addBinding is inserting, and any other port only
        // while it is not.
        assert Assertions6.check(port instanceof Binding == inserting);
        super.setPort(port);
    }

    /**
     * The key must not have a port yet. The list is created on first use. The binding becomes this
     * scope's port and is connected immediately. inserting brackets the setPort call so its
     * assertion accepts the Binding.
     */
    public Binding addBinding(PortKey key)
    {
        assert Assertions6.check(key != null);
        assert Assertions6.check(portFor(key) == null);
        assert Assertions6.check(!inserting);

        inserting = true;
        if (children == null)
            children = new ArrayList<Binding>();
        Binding result = Binding.forKey(key);
        children.add(result);
        setPort(result);
        bindTo(result);
        inserting = false;
        return result;
    }

    private void rebindChildren()
    {
        assert Assertions6.check(children != null);
        assert Assertions6.check(!children.isEmpty());
        for (Binding binding : children)
            bindTo(binding);
    }

    /**
     * Connects to the first child in sibling order that has a port for the key. Otherwise it
     * connects to null, replacing any earlier connection.
     */
    private void bindTo(Binding binding)
    {
        final PortKey key = binding.getKey();
        if (firstChild != null)
        {
            assert Assertions6.check(firstChild.isDescendantOf(this));
            for (Widget child = firstChild; child != this && child != null; child = child.nextSibling())
            {
                Port port = child.portFor(key);
                if (port != null)
                {
                    binding.connect((Connection)port);
                    return;
                }
            }
        }
        binding.connect((Connection)null);
    }

    @Override
    protected boolean acceptsFocusByDefault()
    {
        // The scope does not take focus itself by default; focus is meant for its children.
        return false;
    }

    @Override
    protected boolean isFocusScope()
    {
        return true;
    }

    public void onFocusEvent(Widget widget, Menu menu)
    {
    }

    //=====================================================
    // Fields

    private boolean inserting;
    /**
     * True only around applyFocus in setFocusedChild, telling onFocusGained and onFocusLost not to
     * overwrite the children's states.
     */
    private boolean updatingFocus;
    /**
     * Bindings created by addBinding in insertion order; null until the first one.
     */
    private List<Binding> children;
    
    //=====================================================
    // Assertions

    @Override
    public void checkInvariants()
        throws InvariantFailedException
    {
        // Every check applies only while attached. Focused and default children must be focus
        // targets owned by this scope. A focused scope's first child must equal its leaf focus,
        // and its key class must match the window style of elementRef.
        super.checkInvariants();
        assert Assertions6.check(isAttached() && focusedChild != null ? focusedChild.isFocusTarget() : true);
        assert Assertions6.check(isAttached() && focusedChild != null ? focusedChild.getParentScope() == this : true);
        assert Assertions6.check(isAttached() && defaultChild != null ? defaultChild.isFocusTarget() : true);
        assert Assertions6.check(isAttached() && defaultChild != null ? defaultChild.getParentScope() == this : true);
        assert Assertions6.check(isAttached() && focusState == FocusState.FOCUSED ? firstChild == getLeafFocus() : true);
        assert Assertions6.check(isAttached() && focusState == FocusState.FOCUSED && elementRef != null
                ? Equality.areEqual(keyClass, ((ActionHandler)elementRef).getWindowStyle())
                : true);
    }

    private Widget getLeafFocus()
    {
        // Recurses through nested scopes to the innermost focused widget. For example, if A
        // focuses scope B and B focuses button C, the result is C. If B has no focused child, B
        // itself is returned.
        Widget target = focusedChild;
        if (target instanceof FocusScope)
        {
            final Widget leaf = ((FocusScope)target).getLeafFocus();
            if (leaf != null)
                target = leaf;
        }
        return target;
    }
}
