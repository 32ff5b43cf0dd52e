/*
 * Connects a window to a widget tree. The window feeds in size changes, paint calls and raw
 * pointer and key events, and this root routes them to the content widget. The fields pressed,
 * gesture, focus and hovered record which widget took the last press, what interaction that press
 * started, where keys go, and which chain of widgets is in its hover state; setContent clears all
 * of them when the tree is replaced. Repaint requests are merged through paintPending until paint
 * runs. The root also acts as the tree's Attachment, resolving colours, fonts cached per face
 * name, and SVG icons from the program's resources.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.Renderable;
import com.drarovan.graphics.TextFont;
import com.drarovan.graphics.TextRenderer;
import com.drarovan.graphics.cairo.CairoFontFace;
import com.drarovan.graphics.cairo.CairoScaledFont;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.Window;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows a widget tree in a window: the content fills the window's size, is laid out again when
 * that changes, is painted through the renderer and gets the pointer input over it.
 */
public final class WidgetRoot implements Attachment {
    /**
     * Runs only when no paint is pending; paint clears the flag, so this fires again only after a
     * frame has been drawn.
     */
    private final Runnable repaintRequest;
    private Widget content;
    /**
     * The widget that took the last press. It is cleared on release and when the content changes,
     * and while it is set no tooltip is scheduled.
     */
    private Widget pressed;
    /**
     * The interaction that the press started, or null when the pressed widget made none.
     */
    private HitResult gesture;
    /**
     * Keys go here first. It is set to the pressed widget on every press, so it becomes null when
     * a press hits no widget.
     */
    private Widget focus;
    /**
     * Stays true from a repaint request until paint runs, so many changes between frames cause
     * only one request.
     */
    private boolean paintPending;
    /** The window that shows the tree, where popups open; null for a tree shown in none. */
    private Window window;
    /** The popup that a widget of the tree opened, while it is open. */
    private MenuPopup popup;
    /** The widget under the pointer: it and the widgets that hold it are in their hover state. */
    private Widget hovered;
    /** The tooltip of the widget under the pointer, while it shows. */
    private TooltipBorder tooltip;
    /** Shows the tooltip once the pointer has rested on the widget this long. */
    private final javax.swing.Timer tooltipDelay = new javax.swing.Timer(TOOLTIP_DELAY_MS, event -> showTooltip());
    /**
     * In milliseconds; as a compile-time constant it already has its value when the timer field
     * above is initialised.
     */
    private static final int TOOLTIP_DELAY_MS = 600;
    /** The display that shows the tree. */
    private final Display display = Display.open();
    /** The theme that gives the widgets of the tree their colours. */
    private final DefaultTheme theme = DefaultTheme.create();
    /** The faces read so far, by file name. */
    private static final Map<String, CairoFontFace> FACES = new HashMap<String, CairoFontFace>();
    /** Where the faces that the program does not ship are read from: the system's fonts. */
    private static final Path SYSTEM_FONTS = Path.of("/usr/share/fonts/truetype/dejavu");

    /**
     * @param repaintRequest asks the window to paint again; it is called once until the next paint
     */
    public WidgetRoot(final Runnable repaintRequest) {
        this.repaintRequest = repaintRequest;
        // Without this the Swing timer would fire every 600 ms and keep reopening the tooltip;
        // instead each hover restarts it for a single shot.
        tooltipDelay.setRepeats(false);
    }

    /** @return the named colours that the widgets of the tree paint with. */
    public ColorPalette getPalette() {
        return theme.getPalette();
    }

    /** @return the colour of the style, a named colour of the tree's palette, for the widget. */
    public Color colorFor(final Target style, final Widget widget) {
        // The cast requires the style to be a NamedColor; any other Target throws
        // ClassCastException.
        return ((NamedColor) style).resolve(widget);
    }

    /** @return the theme that the widgets of the tree paint in. */
    /** @return how the theme paints screens. */
    public ScreenStyle getScreenStyle() {
        return theme.getLinkNode();
    }

