/*
 * Checks that the tinting output, wrapped around a bitmap's output, replaces the colours it
 * forwards. Opaque paint is drawn as white at 0.1, translucent paint as cyan at 0.2, and an image
 * is replaced by a white tint over its area. The wrapper is verified before the target output it
 * forwards to.
 */
package com.drarovan.graphics;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import unnamed.Color;

import static org.junit.jupiter.api.Assertions.*;

class TintedGraphicsOutputTest {

    private static int pixel(CairoBitmap bitmap, int x, int y) {
        // Each pixel is one 32-bit int and rows are stride bytes apart, so the byte offset is y ×
        // stride + x × 4.
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4);
    }

    @Test
    void tintsWhatItForwards() {
        final CairoBitmap bitmap = new CairoBitmap(30, 10);
        final GraphicsOutput target = bitmap.graphics();
        final GraphicsOutput g = new TintedGraphicsOutput(target, true);

        // opaque red becomes white at 0.1
        g.setPaint(new Color(1, 0, 0));
        g.addRect(0, 0, 10, 10);
        g.strokePath();
        // 0.1 × 255 rounds to 26 (0x1A), and the pixel is premultiplied, so alpha and all three
        // colour channels are 0x1A.
        assertEquals(0x1A1A1A1A, pixel(bitmap, 5, 5));

        // translucent colours become cyan at 0.2
        g.setColor(1, 0, 0, 0.5);
        g.addRect(10, 0, 10, 10);
        g.strokePath();
        // 0.2 × 255 is 51 (0x33) in alpha, green and blue; red stays zero for cyan.
        assertEquals(0x33003333, pixel(bitmap, 15, 5));

        // an image is not drawn: its area is tinted white
        final CairoBitmap image = new CairoBitmap(5, 5);
        final GraphicsOutput ig = image.graphics();
        ig.setColor(1, 0, 0);
        ig.addRect(0, 0, 5, 5);
        ig.strokePath();
        ig.verifyState();
        // The 5 by 5 image placed at (22, 2) covers x 22 to 26 and y 2 to 6, so (24, 4) is tinted
        // and (24, 8) stays empty.
        g.drawImage(image, 22, 2);
        assertEquals(0x1A1A1A1A, pixel(bitmap, 24, 4));
        assertEquals(0, pixel(bitmap, 24, 8));

        g.verifyState();
        target.verifyState();
    }
}
