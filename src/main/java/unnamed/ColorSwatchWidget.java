package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.ShapeRenderer;

import java.util.EnumSet;

public class ColorSwatchWidget extends ColorSwatchWidgetBase  {
    
    Menu interaction;
    FocusTarget focusState;
    
    private ShapePainter painter;
    
    StyleColor pendingColor;

    /** The host of the mixer whose swatch this is, or null. */
    private PluginHost host;
    
    /** @return a new swatch of the host's mixer, set up, in the default colour until it is given one. */
    public static ColorSwatchWidget create(final PluginHost host) {
        final ColorSwatchWidget swatch = new ColorSwatchWidget();
        swatch.initialize();
        swatch.initDescriptor();
        swatch.host = host;
        return swatch;
    }

    /**
     * Opens the palette under the swatch as a pop-up: a swatch of each of nine hues over the
     * palette, at the swatch's colour. A click on a hue's swatch sets the palette to it and closes
     * the pop-up; a colour other than the swatch's then becomes the colour of the track selected in
     * the host's document, as one step of its history, and the swatch's.
     */
    void openPalette() {
        final ColorSwatchList swatches = ColorSwatchList.create();
        for (int hue = 0; hue < 360; hue += 40) {
            swatches.addSwatch(Color.fromHsv(hue, 0.6f, 0.9f));
        }
        final ColorPaletteWidgetFactory palette = ColorPaletteWidgetFactory.create();
        final Color shown = getColor();
        palette.setColor(shown);
        final LinearLayout content = LinearLayout.createVertical();
        content.add(swatches);
        content.add(palette);
        interaction.setContent((ElementRef) content);
        final MenuPopup popup = MenuPopup.open(interaction,
                new PopupPlacement(this, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0, 0),
                () -> {
                    if (!palette.getColor().equals(shown)) {
                        pick(palette.getColor());
                    }
                });
        swatches.addColorListener(event -> {
            palette.setColor(swatches.getColor());
            popup.close();
        });
    }

    private void pick(final Color color) {
        final Info info = host != null ? host.getInfo() : null;
        final Object track = info != null ? info.getDocument().getContext().selectedTrack().get() : null;
        if (track instanceof AbstractTrackBase picked) {
            picked.setColorValue(ColorValue.of(color));
            setColor(color);
        }
    }

    /** The swatch shows the colour of the scheme's element, its background. */
    public void setColors(final ColorScheme colors) {
        setColor(colors.getBackground().resolveColor(this).getValue());
    }

    protected ColorSwatchWidget() {
        interaction = new Menu();
        focusState = new FocusTarget();
        painter = new ShapePainter();
    }
    
    @Override
    public void dispose() {
        // The constructor sets interaction. It is reset before the base clears its state.
        interaction.reset();
        super.dispose();
    }
    
    final ScreenStyle getModel() {
        return this.getWidgetRoot().getScreenStyle();
    }
    
    @Override
    protected void draw(GraphicsOutput g) {
    	super.draw(g);
        // Without a painter, only the base drawing happens. Reading the field once keeps the null
        // check and the use on the same object.
        final ShapePainter p = this.painter;
        if (p != null) {
            final Color c = this.getColor();
            assert Assertions.check(c != null);
            g.setPaint(c);
            final EnumSet corners = this.getCorners();
            final long width = this.getWidth();
            final long height = this.getHeight();
            // Fill and outline share the full bounds and corner set so they line up.
            p.fill(g, 0.0, 0.0, (double)width, (double)height, corners);
            p.paint(g, this, 0.0, 0.0, (double)width, (double)height, corners);
            if (this.isSelected()) {
                drawHighlight(g);
            }
        }
    }
    
    private void drawHighlight(final GraphicsOutput g) {
        final Color outline = Color.HIGHLIGHT.withAlpha(0.3f);
        // The highlight is inset by one on each side, with width and height shrunk by two, so the
        // 30% outline stays inside the swatch.
        ShapeRenderer.drawRoundRect(g, 1.0, 1.0, 1.0, this.getWidth() - 2L, this.getHeight() - 2L, outline, Color.DEFAULT, 4);
    }
    
    @Override
    protected void onSelectedChanged(boolean oldSelected) {
    	super.onSelectedChanged(oldSelected);
    	repaint();
    }
    
	@Override
	protected HitResult hitTest(final ToolMode toolMode, final double x, final double y, final MouseEvent evt) {
		if (toolMode == ToolMode.SELECTION) {
			if (evt.equals(MouseEvent.PRIMARY)) {
				return new ColorSwatchWidgetHandler(this);
			}
		}
		return super.hitTest(toolMode, x, y, evt);
	}
	
	@Override
	public SizePolicy getMaximumSize() {
		return Defaults.get();
	}
	
	@Override
	public SizePolicy getMinimumSize() {
		return Defaults.get();
	}

	@Override
	protected Size getMinimumLength() {
		return new Size();
	}

	@Override
	protected Size getMaximumLength() {
		return new Size(15L, 16L);
	}	
	
	@Override
	protected Size getPreferredLength() {
		return Size.zero();
	}
	
	@Override
	protected void onColorChanged(final Color oldColor) {
		super.onColorChanged(oldColor);
		repaint();
	}	
}
