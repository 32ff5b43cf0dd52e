package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.InputEvent;
import com.drarovan.windowing_system.Window;
import com.drarovan.windowing_system.WindowHandler;

/**
 * The program's main window. Closing it ends the program.
 */
public final class MainWindow implements WindowHandler {
    private final Window window;

    private MainWindow(final Display display) {
        window = display.createWindow("Drarovan Studio", 1280, 800, this);
    }

    /** Opens the main window on the display. */
    public static MainWindow open(final Display display) {
        final MainWindow mainWindow = new MainWindow(display);
        mainWindow.window.show();
        return mainWindow;
    }

    public void close() {
        window.close();
    }

    @Override
    public void paint(final GraphicsOutput g, final int width, final int height) {
        // The window's background, until the widgets that fill it join it.
        g.setColor(0x3c / 255.0, 0x3c / 255.0, 0x3c / 255.0);
        g.addRect(0, 0, width, height);
        g.fillPath();
    }

    @Override
    public void input(final InputEvent event) {
        // The window holds no widgets yet; they take the input when they join it.
    }

    @Override
    public void closeRequested() {
        Application.get().exit();
    }
}