    public DefaultTheme getTheme() {
        return theme;
    }

    public Widget getContent() {
        return content;
    }

    /** @return the window that shows the tree, or null. */
    public Window getWindow() {
        return window;
    }

    public void setWindow(final Window window) {
        this.window = window;
    }

    /** @return the popup that a widget of the tree opened, while it is open; else null. */
    public MenuPopup getPopup() {
        return popup;
    }

    /** The popup opens over the tree, in place of the one that was open. */
    void setPopup(final MenuPopup newPopup) {
        // Closing the previous popup first keeps at most one open; setting the same popup again
        // leaves it open.
        if (popup != null && popup != newPopup) {
            popup.close();
        }
        popup = newPopup;
    }

    void popupClosed(final MenuPopup closed) {
        // Clears the field only when the closing popup is the current one, so a late close of a
        // replaced popup leaves the newer one in place.
        if (popup == closed) {
            popup = null;
        }
    }

    public void setContent(final Widget newContent) {
        // The old content is unhooked from this host before the new content takes its place.
        if (content != null) {
            content.setHost(null);
        }
        content = newContent;
        // Press, gesture and focus point into the old tree, so they are dropped. If anything was
        // hovered, hover(null) also clears the old hover chain and hides the tooltip.
        pressed = null;
        gesture = null;
        focus = null;
        hover(null);
        if (content != null) {
            content.setHost(this);
            content.attach(this);
        }
        repaint();
    }

    /** The window now has this size in pixels. */
    public void setSize(final long width, final long height) {
        if (content != null) {
            // Places the content at the window's origin with the full size. With no content the
            // size is not stored, so content set later keeps its own bounds until the next call.
            content.setBounds(0, 0, width, height);
        }
    }

    void repaint() {
        if (!paintPending) {
            paintPending = true;
            repaintRequest.run();
        }
    }

    /** Lays out what is invalid and paints the content. */
    public void paint(final GraphicsOutput output) {
        // Cleared before rendering, so a repaint requested during the paint asks for another frame
        // instead of being lost.
        paintPending = false;
        if (content != null) {
            content.layout();
            content.render(new Graphics(output));
        }
        // Drawn after the content so it covers it, and shifted to its own position by translate
        // between beginPath and endPath.
        if (tooltip != null) {
            output.beginPath();
            output.translate(tooltip.getX(), tooltip.getY());
            tooltip.layout();
            tooltip.render(new Graphics(output));
            output.endPath();
        }
    }

    /**
     * A pointer button went down at (x, y) in the window: the widget under it gets the press, or
     * what the press starts on it ({@link Widget#createInteraction}), which then follows the
     * pointer until the button goes up.
     */
    public void pointerPressed(final double x, final double y, final int button) {
        // Drops any gesture left over from a press whose release never arrived.
        gesture = null;
        hideTooltip();
        // A press beside the open popup closes it; on the widget that opened it, it does only that
        if (popup != null) {
            final Widget owner = popup.getOwner();
            popup.close();
            final Widget hit = content == null ? null : WidgetNavigation.findWidgetAt(content, x, y);
            // Example: clicking the menu button that opened the popup closes the popup and returns
            // here, so the same click does not open it again.
            if (owner != null && hit != null && (hit == owner || hit.isDescendantOf(owner))) {
                return;
            }
        }
        // A press outside the content, or with no content at all, stops here, after any popup has
        // already been closed.
        if (content == null || !content.contains(x, y)) {
            return;
        }
        // Laid out first, so the hit test searches the tree as the next paint will show it.
        content.layout();
        pressed = WidgetNavigation.findWidgetAt(content, x, y);
        focus = pressed;
        if (pressed != null) {
            // Converts window coordinates into the pressed widget's own coordinates; every event
            // below uses these.
            final DoublePoint p = WidgetNavigation.relativePoint(content, x, y, pressed);
            gesture = pressed.createInteraction(ToolMode.SELECTION, p.getX(), p.getY(), MouseEvent.forButton(button));
            // The gesture receives the press and the drag start together, before any movement
            // happens.
            if (gesture != null) {
                gesture.onPress(new PointerPressEvent(p.getX(), p.getY(), button));
                gesture.onDragStart(new DragStartEvent(p.getX(), p.getY(), button));
            }
            // The widget sees the press itself only when no gesture took it: either no gesture was
            // made, or the gesture neither consumes the event nor is dragging.
            if (gesture == null || !(gesture.consumesEvent() || gesture.isDragging())) {
                pressed.onPointerPressed(new PointerPressEvent(p.getX(), p.getY(), button));
            }
            // The secondary button opens the context menu of the nearest widget that has one
            for (Widget w = pressed; button == 3 && w != null; w = w.getParent()) {
                // Each ancestor gets coordinates relative to itself. The walk stops at the first
                // widget that opens a menu, and nothing happens if none does.
                final DoublePoint q = WidgetNavigation.relativePoint(content, x, y, w);
                if (w.openContextMenu(q.getX(), q.getY(), MouseEvent.forButton(button))) {
                    break;
                }
            }
        }
    }

