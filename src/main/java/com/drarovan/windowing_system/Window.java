/*
 * Wraps an AWT Frame, or a frameless pop-up, around one Canvas and connects both to a
 * WindowHandler. AWT mouse, wheel and key events become InputEvents in surface pixels. Each AWT
 * paint asks the handler to draw into an off-screen RenderSurface, whose pixels are then copied to
 * the screen in one step. The handler alone decides on closing, both for the close button and for
 * a pop-up that loses focus. Pointer events also record where the surface stands on the screen,
 * which is what pop-ups are placed by.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.GraphicsOutput;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.File;

/**
 * A top-level window of the host, or a pop-up window that one of them opens. Its content is
 * painted by the {@link WindowHandler}, which also gets the window's mouse and key input.
 */
public final class Window {
    private final java.awt.Window frame;
    private final Surface surface;
    private final WindowHandler handler;
    /** Where the surface stood on the screen at the last pointer event, as the host's server told with it; or null. */
    private Point origin;

    Window(final String title, final int width, final int height, final WindowHandler handler) {
        this(new Frame(title), width, height, handler);
        // The frame is centered only after the delegate constructor has packed it to its content
        // size.
        frame.setLocationRelativeTo(null);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // The close button only asks the handler; the frame stays open until the handler
                // calls close.
                handler.closeRequested();
            }
        });
    }

    /**
     * A pop-up of the owner, without the host's frame; it is asked to close when another program
     * takes the input.
     */
    private Window(final Window owner, final int x, final int y, final int width, final int height,
            final WindowHandler handler) {
        // The pop-up is placed inside the argument of this(...), because the constructor call must
        // come first. Its location is therefore set before the frame is packed and shown.
        this(placed(new java.awt.Window(owner.frame), owner, x, y, width, height), width, height, handler);
        frame.addWindowFocusListener(new WindowAdapter() {
            @Override
            public void windowLostFocus(final WindowEvent e) {
                // A click into the owner is the owner's to handle; one into another program closes it
                if (e.getOppositeWindow() == null) {
                    handler.closeRequested();
                }
            }
        });
    }

    /**
     * @return the pop-up, placed at (x, y) of the owner's content before the host makes it, and
     *         kept on the screen: one that would reach past its right or bottom edge moves back
     */
    private static java.awt.Window placed(final java.awt.Window popup, final Window owner, final int x, final int y,
            final int width, final int height) {
        // Where no window manager runs, the toolkit's own record of where a window stands can stay
        // behind it (at 0,0 once); the last pointer event tells where the server has it
        final Point origin = owner.origin != null ? owner.origin : owner.surface.getLocationOnScreen();
        final Rectangle screen = owner.frame.getGraphicsConfiguration().getBounds();
        popup.setLocation(Math.max(screen.x, Math.min(origin.x + x, screen.x + screen.width - width)),
                Math.max(screen.y, Math.min(origin.y + y, screen.y + screen.height - height)));
        return popup;
    }

    private Window(final java.awt.Window frame, final int width, final int height, final WindowHandler handler) {
        this.handler = handler;
        this.frame = frame;
        surface = new Surface();
        // The surface gets the requested size and pack fits the frame around it, so the content
        // area, not the outer frame, is width by height.
        surface.setPreferredSize(new Dimension(width, height));
        frame.add(surface);
        frame.pack();
        final MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseMoved(final MouseEvent e) {
                pointer(InputEvent.Kind.POINTER_MOVED, e, 0);
            }

            @Override
            public void mouseDragged(final MouseEvent e) {
                // Drags are reported as plain moves with no button, so pressed state has to be
                // followed from the press and release events.
                pointer(InputEvent.Kind.POINTER_MOVED, e, 0);
            }

            @Override
            public void mousePressed(final MouseEvent e) {
                // A click gives the surface the keyboard, so key events go to the handler after
                // the user clicks into a window.
                surface.requestFocusInWindow();
                pointer(InputEvent.Kind.POINTER_PRESSED, e, 0);
            }

            @Override
            public void mouseReleased(final MouseEvent e) {
                pointer(InputEvent.Kind.POINTER_RELEASED, e, 0);
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                // The pointer left the window, over none of its widgets; a drag goes on following it
                if ((e.getModifiersEx() & (java.awt.event.InputEvent.BUTTON1_DOWN_MASK
                        | java.awt.event.InputEvent.BUTTON2_DOWN_MASK | java.awt.event.InputEvent.BUTTON3_DOWN_MASK)) == 0) {
                    // The pointer is reported at (-1, -1), outside any widget, with no button and
                    // no modifiers.
                    handler.input(new InputEvent(InputEvent.Kind.POINTER_MOVED, -1, -1, 0, 0, 0, 0, null, 0));
                }
            }

            @Override
            public void mouseWheelMoved(final MouseWheelEvent e) {
                // The precise rotation keeps the fractions sent by fine-grained wheels and
                // touchpads.
                pointer(InputEvent.Kind.SCROLLED, e, e.getPreciseWheelRotation());
            }
        };
        surface.addMouseListener(mouse);
        surface.addMouseMotionListener(mouse);
        surface.addMouseWheelListener(mouse);
        surface.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                key(InputEvent.Kind.KEY_PRESSED, e, null);
            }

            @Override
            public void keyReleased(final KeyEvent e) {
                key(InputEvent.Kind.KEY_RELEASED, e, null);
            }

            @Override
            public void keyTyped(final KeyEvent e) {
                // Typed characters that are controls (backspace, enter, escape) come as key presses.
                if (!Character.isISOControl(e.getKeyChar()) && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                    key(InputEvent.Kind.TEXT, e, String.valueOf(e.getKeyChar()));
                }
            }
        });
        // Tab and shift-tab are input for the program, not focus moves of the host.
        surface.setFocusTraversalKeysEnabled(false);
    }

    /** Shows the window and gives it the keyboard. */
    public void show() {
        frame.setVisible(true);
        // Focus is requested after setVisible, because a component that is not showing cannot take
        // it.
        surface.requestFocus();
    }

    /** Paints the window's content again, soon, on the UI thread. */
    public void repaint() {
        surface.repaint();
    }

    /** Closes the window for good. */
    public void close() {
        // dispose releases the host window, which also calls the surface's removeNotify and so
        // frees its bitmap.
        frame.dispose();
    }

    /**
     * Opens a pop-up window over this one, with its top-left corner at (x, y) of this window's
     * content, {@code width} by {@code height} pixels; it shows and takes the keyboard at once.
     */
    public Window openPopup(final int x, final int y, final int width, final int height, final WindowHandler popupHandler) {
        final Window popup = new Window(this, x, y, width, height, popupHandler);
        popup.show();
        return popup;
    }

    /**
     * Asks the user for a file, in the host's file chooser, for opening or for saving.
     *
     * @return the file chosen, or null where the user cancelled
     */
    public File chooseFile(final String title, final boolean save) {
        // The cast needs the host Frame of a top-level window. setVisible blocks until the modal
        // dialog is closed.
        final FileDialog dialog = new FileDialog((Frame) frame, title, save ? FileDialog.SAVE : FileDialog.LOAD);
        dialog.setVisible(true);
        final String name = dialog.getFile();
        final String folder = dialog.getDirectory();
        dialog.dispose();
        // getFile is null on cancel; otherwise the name is joined to the folder the user was in.
        return name == null ? null : new File(folder, name);
    }

    /** Shows the cursor over the window; null shows the default arrow. */
    public void setCursor(final Cursor cursor) {
        surface.setCursor(cursor == null ? null : cursor.hostCursor);
    }

    private void pointer(final InputEvent.Kind kind, final MouseEvent e, final double scroll) {
        // The event's screen position minus its surface position is the surface's top-left corner
        // on the screen. For example, screen x 500 at surface x 20 gives 480.
        origin = new Point(e.getXOnScreen() - e.getX(), e.getYOnScreen() - e.getY());
        // The host numbers the buttons as InputEvent does: 1 primary, 2 middle, 3 secondary.
        handler.input(new InputEvent(kind, e.getX(), e.getY(), e.getButton(), e.getClickCount(), scroll, 0, null,
                modifiers(e)));
    }

    private void key(final InputEvent.Kind kind, final KeyEvent e, final String text) {
        // Key events carry no position or button; text is set only for TEXT.
        handler.input(new InputEvent(kind, 0, 0, 0, 0, 0, e.getKeyCode(), text,
                modifiers(e)));
    }

    private static int modifiers(final java.awt.event.InputEvent e) {
        // The extended masks hold the state of the keys during the event; shift and control held
        // give SHIFT | CONTROL = 3.
        final int awt = e.getModifiersEx();
        int modifiers = 0;
        if ((awt & java.awt.event.InputEvent.SHIFT_DOWN_MASK) != 0) {
            modifiers |= InputEvent.SHIFT;
        }
        if ((awt & java.awt.event.InputEvent.CTRL_DOWN_MASK) != 0) {
            modifiers |= InputEvent.CONTROL;
        }
        if ((awt & java.awt.event.InputEvent.ALT_DOWN_MASK) != 0) {
            modifiers |= InputEvent.ALT;
        }
        if ((awt & java.awt.event.InputEvent.META_DOWN_MASK) != 0) {
            modifiers |= InputEvent.META;
        }
        return modifiers;
    }

    /**
     * The drawing area: the handler paints on a {@link RenderSurface} of its size, which is then
     * shown in one step.
     */
    private final class Surface extends Canvas {
        /**
         * content is the off-screen bitmap the handler paints on. shown is an image of the same
         * size whose int array receives its pixels. Both are remade together when the size
         * changes.
         */
        private RenderSurface content;
        private BufferedImage shown;

        @Override
        public void update(final Graphics g) {
            // Paints without AWT's default clearing of the background first, which would flash
            // before each frame.
            paint(g);
        }

        @Override
        public void paint(final Graphics g) {
            // The size is at least 1 by 1, so a surface of zero size still gets a bitmap to paint
            // on.
            final int width = Math.max(1, getWidth());
            final int height = Math.max(1, getHeight());
            // The buffers are kept between paints and remade only when the size changes; the old
            // bitmap is freed first.
            if (content == null || content.getWidth() != width || content.getHeight() != height) {
                if (content != null) {
                    content.dispose();
                }
                content = new RenderSurface(width, height, BitmapFormat.ARGB32);
                shown = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
            }
            final GraphicsOutput output = content.createGraphics();
            handler.paint(output, width, height);
            // Flushed before copying, so all of the handler's drawing is in the pixels.
            output.flush();
            // Copies straight into the image's own int array. TYPE_INT_ARGB_PRE matches the
            // surface's premultiplied ARGB, so no conversion is needed.
            content.copyTo(((DataBufferInt) shown.getRaster().getDataBuffer()).getData());
            g.drawImage(shown, 0, 0, null);
        }

        @Override
        public void removeNotify() {
            // Runs when the canvas loses its host peer, for example on close. The bitmap is freed
            // here, and a later paint would make it again.
            super.removeNotify();
            if (content != null) {
                content.dispose();
                content = null;
            }
        }
    }
}
