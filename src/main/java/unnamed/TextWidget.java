/*
 * Adds optional word wrapping to a text label. When wrap is on and a font is set, draw splits the
 * text into lines at the widget's width and draws each one through the label's own draw: it swaps
 * the line in through getDisplayText and moves originY down one line height each time. The
 * preferred size is measured the same way at the fixed WRAP_WIDTH. Without wrap or without a font,
 * the widget behaves as the plain label.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that may wrap: its words break into lines at its width, as wide as {@link #WRAP_WIDTH}
 * where it asks for its size.
 */
public class TextWidget extends TextLabel {
    /** The width at which wrapping text breaks into lines when it asks for its size. */
    static final long WRAP_WIDTH = 360;

    /**
     * Off by default; turning it on or off changes the size as well as the picture, so the layout
     * is invalidated as well as repainted.
     */
    private boolean wrap;
    private StyleSheet style;
    /** The line that {@link #draw} draws now. */
    private String line;

    public static TextWidget create(final String text) {
        final TextWidget result = new TextWidget();
        result.init();
        result.completeInit();
        result.setTextValue(text);
        return result;
    }

    protected TextWidget() {
    }

    public void setWrap(final boolean wrap) {
        this.wrap = wrap;
        invalidateLayout();
        repaint();
    }

    /** The styles that the text takes its font and colours from. */
    public void setStyle(final StyleSheet style) {
        this.style = style;
        repaint();
    }

    @Override
    public StyleSheet getStyleSheet() {
        // Falls back to the label's own style sheet while none is set.
        return style != null ? style : super.getStyleSheet();
    }

    @Override
    protected String getDisplayText() {
        // line is only set during a wrapped draw, so at any other time the label's normal text
        // shows.
        return line != null ? line : super.getDisplayText();
    }

    @Override
    public void draw(final GraphicsOutput g) {
        if (!wrap || font == null) {
            super.draw(g);
            return;
        }
        // originY is shifted for each line and restored in finally, so an exception while drawing
        // still leaves the origin and line as they were.
        final float top = originY;
        // Rounded once, e.g. a font 14.6 high steps 15 per line.
        final long lineHeight = Math.round((double) font.getFontExtents().getHeight());
        try {
            // The width is at least 1, so a zero-width widget still draws one word per line.
            for (final String each : lines(Math.max(1, getWidth()))) {
                line = each;
                super.draw(g);
                originY += lineHeight;
            }
        } finally {
            line = null;
            originY = top;
        }
    }

    @Override
    protected com.drarovan.base.geom.Extent computePreferredSize() {
        if (!wrap || font == null) {
            return super.computePreferredSize();
        }
        // Starts at 1 so that an empty text still has a width of one.
        long width = 1;
        final List<String> lines = lines(WRAP_WIDTH);
        for (final String each : lines) {
            width = Math.max(width, textWidth(each));
        }
        // Height is one rounded line height per line, e.g. 3 lines of a font 14.6 high give 45.
        return new com.drarovan.base.geom.Extent(width,
                lines.size() * Math.round((double) font.getFontExtents().getHeight()));
    }

    /** The text broken into lines no wider than the width, at spaces and line ends. */
    List<String> lines(final long width) {
        final List<String> lines = new ArrayList<String>();
        // The -1 limit keeps trailing empty parts, so a text that ends in a newline gets an empty
        // last line.
        for (final String paragraph : getText().split("\n", -1)) {
            String current = "";
            // Inner empty words from double spaces are kept and joined with a space, so "A  B"
            // stays "A  B".
            for (final String word : paragraph.split(" ")) {
                final String longer = current.isEmpty() ? word : current + " " + word;
                // A word always goes onto an empty line even when it is wider than the width, so
                // one long word makes an overlong line rather than an empty one.
                if (!current.isEmpty() && textWidth(longer) > width) {
                    lines.add(current);
                    current = word;
                } else {
                    current = longer;
                }
            }
            lines.add(current);
        }
        return lines;
    }

    private long textWidth(final String text) {
        final com.drarovan.graphics.TextExtents extents = font.getTextExtents(text);
        // Adds the x bearing to the width and rounds up, e.g. a width of 40.2 with a bearing of 1
        // gives 42.
        return (long) Math.ceil(extents.getWidth() + extents.getXBearing());
    }
}