    /**
     * The pointer moved to (x, y) in the window: what a press started follows it, and the widget
     * under it is hovered.
     */
    public void pointerMoved(final double x, final double y) {
        // Drags reach the gesture only while the pressed widget is still in the current tree,
        // because getRoot stops matching content once the widget is removed.
        if (gesture != null && pressed != null && pressed.getRoot() == content) {
            final DoublePoint p = WidgetNavigation.relativePoint(content, x, y, pressed);
            gesture.onDrag(new DragEvent(p.getX(), p.getY(), 0));
        }
        // Hover is updated on every move, during a drag as well; outside the content nothing is
        // hovered.
        hover(content == null || !content.contains(x, y) ? null : WidgetNavigation.findWidgetAt(content, x, y));
    }

    /** @return the widget under the pointer, or null. */
    public Widget getHovered() {
        return hovered;
    }

    /** @return the tooltip that shows, or null. */
    public TooltipBorder getTooltip() {
        return tooltip;
    }

    /**
     * The widget, and those that hold it, are hovered in place of the ones before; the tooltip of
     * the one before goes, and the widget's shows once the pointer rests on it, no button down.
     */
    private void hover(final Widget widget) {
        // An unchanged target returns early, so moving within one widget neither restarts the
        // tooltip delay nor repaints.
        if (widget == hovered) {
            return;
        }
        // Only widgets that do not contain the new target lose their hover state. Example: moving
        // from a button to its sibling unhovers the button but not the panel that holds both.
        for (Widget w = hovered; w != null; w = w.getParent()) {
            if (widget == null || !(widget == w || widget.isDescendantOf(w))) {
                w.setHovered(false);
            }
        }
        hovered = widget;
        // Marks the new chain from the widget up to the root; ancestors that were already hovered
        // are simply set true again.
        for (Widget w = hovered; w != null; w = w.getParent()) {
            w.setHovered(true);
        }
        hideTooltip();
        // No tooltip is scheduled while a button is down; restart makes the delay count from this
        // move.
        if (pressed == null && tooltipOwner() != null) {
            tooltipDelay.restart();
        }
    }

    /** @return the hovered widget or the nearest that holds it that has a tooltip, or null. */
    private Widget tooltipOwner() {
        for (Widget w = hovered; w != null; w = w.getParent()) {
            // A null or empty tooltip string does not count, so the search continues with the
            // parent.
            if (w.getTooltip() != null && !w.getTooltip().isEmpty()) {
                return w;
            }
        }
        return null;
    }

