/*
 * Runs a dialog in its own window. The widget holds a vertical column with the content and, once
 * shown, a row of buttons, and it also acts as the window's handler. Callers call initDialog, then
 * set the content and options, then call init and then show. show builds the buttons from the
 * options and opens the window, and answer closes the window and informs the result handler. Paint
 * and input from the window pass through a WidgetRoot that hosts this widget, and a transition, if
 * set, fades the dialog in.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.InputEvent;
import com.drarovan.windowing_system.Window;
import com.drarovan.windowing_system.WindowHandler;

import java.awt.Desktop;
import java.net.URI;

/**
 * A dialog: its content above a row of buttons, in a window of its own. The button that answers it
 * closes the window and goes to its result handler as a {@link DialogEvent}. The windowing layer
 * has no modality yet: a modal or blocking dialog leaves the other windows their input.
 */
public abstract class DialogBase extends Widget implements WindowHandler {
    /**
     * Serves both as the column's row spacing and as the margin around the column on every side.
     */
    private static final int PADDING = 12;

    private LinearLayout column;
    private Widget content;
    private String title = "";
    private String message;
    private String helpKey;
    private boolean okOnly;
    private boolean cancelShown;
    private boolean helpEnabled;
    private boolean dismissable;
    private boolean autoSize;
    private boolean modal;
    private boolean blocking;
    /**
     * Set by init; isValid requires it and some content.
     */
    private boolean initialised;
    private ValueListener resultHandler;
    private Transition transition;
    /**
     * The time show opened the window, in milliseconds; paint measures the fade from it.
     */
    private long shownAt;
    private WidgetRoot root;
    private Window window;

    /** Sets the dialog up; its content and settings follow, then {@link #init()}. */
    protected final void initDialog() {
        initWidget();
        column = LinearLayout.createVerticalSpaced(PADDING);
        addChild(column);
    }

    /** Puts the content into the dialog; where none is set, its message as text. */
    protected final void init() {
        // Content that was set wins: a message becomes a text only when no content was given. With
        // neither, nothing is added and isValid stays false.
        if (content == null && message != null) {
            content = TextWidget.create(message);
        }
        if (content != null) {
            column.addChild(content);
        }
        initialised = true;
    }

    public boolean isValid() {
        return initialised && content != null;
    }

    /** The style that the dialog is painted in. */
    public abstract DialogStyle getDialogStyle();

    /** @return what shows the dialog in its window, or null while it is not shown */
    public WidgetRoot getDialogRoot() {
        return root;
    }

    public void setContent(final Widget content) {
        this.content = content;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    /** Whether the dialog has only an OK button, rather than Yes and No. */
    public void setOkOnly(final boolean okOnly) {
        this.okOnly = okOnly;
    }

    /** Whether a Cancel button follows Yes and No. */
    public void setButtonsVisible(final boolean visible) {
        this.cancelShown = visible;
    }

    /** Whether a Help button shows the page of the help key. */
    public void setHelpEnabled(final boolean enabled) {
        this.helpEnabled = enabled;
    }

    public void setHelpKey(final String helpKey) {
        this.helpKey = helpKey;
    }

    /** Whether closing the window answers the dialog with Cancel; otherwise only a button does. */
    public void setDismissable(final boolean dismissable) {
        this.dismissable = dismissable;
    }

    /** Whether the window takes the dialog's size; otherwise it has a fixed one. */
    public void setAutoSize(final boolean autoSize) {
        this.autoSize = autoSize;
    }

    public void setModal(final boolean modal) {
        this.modal = modal;
    }

    public void setBlocking(final boolean blocking) {
        this.blocking = blocking;
    }

    public void setTransition(final Transition transition) {
        this.transition = transition;
    }

    public void setResultHandler(final ValueListener handler) {
        this.resultHandler = handler;
    }

    /** Opens the dialog's window with its buttons; parent is the widget that it answers for. */
    public void show(final Widget parent) {
        final LinearLayout buttons = LinearLayout.createHorizontalSpaced(7);
        buttons.setWeight(0);
        // An empty widget comes first in the row, ahead of any button.
        buttons.addChild(new Widget());
        // The help button needs both the flag and a key. Its null DialogButton is what makes a
        // click open help instead of answering.
        if (helpEnabled && helpKey != null) {
            buttons.addChild(new ButtonCell(this, "help", null));
        }
        if (okOnly) {
            buttons.addChild(new ButtonCell(this, DialogButton.OK.key, DialogButton.OK));
        } else {
            buttons.addChild(new ButtonCell(this, DialogButton.YES.key, DialogButton.YES));
            buttons.addChild(new ButtonCell(this, DialogButton.NO.key, DialogButton.NO));
            if (cancelShown) {
                buttons.addChild(new ButtonCell(this, DialogButton.CANCEL.key, DialogButton.CANCEL));
            }
        }
        column.addChild(buttons);
        // The repaint callback checks window because the root exists before the window is created
        // and after answer clears it.
        root = new WidgetRoot(() -> {
            if (window != null) {
                window.repaint();
            }
        });
        root.setContent(this);
        final Extent size = computePreferredSize();
        // Without autoSize the window is 420 by 160 whatever the content; with it, the window
        // takes the preferred size below, truncated to ints.
        final int width = autoSize ? (int) size.getWidth() : 420;
        final int height = autoSize ? (int) size.getHeight() : 160;
        root.setSize(width, height);
        window = Display.open().createWindow(title, width, height, this);
        // Stamped just before the window shows, so the fade is timed from its opening.
        shownAt = System.currentTimeMillis();
        window.show();
    }

    /** Closes the window and hands the answer to the result handler. */
    void answer(final DialogButton button) {
        // Clearing window makes the answer happen once. A second answer, such as a close request
        // after a button click, returns here and does not call the handler again.
        if (window == null) {
            return;
        }
        window.close();
        window = null;
        if (resultHandler != null) {
            // The handler receives the ordinal, for example 1 for YES or 3 for CANCEL.
            resultHandler.eventOccurred(new DialogEvent(button.ordinal()));
        }
    }

    void showHelp() {
        try {
            // The help key is taken as a URI and opened in the desktop browser, but only where the
            // platform supports browsing; otherwise nothing happens.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(URI.create(helpKey));
            }
        } catch (final Exception e) {
            // Any failure, including a key that is not a valid URI, is logged as a warning and
            // leaves the dialog open.
            java.util.logging.Logger.getLogger(DialogBase.class.getName()).warning("No help at " + helpKey + ": " + e);
        }
    }

