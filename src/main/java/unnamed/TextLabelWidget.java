/*
 * Describes the text label widget type built on `BrowserView`. The shared `INSTANCE` declares the
 * type's settings, makes `TextLabel` nodes, and routes every typed property access, looked up by
 * numeric id, onto a `TextLabel`. Each dispatcher handles its own ids and passes any other id to
 * the same method on the superclass, so inherited properties keep working. Overloads taking a
 * `Widget` or `CoreNode` only cast to `TextLabel` and delegate, so passing any other node type
 * throws `ClassCastException`. The four setting objects are static, built on first request and
 * reused afterwards.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class TextLabelWidget extends BrowserView {

    /**
     * The settings built by the getters below all name this instance as owner, even when the
     * getter is called through a subclass instance.
     */
    public static final TextLabelWidget INSTANCE = new TextLabelWidget();
    /**
     * Each of these four fields stays null until its getter first runs; from then on the getter
     * returns that same object. Being static, they are shared by subclasses too.
     */
    private static StringProperty textSetting = null;
    private static BufferSetting fontStyleSetting = null;
    private static BufferSetting textColorStyleSetting = null;
    private static ValueBinding textColorSetting = null;

    static final boolean assertionsDisabled = !TextLabelWidget.class.desiredAssertionStatus();

    /**
     * The private constructor fixes the type name and id used by `INSTANCE`; subclasses supply
     * their own through the protected constructor.
     */
    private TextLabelWidget() {
        super("text_label_widget", 2110);
    }

    protected TextLabelWidget(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void addDefaultSettings() {
        // Only the inherited `FONT_STYLE` setting is added here; this class's four settings reach
        // the framework through `collectSettings` instead.
        addSetting(BrowserView.FONT_STYLE);
    }

    @Override
    protected void collectSettings(List list) {
        // Inherited settings come first, then text, font style, text colour style and text colour,
        // in that order. Each getter creates its setting if no earlier call has.
        super.collectSettings(list);
        collectSetting(getTextSetting(), list);
        collectSetting(getFontStyleSetting(), list);
        collectSetting(getTextColorStyleSetting(), list);
        collectSetting(getTextColorSetting(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getWidgetClass() {
        // Reports `TextLabel`, the same type `newNode` builds.
        return TextLabel.class;
    }

    /**
     * `createNode` builds nodes through this method, so unless a subclass overrides it, nodes are
     * `TextLabel` instances, as the casting overloads below require.
     */
    protected TextLabel newNode() {
        return new TextLabel();
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    /**
     * The text setting uses id 7684, the same id the string dispatchers map to `TextLabel`'s text;
     * its default is the empty string.
     */
    public StringProperty getTextSetting() {
        if (textSetting == null) {
            textSetting = new StringProperty("text", 7684, INSTANCE, "", null, 0, 2147483647, 394);
        }

        // With assertions enabled, the non-null check goes through `Assertions7.check`, and a
        // failure throws `AssertionError`. With them disabled, the short-circuit skips the check.
        // The same pattern repeats in the other getters.
        if (!(assertionsDisabled || Assertions7.check(textSetting != null))) {
            throw new AssertionError();
        }
        return textSetting;
    }

    /**
     * The font style setting uses id 7685, defaults to `FontStyles.DEFAULT` with `SHARED`
     * reference strength, and the object dispatchers map 7685 to `TextLabel`'s `value` field typed
     * `Target`.
     */
    public BufferSetting getFontStyleSetting() {
        if (fontStyleSetting == null) {
            fontStyleSetting = new BufferSetting("font_style", 7685, INSTANCE, FontStyles.DEFAULT, ReferenceStrength.SHARED, "font_style", true, 394);
        }


        if (!(assertionsDisabled || Assertions7.check(fontStyleSetting != null))) {
            throw new AssertionError();
        }
        return fontStyleSetting;
    }

    /**
     * The text colour style setting uses id 7686 with `ColorStyles.DEFAULT`. The object
     * dispatchers map 7686 to `TextLabel`'s `target` field as a `ColorStyle`.
     */
    public BufferSetting getTextColorStyleSetting() {
        if (textColorStyleSetting == null) {
            textColorStyleSetting = new BufferSetting("text_color_style", 7686, INSTANCE, ColorStyles.DEFAULT, ReferenceStrength.SHARED, "text_color_style", true, 394);
        }

        if (!(assertionsDisabled || Assertions7.check(textColorStyleSetting != null))) {
            throw new AssertionError();
        }
        return textColorStyleSetting;
    }

    /**
     * The text colour binding uses id 7687 with a null default. Of the dispatchers here, only the
     * colour ones handle 7687.
     */
    public ValueBinding getTextColorSetting() {
        if (textColorSetting == null) {
            textColorSetting = new ValueBinding("text_color", 7687, INSTANCE, null, 394);
        }
        if (!(assertionsDisabled || Assertions7.check(textColorSetting != null))) {
            throw new AssertionError();
        }
        return textColorSetting;
    }

    /**
     * Writes the `label` (7607) or `text` (7684) field directly without calling any `TextLabel`
     * method; other ids go to the superclass. The asserts on a non-null label and a non-zero id
     * run only when assertions are enabled.
     */
    protected void setStringDirect(final TextLabel textLabel, final int id, final String s) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                textLabel.label = s;
                return;
            case 7684:
                textLabel.text = s;
                return;
            default:
                super.setStringDirect(textLabel, id, s);
                break;
        }
    }

    /**
     * Reads through `TextLabel`'s getters; for example, `getString(label, 7684)` returns
     * `label.getText()`, while an unknown id returns whatever the superclass gives.
     */
    public String getString(final TextLabel textLabel, final int id) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                return textLabel.getLabel();
            case 7684:
                return textLabel.getText();
            default:
                return super.getString(textLabel, id);
        }
    }

    /**
     * The three string setters differ in which `TextLabel` entry point they reach: here the public
     * setters (`setLabel`, `setTextValue`), in `setStringInternal` the internal ones, and in
     * `setStringDirect` the raw fields.
     */
    public void setString(final TextLabel textLabel, final int id, final String s) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                textLabel.setLabel(s);
                return;
            case 7684:
                textLabel.setTextValue(s);
                return;
            default:
                super.setString(textLabel, id, s);
                break;
        }
    }

    /**
     * Same ids as `setString`, but routed to `setLabelInternal` and `setTextInternal`.
     */
    public void setStringInternal(final TextLabel textLabel, final int id, final String s) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                textLabel.setLabelInternal(s);
                return;
            case 7684:
                textLabel.setTextInternal(s);
                return;
            default:
                super.setStringInternal(textLabel, id, s);
                break;
        }
    }

    /**
     * Add and remove map each id to a paired `TextLabel` method, so a listener added under 7607 or
     * 7684 must be removed under that same id.
     */
    public void addStringListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                textLabel.addLabelListener(listener);
                return;
            case 7684:
                textLabel.addTextListener(listener);
                return;
            default:
                super.addStringListener(textLabel, id, listener);
                break;
        }
    }

    public void removeStringListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7607:
                textLabel.removeLabelListener(listener);
                return;
            case 7684:
                textLabel.removeTextListener(listener);
                return;
            default:
                super.removeStringListener(textLabel, id, listener);
                break;
        }
    }

    /**
     * Only id 7687 is handled here, by writing `TextLabel`'s `colour` field directly. Every other
     * id, including the style ids 7685 and 7686, goes to the superclass.
     */
    protected void setColourField(final TextLabel textLabel, final int id, final Colour colour) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687:
                textLabel.colour = colour;
                return;
            default:
                super.setColourField(textLabel, id, colour);
                break;
        }
    }

    /**
     * The value from `TextLabel.getColour()` is cast to `Colour` before returning.
     */
    public Colour getColour(final TextLabel textLabel, final int id) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687:
                return (Colour) textLabel.getColour();
            default:
                return super.getColour(textLabel, id);
        }
    }

    /**
     * For id 7687, `setColour` and `applyColour` reach differently named `TextLabel` methods
     * (`setColour` versus `applyColour`). Callers pick the one whose `TextLabel` behaviour they
     * need.
     */
    public void setColour(final TextLabel textLabel, final int id, final Colour colour) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687:
                textLabel.setColour(colour);
                return;
            default:
                super.setColour(textLabel, id, colour);
                break;
        }
    }

    public void applyColour(final TextLabel textLabel, final int id, final Colour colour) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687:
                textLabel.applyColour(colour);
                return;
            default:
                super.applyColour(textLabel, id, colour);
                break;
        }
    }

    /**
     * Uses `break` rather than `return`; the effect is the same, since nothing follows the switch.
     */
    public void addColourListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687: {
                textLabel.addColourListener(listener);
                break;
            }
            default: {
                super.addColourListener(textLabel, id, listener);
                break;
            }
        }
    }

    public void removeColourListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7687:
                textLabel.removeColourListener(listener);
                return;
            default:
                super.removeColourListener(textLabel, id, listener);
                break;
        }
    }

    /**
     * Stores the reference straight into a field, cast per id: 7685 to `Target` in `value`, 7686
     * to `ColorStyle` in `target`, 7598 to `Widget` in `sourceWidget`, 7605 to `ColorStyle` in
     * `colourStyle`. A reference of another type throws `ClassCastException`, while null passes
     * every cast.
     */
    protected void setObjectField(final TextLabel textLabel, final int id, final ObjectRef ref) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                textLabel.value = (Target) ref;
                break;
            case 7686:
                textLabel.target = (ColorStyle) ref;
                break;
            case 7598:
                textLabel.sourceWidget = (Widget) ref;
                break;
            case 7605:
                textLabel.colourStyle = (ColorStyle) ref;
                break;
            default: {
                super.setObjectField(textLabel, id, ref);
                break;
            }
        }
    }

    /**
     * Reads the same four ids through getters. Only 7685's `getValue()` result needs a cast to
     * `ObjectRef`.
     */
    public ObjectRef getObject(final TextLabel textLabel, final int id) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                return (ObjectRef) textLabel.getValue();
            case 7686:
                return textLabel.getTarget();
            case 7598:
                return textLabel.getSourceWidget();
            case 7605:
                return textLabel.getColourStyle();
            default:
                return super.getObject(textLabel, id);
        }
    }

    /**
     * For 7685 and 7686, `setObject` and `setObjectBinding` call the same `applyValue` and
     * `applyTarget`. They differ for 7598 (`setSourceRef` here, `setSourceWidget` there) and 7605
     * (`setColourStyle` here, `setColourStyleValue` there).
     */
    public void setObject(final TextLabel textLabel, final int id, final ObjectRef ref) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                textLabel.applyValue((Target) ref);
                break;
            case 7686:
                textLabel.applyTarget((ColorStyle) ref);
                break;
            case 7598:
                textLabel.setSourceRef((Widget) ref);
                break;
            case 7605:
                textLabel.setColourStyle((ColorStyle) ref);
                break;
            default: {
                super.setObject(textLabel, id, ref);
                break;
            }
        }
    }

    public void setObjectBinding(final TextLabel textLabel, final int id, final ObjectRef ref) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                textLabel.applyValue((Target) ref);
                return;
            case 7686:
                textLabel.applyTarget((ColorStyle) ref);
                return;
            case 7598:
                textLabel.setSourceWidget((Widget) ref);
                return;
            case 7605:
                textLabel.setColourStyleValue((ColorStyle) ref);
                return;
            default:
                super.setObjectBinding(textLabel, id, ref);
                break;
        }
    }

    /**
     * Listener registration mirrors the four object ids, and `removeObjectListener` pairs each
     * with its matching remove method.
     */
    protected void addObjectListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                textLabel.addValueListener(listener);
                return;
            case 7686:
                textLabel.addTargetListener(listener);
                return;
            case 7598:
                textLabel.addSourceWidgetListener(listener);
                return;
            case 7605:
                textLabel.addColourStyleListener(listener);
                return;
            default:
                super.addObjectListener(textLabel, id, listener);
                break;
        }
    }

    protected void removeObjectListener(final TextLabel textLabel, final int id, final ValueListener listener) {
        assert (Assertions7.check(textLabel != null));
        assert (Assertions7.check(id != 0));
        switch (id) {
            case 7685:
                textLabel.removeValueListener(listener);
                return;
            case 7686:
                textLabel.removeTargetListener(listener);
                return;
            case 7598:
                textLabel.removeSourceWidgetListener(listener);
                return;
            case 7605:
                textLabel.removeColourStyleListener(listener);
                return;
            default:
                super.removeObjectListener(textLabel, id, listener);
                break;
        }
    }

    /**
     * These `Widget` overloads cast and call the `TextLabel` overload. Because the cast argument's
     * static type is `TextLabel`, Java selects the more specific overload rather than recursing
     * into this one.
     */
    @Override
    protected void removeObjectListener(final Widget widget, final int id, final ValueListener listener) {
        this.removeObjectListener((TextLabel) widget, id, listener);
    }

    @Override
    protected void addObjectListener(final Widget widget, final int id, final ValueListener listener) {
        this.addObjectListener((TextLabel) widget, id, listener);
    }

    @Override
    public void setObjectBinding(final Widget widget, final int id, final ObjectRef ref) {
        this.setObjectBinding((TextLabel) widget, id, ref);
    }

    @Override
    public void setObject(final Widget widget, final int id, final ObjectRef ref) {
        this.setObject((TextLabel) widget, id, ref);
    }

    @Override
    public ObjectRef getObject(final Widget widget, final int id) {
        return this.getObject((TextLabel) widget, id);
    }

    @Override
    protected void setObjectField(final Widget widget, final int id, final ObjectRef ref) {
        this.setObjectField((TextLabel) widget, id, ref);
    }

    @Override
    public void removeStringListener(final Widget widget, final int id, final ValueListener listener) {
        this.removeStringListener((TextLabel) widget, id, listener);
    }

    @Override
    public void addStringListener(final Widget widget, final int id, final ValueListener listener) {
        this.addStringListener((TextLabel) widget, id, listener);
    }

    @Override
    public void setStringInternal(final Widget widget, final int id, final String s) {
        this.setStringInternal((TextLabel) widget, id, s);
    }

    @Override
    public void setString(final Widget widget, final int id, final String s) {
        this.setString((TextLabel) widget, id, s);
    }

    @Override
    public String getString(final Widget widget, final int id) {
        return this.getString((TextLabel) widget, id);
    }

    @Override
    protected void setStringDirect(final Widget widget, final int id, final String s) {
        this.setStringDirect((TextLabel) widget, id, s);
    }

    /**
     * The `CoreNode` overloads work the same way: cast to `TextLabel`, then call the
     * `TextLabel`-typed dispatcher with the id and value unchanged.
     */
    @Override
    protected void removeObjectListener(final CoreNode node, final int id, final ValueListener listener) {
        this.removeObjectListener((TextLabel) node, id, listener);
    }

    @Override
    protected void addObjectListener(final CoreNode node, final int id, final ValueListener listener) {
        this.addObjectListener((TextLabel) node, id, listener);
    }

    @Override
    public void setObjectBinding(final CoreNode node, final int id, final ObjectRef ref) {
        this.setObjectBinding((TextLabel) node, id, ref);
    }

    @Override
    public void setObject(final CoreNode node, final int id, final ObjectRef ref) {
        this.setObject((TextLabel) node, id, ref);
    }

    @Override
    protected void setObjectField(final CoreNode node, final int id, final ObjectRef ref) {
        this.setObjectField((TextLabel) node, id, ref);
    }

    @Override
    public ObjectRef getObject(final CoreNode node, final int id) {
        return this.getObject((TextLabel) node, id);
    }

    @Override
    public void removeColourListener(final CoreNode node, final int id, final ValueListener listener) {
        this.removeColourListener((TextLabel) node, id, listener);
    }

    @Override
    public void addColourListener(final CoreNode node, final int id, final ValueListener listener) {
        this.addColourListener((TextLabel) node, id, listener);
    }

    @Override
    public void applyColour(final CoreNode node, final int id, final Colour colour) {
        this.applyColour((TextLabel) node, id, colour);
    }

    @Override
    public void setColour(final CoreNode node, final int id, final Colour colour) {
        this.setColour((TextLabel) node, id, colour);
    }

    @Override
    protected void setColourField(final CoreNode node, final int id, final Colour colour) {
        this.setColourField((TextLabel) node, id, colour);
    }

    @Override
    public Colour getColour(final CoreNode node, final int id) {
        return this.getColour((TextLabel) node, id);
    }

    @Override
    public void removeStringListener(final CoreNode node, final int id, final ValueListener listener) {
        this.removeStringListener((TextLabel) node, id, listener);
    }

    @Override
    public void addStringListener(final CoreNode node, final int id, final ValueListener listener) {
        this.addStringListener((TextLabel) node, id, listener);
    }

    @Override
    public void setStringInternal(final CoreNode node, final int id, final String s) {
        this.setStringInternal((TextLabel) node, id, s);
    }

    @Override
    public void setString(final CoreNode node, final int id, final String s) {
        this.setString((TextLabel) node, id, s);
    }

    @Override
    protected void setStringDirect(final CoreNode node, final int id, final String s) {
        this.setStringDirect((TextLabel) node, id, s);
    }

    @Override
    public String getString(final CoreNode node, final int id) {
        return this.getString((TextLabel) node, id);
    }

    @Override
    protected ObjectRef createNode() {
        return this.newNode();
    }
}
