/*
 * Turns a press-and-drag into relative movement. onDragStart stores the press point, and each
 * onDrag builds a DragState holding the offset from that point and passes it to the handler. The
 * start has to be recorded first, or the offsets are measured from 0, 0.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A drag that a press on a widget starts ({@link ImageWidget#createHandler}): it follows the
 * pointer until the button goes up and tells its handler how far the pointer moved from where the
 * drag began.
 */
public class DragGesture extends HitResult {
    private final Object target;
    private final Consumer<DragState> handler;
    /**
     * Start coordinates, which stay zero until onDragStart runs.
     */
    private double startX;
    private double startY;

    /** @param target what the drag moves, or null */
    public DragGesture(final Object target, final Consumer<DragState> handler) {
        this.target = target;
        this.handler = handler;
    }

    public Object getTarget() {
        return target;
    }

    @Override
    public boolean isDragging() {
        return true;
    }

    @Override
    public void onDragStart(final DragStartEvent event) {
        startX = event.getX();
        startY = event.getY();
    }

    @Override
    public void onDrag(final DragEvent event) {
        // Example: a start of (10, 20) and a move to (15, 12) give deltaX 5 and deltaY -8.
        handler.accept(new DragState(event.getX() - startX, event.getY() - startY));
    }
}