    @Override
    protected Extent computePreferredSize() {
        // The preferred size is the column's preferred length in each direction plus the margin on
        // both sides: a 300 by 100 column gives 324 by 124.
        return new Extent(column.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL) + 2 * PADDING,
                column.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) + 2 * PADDING);
    }

    @Override
    protected void layoutChildren() {
        // The column fills the dialog inside the margin; sizes under 24 clamp to zero instead of
        // going negative.
        column.setBounds(PADDING, PADDING, Math.max(0, getWidth() - 2 * PADDING), Math.max(0, getHeight() - 2 * PADDING));
    }

    @Override
    public void paint(final GraphicsOutput g, final int width, final int height) {
        // The grey fill covers the whole window first, so any area the root does not paint shows
        // it.
        g.setColor(0x3c / 255.0, 0x3c / 255.0, 0x3c / 255.0);
        g.addRect(0, 0, width, height);
        g.fillPath();
        // The root is resized on every paint, so it tracks the window's current size.
        root.setSize(width, height);
        root.paint(g);
        // Fading in: the background lies over the dialog, less and less
        final double progress = transition == null ? 1 : transition.progress(System.currentTimeMillis() - shownAt);
        if (progress < 1) {
            // The overlay's alpha is 1 - progress: at progress 0.25 the grey covers the dialog at
            // 0.75 opacity.
            g.setColor(0x3c / 255.0, 0x3c / 255.0, 0x3c / 255.0, 1 - progress);
            g.addRect(0, 0, width, height);
            g.fillPath();
            // Requesting another repaint keeps the fade going, frame after frame, until progress
            // reaches 1.
            window.repaint();
        }
    }

    @Override
    public void input(final InputEvent event) {
        // Pointer and key events go to the root in window coordinates; every other kind of event
        // is dropped.
        switch (event.kind()) {
            case POINTER_PRESSED -> root.pointerPressed(event.x(), event.y(), event.button());
            case POINTER_RELEASED -> root.pointerReleased(event.x(), event.y(), event.button());
            case POINTER_MOVED -> root.pointerMoved(event.x(), event.y());
            case KEY_PRESSED -> root.keyPressed(event.keyCode(), event.modifiers());
            default -> {
            }
        }
    }

    @Override
    public void closeRequested() {
        // A close request to a dialog that is not dismissable is ignored here, so only a button
        // answers it.
        if (dismissable) {
            answer(DialogButton.CANCEL);
        }
    }

    /** A button of the dialog: its text in a frame; a click answers the dialog with it. */
    static final class ButtonCell extends Widget {
        private final DialogBase dialog;
        private final DialogButton button;
        private final TextLabel label;

        ButtonCell(final DialogBase dialog, final String key, final DialogButton button) {
            this.dialog = dialog;
            this.button = button;
            // The key is translated through Localization: the help button uses the key help, and
            // the others use their DialogButton key.
            label = TextLabel.createWithText(Localization.translate(key));
            setWeight(0);
            addChild(label);
        }

        @Override
        protected Extent computePreferredSize() {
            final com.drarovan.base.geom.Size text = label.getPreferredSize();
            // The button is at least 64 wide, otherwise its text plus 8 on each side, and 4 taller
            // above and below. A 30 by 12 label gives 64 by 20, and an 80-wide label gives 96.
            return new Extent(Math.max(64, text.getWidth() + 16), text.getHeight() + 8);
        }

        @Override
        protected void layoutChildren() {
            final com.drarovan.base.geom.Size text = label.getPreferredSize();
            // Centres the label at its preferred size within the cell.
            label.setBounds((getWidth() - text.getWidth()) / 2, (getHeight() - text.getHeight()) / 2,
                    text.getWidth(), text.getHeight());
        }

        /** The label takes no clicks: the button does. */
        @Override
        public int findWidgetAt(final double x, final double y, final int startIndex) {
            return -1;
        }

        @Override
        protected void draw(final GraphicsOutput g) {
            g.setColor(0x5a / 255.0, 0x5a / 255.0, 0x5a / 255.0);
            g.addRect(0, 0, getWidth(), getHeight());
            g.fillPath();
        }

        @Override
        protected void onPointerReleased(final PointerReleaseEvent event) {
            // The answer fires on release, and only when the pointer is still inside, so pressing
            // and then dragging off does nothing.
            if (contains(event.getX(), event.getY())) {
                if (button == null) {
                    dialog.showHelp();
                } else {
                    dialog.answer(button);
                }
            }
        }
    }
}
