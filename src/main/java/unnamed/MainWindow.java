/*
 * Opens a 1280 by 800 window titled TITLE and routes its paint, input and close callbacks into a
 * WidgetRoot. The root gets repaint as its callback, so any change to a widget redraws the window.
 * A pressed key goes first to the widgets, then to the shortcut table, and only if neither takes
 * it does it reach the application's keyboard input.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.InputEvent;
import com.drarovan.windowing_system.Window;
import com.drarovan.windowing_system.WindowHandler;

/**
 * The program's main window: it shows a widget tree, which fills it. Closing it ends the program.
 */
public final class MainWindow implements WindowHandler {
    /** The program's name, the title of its main window. */
    public static final String TITLE = "Drarovan Studio";

    private final Window window;
    private final WidgetRoot widgets = new WidgetRoot(this::repaint);
    private final MenuModel fileMenu = new MenuModel();
    private final KeyShortcuts shortcuts = new KeyShortcuts();
    /** Shows the load of the audio engine's processing; its view is not in this build yet. */
    private final ButtonAction dspAction = new ButtonAction(null);

    private MainWindow(final Display display) {
        // The window is made with this object as its handler, so paint, input and closeRequested
        // arrive here; the widget root learns of the window before the window is shown.
        window = display.createWindow(TITLE, 1280, 800, this);
        widgets.setWindow(window);
    }

    /** Opens the main window on the display. */
    public static MainWindow open(final Display display) {
        final MainWindow mainWindow = new MainWindow(display);
        // The window is shown only after the constructor has linked the widget root to it, so the
        // first paint finds the tree ready.
        mainWindow.window.show();
        return mainWindow;
    }

    public void close() {
        window.close();
    }

    /** The widget tree that the window shows. */
    public void setContent(final Widget content) {
        widgets.setContent(content);
    }

    public Widget getContent() {
        return widgets.getContent();
    }

    /** @return the File menu of the window. */
    public MenuModel getFileMenu() {
        return fileMenu;
    }

    /** @return the keys of the program's actions, which a key that no widget uses goes to. */
    public KeyShortcuts getShortcuts() {
        return shortcuts;
    }

    /**
     * Asks the user for a file, for opening or for saving.
     *
     * @return the file chosen, or null where the user cancelled
     */
    public java.io.File chooseFile(final String title, final boolean save) {
        return window.chooseFile(title, save);
    }

    /** @return the action that shows the load of the audio engine's processing. */
    public ButtonAction getDspAction() {
        return dspAction;
    }

    private void repaint() {
        window.repaint();
    }

    @Override
    public void paint(final GraphicsOutput g, final int width, final int height) {
        // The window's background, under the widgets, in the colour of the theme
        g.setPaint2(widgets.getPalette().getColor("Window background").resolveFromSource(null).getValue());
        // The whole window is filled before the widgets paint, so any area that no widget covers
        // shows the theme colour.
        g.addRect(0, 0, width, height);
        g.fillPath();
        // The tree takes the current size on every paint, so after a resize it is laid out to the
        // new width and height before it draws.
        widgets.setSize(width, height);
        widgets.paint(g);
    }

    @Override
    public void input(final InputEvent event) {
        switch (event.kind()) {
            case POINTER_PRESSED -> widgets.pointerPressed(event.x(), event.y(), event.button());
            case POINTER_RELEASED -> widgets.pointerReleased(event.x(), event.y(), event.button());
            case POINTER_MOVED -> widgets.pointerMoved(event.x(), event.y());
            case SCROLLED -> widgets.pointerScrolled(event.x(), event.y(), event.scroll(), event.modifiers());
            case KEY_PRESSED -> {
                // The keyPressed method of the widgets and of the shortcuts each reports whether
                // it used the key, so a key that a widget takes never triggers a shortcut.
                if (!widgets.keyPressed(event.keyCode(), event.modifiers())
                        && !shortcuts.keyPressed(event.keyCode(), event.modifiers())) {
                    Application.get().getInput().getKeyboardInput().keyPressed(event.keyCode(), event.modifiers());
                }
            }
            // A released key skips the widgets and the shortcuts and always goes to the
            // application's keyboard input.
            case KEY_RELEASED -> Application.get().getInput().getKeyboardInput().keyReleased(event.keyCode());
            default -> {
            }
        }
    }

    @Override
    public void closeRequested() {
        // Closing the window exits the whole application rather than only this window.
        Application.get().exit();
    }
}
