/*
 * One type object for the whole program describes secondary views. It owns one property object per
 * value attribute and one per action, each built with this type as its owner, and hands them out
 * through plain getters. getStateClass ties the type to AbstractSecondaryView, and createCopy
 * passes copying on to the inherited copyOf. The constructor is private, so INSTANCE is the only
 * object of this class, and every getter below returns the same property to every caller.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of secondary views ({@link AbstractSecondaryView}): the attributes of a view's values,
 * each false or 0 at first, and those of its actions, which hold no value.
 */
public final class SecondaryViewDefinition extends ObjectType
        implements NodeDefinition, ElementDefinition, ViewDefinition {
    /**
     * Created when the class is initialized. No other instance can exist, so the properties it
     * holds are the same objects everywhere in the program and can be compared by reference.
     */
    public static final SecondaryViewDefinition INSTANCE = new SecondaryViewDefinition();

    /**
     * Each boolean value gets its own property object, named by the string, owned by this type
     * through the this argument and starting false; the two 0 arguments are the same for every
     * property here. Java runs these field initializers after the super call in the constructor
     * returns, so none of these fields is set while ObjectType's constructor is running.
     */
    private final BooleanProperty armedField = new BooleanProperty("armed", 0, this, false, 0);
    private final BooleanProperty bypassedField = new BooleanProperty("bypassed", 0, this, false, 0);
    private final BooleanProperty dirtyField = new BooleanProperty("dirty", 0, this, false, 0);
    private final BooleanProperty enabledField = new BooleanProperty("enabled", 0, this, false, 0);
    private final BooleanProperty focusedField = new BooleanProperty("focused", 0, this, false, 0);
    private final BooleanProperty hoveredField = new BooleanProperty("hovered", 0, this, false, 0);
    private final BooleanProperty lockedField = new BooleanProperty("locked", 0, this, false, 0);
    /**
     * The stored key is "muted", while the soloing value below is keyed "solo", so a lookup by
     * name must use these exact strings rather than the Java field names.
     */
    private final BooleanProperty mutedField = new BooleanProperty("muted", 0, this, false, 0);
    /**
     * Scale settings hold a double starting at 0d and pass null for their last two arguments;
     * offset, origin, rate and value are all built alike.
     */
    private final ScaleSetting offsetField = new ScaleSetting("offset", 0, this, 0d, 0, null, null);
    private final ScaleSetting originField = new ScaleSetting("origin", 0, this, 0d, 0, null, null);
    private final BooleanProperty pinnedField = new BooleanProperty("pinned", 0, this, false, 0);
    private final ScaleSetting rateField = new ScaleSetting("rate", 0, this, 0d, 0, null, null);
    private final BooleanProperty recordingField = new BooleanProperty("recording", 0, this, false, 0);
    private final BooleanProperty selectedField = new BooleanProperty("selected", 0, this, false, 0);
    private final BooleanProperty soloField = new BooleanProperty("solo", 0, this, false, 0);
    private final ScaleSetting valueField = new ScaleSetting("value", 0, this, 0d, 0, null, null);
    private final BooleanProperty visibleField = new BooleanProperty("visible", 0, this, false, 0);
    /**
     * Actions take only a name, the shared 0 and this owner. They hold no value, so unlike the
     * fields above they have no starting value.
     */
    private final ActionProperty activeAction = new ActionProperty("active", 0, this);
    /**
     * Action keys put underscores between words while the Java names use camel case, so
     * "add_list_items" here is addListItemsAction.
     */
    private final ActionProperty addListItemsAction = new ActionProperty("add_list_items", 0, this);
    private final ActionProperty addToListAction = new ActionProperty("add_to_list", 0, this);
    private final ActionProperty alignAction = new ActionProperty("align", 0, this);
    private final ActionProperty amountAction = new ActionProperty("amount", 0, this);
    private final ActionProperty attachAction = new ActionProperty("attach", 0, this);
    private final ActionProperty batchAction = new ActionProperty("batch", 0, this);
    private final ActionProperty bounceAction = new ActionProperty("bounce", 0, this);
    private final ActionProperty cancelAction = new ActionProperty("cancel", 0, this);
    private final ActionProperty clearAction = new ActionProperty("clear", 0, this);
    private final ActionProperty collapseAction = new ActionProperty("collapse", 0, this);
    private final ActionProperty consolidateAction = new ActionProperty("consolidate", 0, this);
    private final ActionProperty copyAction = new ActionProperty("copy", 0, this);
    private final ActionProperty detachAction = new ActionProperty("detach", 0, this);
    private final ActionProperty duplicateAction = new ActionProperty("duplicate", 0, this);
    private final ActionProperty expandAction = new ActionProperty("expand", 0, this);
    private final ActionProperty flattenAction = new ActionProperty("flatten", 0, this);
    /**
     * Several actions have names that read like states, such as following, grouped, highlighted
     * and linked. They are still actions with no value, not boolean properties like those above.
     */
    private final ActionProperty followingAction = new ActionProperty("following", 0, this);
    private final ActionProperty freezeAction = new ActionProperty("freeze", 0, this);
    private final ActionProperty groupedAction = new ActionProperty("grouped", 0, this);
    private final ActionProperty hideAction = new ActionProperty("hide", 0, this);
    private final ActionProperty highlightedAction = new ActionProperty("highlighted", 0, this);
    private final ActionProperty insertAction = new ActionProperty("insert", 0, this);
    private final ActionProperty itemsAction = new ActionProperty("items", 0, this);
    private final ActionProperty joinAction = new ActionProperty("join", 0, this);
    private final ActionProperty levelAction = new ActionProperty("level", 0, this);
    private final ActionProperty linkAction = new ActionProperty("link", 0, this);
    private final ActionProperty linkedAction = new ActionProperty("linked", 0, this);
    private final ActionProperty moveAction = new ActionProperty("move", 0, this);
    private final ActionProperty moveToRegionAction = new ActionProperty("move_to_region", 0, this);
    private final ActionProperty normalizeAction = new ActionProperty("normalize", 0, this);
    private final ActionProperty placeAction = new ActionProperty("place", 0, this);
    private final ActionProperty quantizeAction = new ActionProperty("quantize", 0, this);
    private final ActionProperty refreshAction = new ActionProperty("refresh", 0, this);
    private final ActionProperty removeFromListAction = new ActionProperty("remove_from_list", 0, this);
    private final ActionProperty replaceAction = new ActionProperty("replace", 0, this);
    private final ActionProperty resetAction = new ActionProperty("reset", 0, this);
    private final ActionProperty resizeAction = new ActionProperty("resize", 0, this);
    private final ActionProperty restoreAction = new ActionProperty("restore", 0, this);
    private final ActionProperty revealAction = new ActionProperty("reveal", 0, this);
    private final ActionProperty reverseAction = new ActionProperty("reverse", 0, this);
    private final ActionProperty scaleAction = new ActionProperty("scale", 0, this);
    private final ActionProperty scrollAction = new ActionProperty("scroll", 0, this);
    /**
     * The key "selected_flag_commit" is an action apart from the "selected" boolean value above;
     * nothing in this class links one to the other.
     */
    private final ActionProperty selectedFlagCommitAction = new ActionProperty("selected_flag_commit", 0, this);
    private final ActionProperty setNumericPairAction = new ActionProperty("set_numeric_pair", 0, this);
    private final ActionProperty shiftAction = new ActionProperty("shift", 0, this);
    private final ActionProperty showAction = new ActionProperty("show", 0, this);
    private final ActionProperty splitAtAction = new ActionProperty("split_at", 0, this);
    private final ActionProperty unfreezeAction = new ActionProperty("unfreeze", 0, this);
    private final ActionProperty updateStructureAction = new ActionProperty("update_structure", 0, this);
    private final ActionProperty zoomAction = new ActionProperty("zoom", 0, this);

    /**
     * The type is named "secondary_view" with the same 0 argument as its properties. Because the
     * constructor is private, it runs once, for INSTANCE.
     */
    private SecondaryViewDefinition() {
        super("secondary_view", 0);
    }

    /**
     * Names AbstractSecondaryView as the class of a view's state for this type; every call returns
     * the same Class object, typed as a raw Class.
     */
    @Override
    public Class getStateClass() {
        return AbstractSecondaryView.class;
    }

    /** @return the copy of the view that the type hands out, which must be a secondary view. */
    public CoreNode createCopy(final CoreNode node) {
        // All copying is left to the inherited copyOf. Nothing here checks that node is a
        // secondary view, so any CoreNode is passed straight on.
        return copyOf(node);
    }

    /**
     * Every getter below returns the field itself: the same object on each call, because all the
     * fields are final and are set once when INSTANCE is built.
     */
    public BooleanProperty armedField() {
        return armedField;
    }

    public BooleanProperty bypassedField() {
        return bypassedField;
    }

    public BooleanProperty dirtyField() {
        return dirtyField;
    }

    public BooleanProperty enabledField() {
        return enabledField;
    }

    public BooleanProperty focusedField() {
        return focusedField;
    }

    public BooleanProperty hoveredField() {
        return hoveredField;
    }

    public BooleanProperty lockedField() {
        return lockedField;
    }

    public BooleanProperty mutedField() {
        return mutedField;
    }

    /**
     * These getters return ScaleSetting rather than BooleanProperty, because offset, origin, rate
     * and value are the numeric attributes.
     */
    public ScaleSetting offsetField() {
        return offsetField;
    }

    public ScaleSetting originField() {
        return originField;
    }

    public BooleanProperty pinnedField() {
        return pinnedField;
    }

    public ScaleSetting rateField() {
        return rateField;
    }

    public BooleanProperty recordingField() {
        return recordingField;
    }

    public BooleanProperty selectedField() {
        return selectedField;
    }

    public BooleanProperty soloField() {
        return soloField;
    }

    public ScaleSetting valueField() {
        return valueField;
    }

    public BooleanProperty visibleField() {
        return visibleField;
    }

    /**
     * Action getters follow the same pattern, one final ActionProperty per action, so a caller may
     * keep the returned object for the life of the program.
     */
    public ActionProperty activeAction() {
        return activeAction;
    }

    public ActionProperty addListItemsAction() {
        return addListItemsAction;
    }

    public ActionProperty addToListAction() {
        return addToListAction;
    }

    public ActionProperty alignAction() {
        return alignAction;
    }

    public ActionProperty amountAction() {
        return amountAction;
    }

    public ActionProperty attachAction() {
        return attachAction;
    }

    public ActionProperty batchAction() {
        return batchAction;
    }

    public ActionProperty bounceAction() {
        return bounceAction;
    }

    public ActionProperty cancelAction() {
        return cancelAction;
    }

    public ActionProperty clearAction() {
        return clearAction;
    }

    public ActionProperty collapseAction() {
        return collapseAction;
    }

    public ActionProperty consolidateAction() {
        return consolidateAction;
    }

    public ActionProperty copyAction() {
        return copyAction;
    }

    public ActionProperty detachAction() {
        return detachAction;
    }

    public ActionProperty duplicateAction() {
        return duplicateAction;
    }

    public ActionProperty expandAction() {
        return expandAction;
    }

    public ActionProperty flattenAction() {
        return flattenAction;
    }

    public ActionProperty followingAction() {
        return followingAction;
    }

    public ActionProperty freezeAction() {
        return freezeAction;
    }

    public ActionProperty groupedAction() {
        return groupedAction;
    }

    public ActionProperty hideAction() {
        return hideAction;
    }

    public ActionProperty highlightedAction() {
        return highlightedAction;
    }

    public ActionProperty insertAction() {
        return insertAction;
    }

    public ActionProperty itemsAction() {
        return itemsAction;
    }

    public ActionProperty joinAction() {
        return joinAction;
    }

    public ActionProperty levelAction() {
        return levelAction;
    }

    public ActionProperty linkAction() {
        return linkAction;
    }

    public ActionProperty linkedAction() {
        return linkedAction;
    }

    public ActionProperty moveAction() {
        return moveAction;
    }

    public ActionProperty moveToRegionAction() {
        return moveToRegionAction;
    }

    public ActionProperty normalizeAction() {
        return normalizeAction;
    }

    public ActionProperty placeAction() {
        return placeAction;
    }

    public ActionProperty quantizeAction() {
        return quantizeAction;
    }

    public ActionProperty refreshAction() {
        return refreshAction;
    }

    public ActionProperty removeFromListAction() {
        return removeFromListAction;
    }

    public ActionProperty replaceAction() {
        return replaceAction;
    }

    public ActionProperty resetAction() {
        return resetAction;
    }

    public ActionProperty resizeAction() {
        return resizeAction;
    }

    public ActionProperty restoreAction() {
        return restoreAction;
    }

    public ActionProperty revealAction() {
        return revealAction;
    }

    public ActionProperty reverseAction() {
        return reverseAction;
    }

    public ActionProperty scaleAction() {
        return scaleAction;
    }

    public ActionProperty scrollAction() {
        return scrollAction;
    }

    public ActionProperty selectedFlagCommitAction() {
        return selectedFlagCommitAction;
    }

    public ActionProperty setNumericPairAction() {
        return setNumericPairAction;
    }

    public ActionProperty shiftAction() {
        return shiftAction;
    }

    public ActionProperty showAction() {
        return showAction;
    }

    public ActionProperty splitAtAction() {
        return splitAtAction;
    }

    public ActionProperty unfreezeAction() {
        return unfreezeAction;
    }

    public ActionProperty updateStructureAction() {
        return updateStructureAction;
    }

    public ActionProperty zoomAction() {
        return zoomAction;
    }

}
