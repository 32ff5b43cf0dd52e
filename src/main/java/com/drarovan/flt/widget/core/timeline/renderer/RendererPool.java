/*
 * Process-wide singleton that draws circle sprites from a cache matched on size, fill colour,
 * outline colour and stroke width. renderCached scans the cached sprites and draws the first that
 * matches, or else builds, stores and draws a new one; entries are never removed.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.GraphicsOutput;

import java.util.HashSet;
import java.util.Set;

import unnamed.Assertions5;
import unnamed.Color;

public class RendererPool
{
    /**
     * Created eagerly when the class loads.
     */
    private static RendererPool instance = new RendererPool();

    public static RendererPool getInstance()
    {
        return instance;
    }

    private RendererPool()
    {

    }

    /**
     * Draws with a cached sprite of matching size and colors, creating and caching one if none matches.
     */
    void renderCached(final GraphicsOutput g, final double x, final double y,
                      final double sizeNorm, final Color fillColor, final Color ovColor, final double strokeWidth)
    {
        // HashSet order is unspecified, so if several sprites match, which one is drawn is not
        // fixed.
        for (final CachedCircleSprite cs : (Set<CachedCircleSprite>) entries) {
            if (cs.matches(sizeNorm, fillColor, ovColor, strokeWidth)) {
                cs.draw(g, x, y);
                return;
            }
        }

        // Checked only when assertions are enabled; otherwise the set grows with no limit.
        assert Assertions5.check(entries.size() < 20);
        final CachedCircleSprite sprite = new CachedCircleSprite(this, g, sizeNorm, fillColor, ovColor, strokeWidth);
        entries.add(sprite);
        sprite.draw(g, x, y);
    }

    private final Set entries = new HashSet();
}