    /** Shows the tooltip under its widget, or over it where there is no room below, in the window. */
    private void showTooltip() {
        final Widget owner = tooltipOwner();
        // Checked again when the timer fires, because the hover or the tree may have changed
        // during the delay; a widget no longer in the content gets no tooltip.
        if (owner == null || owner.getRoot() != content) {
            return;
        }
        final TextLabel text = TextLabel.createWithText(ShortcutHints.tooltipOf(owner));
        // dark on the tooltip's light background
        text.setTarget(ColorStyleRef.of(getPalette().getColor("Hole (dark)")));
        tooltip = TooltipBorder.createFor(text);
        // The tooltip is hosted by this root and attached to it in the same way as the content.
        tooltip.setHost(this);
        tooltip.attach(this);
        final long width = tooltip.getPreferredSize().getWidth();
        final long height = tooltip.getPreferredSize().getHeight();
        final LongPoint at = owner.getAbsolutePosition();
        // Centres the tooltip under its owner, then clamps it inside the content. Example: owner
        // at x 380 and 40 wide, tooltip 100 wide, content 450 wide: 380+20−50 = 350, and the
        // minimum with 450−100 is 350. With the owner at x 0 the result would be −30, which is
        // raised to 0.
        final long x = Math.max(0, Math.min(at.getX() + owner.getWidth() / 2 - width / 2, content.getWidth() - width));
        final long below = at.getY() + owner.getHeight();
        // Example: owner at y 200 and 30 high, tooltip 24 high, content 240 high: below is 230,
        // and 230+24 > 240, so y becomes 200−24 = 176, above the owner.
        tooltip.setBounds(x, below + height > content.getHeight() ? at.getY() - height : below, width, height);
        repaint();
    }

    private void hideTooltip() {
        // Stopping the timer also cancels a tooltip that has not shown yet; a repaint is requested
        // only when a tooltip was actually on screen.
        tooltipDelay.stop();
        if (tooltip != null) {
            tooltip = null;
            repaint();
        }
    }

    /**
     * The wheel turned by the steps with the pointer at (x, y) in the window: the widget under the
     * pointer gets it, or the nearest of its parents that uses it.
     */
    public void pointerScrolled(final double x, final double y, final double scroll, final int modifiers) {
        // Scrolling outside the content, or with no content, is ignored.
        if (content == null || !content.contains(x, y)) {
            return;
        }
        content.layout();
        // Bubbles outward from the innermost widget. Each widget gets its own coordinates, and the
        // first one that returns true ends the walk.
        for (Widget w = WidgetNavigation.findWidgetAt(content, x, y); w != null; w = w.getParent()) {
            final DoublePoint p = WidgetNavigation.relativePoint(content, x, y, w);
            if (w.onScrolled(p.getX(), p.getY(), scroll, modifiers)) {
                return;
            }
        }
    }

    /**
     * A key went down: the widget that was clicked last gets it, and passes it to its parent when
     * it does not use it; Escape closes the open popup.
     *
     * @return whether a widget used the key
     */
    public boolean keyPressed(final int keyCode, final int modifiers) {
        // With a popup open, Escape only closes it and counts as used; no widget sees the key.
        if (popup != null && keyCode == java.awt.event.KeyEvent.VK_ESCAPE) {
            popup.close();
            return true;
        }
        // Falls back to the content when focus is null or has left the tree; with no content
        // either, the key counts as unused.
        Widget target = focus != null && focus.getRoot() == content ? focus : content;
        while (target != null && !target.onKeyPressed(keyCode, modifiers)) {
            target = target.getParent();
        }
        return target != null;
    }

    /** The button went up: the widget that got the press gets the release. */
    public void pointerReleased(final double x, final double y, final int button) {
        // The fields are cleared before any handler runs, so they are reset even if a handler
        // throws.
        final Widget target = pressed;
        final HitResult started = gesture;
        pressed = null;
        gesture = null;
        // The release goes to the pressed widget even if the pointer has left it; a widget removed
        // from the tree in the meantime gets nothing.
        if (target != null && target.getRoot() == content) {
            final DoublePoint p = WidgetNavigation.relativePoint(content, x, y, target);
            // The gesture receives the drag end and then the release, and after that the widget
            // gets its own release, which, unlike the press, it always receives.
            if (started != null) {
                started.onDragEnd(new DragEndEvent(p.getX(), p.getY(), button));
                started.onRelease(new PointerReleaseEvent(p.getX(), p.getY(), button));
            }
            target.onPointerReleased(new PointerReleaseEvent(p.getX(), p.getY(), button));
        }
    }

    /**
     * @return the font of the style: its face, read from the program's resources ({@code /fonts/})
     *         or else from the system's fonts, at its size
     */
    @Override
    public TextFont resolveFont(final Target font, final TextLabel label) {
        // The style must be an Icon, the type that carries face and size here; any other Target
        // throws ClassCastException.
        return fontOf((Icon) font);
    }

    /** @return the widget's default font ({@link StyleSheet#getDefaultFont()}). */
    @Override
    public TextRenderer textRendererFor(final Widget widget) {
        return fontOf(widget.getStyleDefaults().getDefaultFont());
    }

    private static TextFont fontOf(final Icon style) {
        // The face comes from the shared cache; only the scaled font is created anew on each call.
        return new CairoScaledFont(face(style.getFace()), style.getSize());
    }

    @Override
    public Display getDisplay() {
        return display;
    }

    /**
     * Synchronized because FACES is a plain HashMap shared by every root. A face that cannot be
     * read throws UncheckedIOException and is not cached, so the next call tries to read it again.
     */
    private static synchronized CairoFontFace face(final String name) {
        CairoFontFace face = FACES.get(name);
        if (face == null) {
            try (InputStream in = open(name)) {
                face = new CairoFontFace(in);
            } catch (final IOException e) {
                throw new UncheckedIOException("cannot read the font " + name, e);
            }
            FACES.put(name, face);
        }
        return face;
    }

    private static InputStream open(final String name) throws IOException {
        final InputStream in = WidgetRoot.class.getResourceAsStream("/fonts/" + name);
        // The program's resources take precedence over the system directory; a name found in
        // neither throws from newInputStream, and face turns that into an unchecked exception.
        return in != null ? in : Files.newInputStream(SYSTEM_FONTS.resolve(name));
    }

    /** @return the icon of the path from the program's icons ({@code /icons/PATH.svg}) */
    @Override
    public Renderable loadIcon(final String path, final double scale) throws IOException {
        // A missing icon is an error, unlike a missing overlay or background, which returns null.
        final Renderable icon = loadImage(stem(path), scale);
        if (icon == null) {
            throw new IOException("the program has no icon " + path);
        }
        return icon;
    }

    /** @return the overlay of the icon ({@code /icons/PATH_overlay.svg}), or null */
    @Override
    public Renderable loadOverlay(final String path, final double scale) throws IOException {
        return loadImage(stem(path) + "_overlay", scale);
    }

    /** @return the background of the icon ({@code /icons/PATH_background.svg}), or null */
    @Override
    public Renderable loadBackground(final String path, final double scale) throws IOException {
        return loadImage(stem(path) + "_background", scale);
    }

    /** @return the path without its ".svg", which the code gives its icons' names or not. */
    private static String stem(final String path) {
        // Example: "mixer/mute.svg" and "mixer/mute" both give "mixer/mute", so either form finds
        // /icons/mixer/mute.svg.
        return path.endsWith(".svg") ? path.substring(0, path.length() - 4) : path;
    }

    private static Renderable loadImage(final String path, final double scale) throws IOException {
        // The stream is closed after reading; a resource that does not exist gives null rather
        // than an exception.
        try (InputStream in = WidgetRoot.class.getResourceAsStream("/icons/" + path + ".svg")) {
            return in != null ? SvgIcon.read(in, scale) : null;
        }
    }
}
