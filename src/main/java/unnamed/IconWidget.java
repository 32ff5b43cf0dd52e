/*
 * A widget that paints one icon, loaded by name through an attachment, and optionally tints it,
 * highlights it and positions it within its bounds. Setting the name, the icon provider, the data
 * source or the scale clears the cached images and calls loadIcon, which resolves the name,
 * multiplies the parent's display scale by the widget's own scale and fetches icon, overlay and
 * background images. Only setIconImage invalidates the size and repaints, so the icon is replaced
 * through it. draw then chooses between a highlight background, a tinted outline and the icon's
 * own colours, from the colour and image properties inherited from StyledElement.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.PlaceholderImage;
import com.drarovan.graphics.Renderable;
import com.drarovan.base.geom.Size;

import java.io.IOException;

public class IconWidget extends StyledElement implements  Paintable {
    /**
     * Main image, or null when no icon is loaded; getSize, draw and the reload guard in loadIcon
     * all test it.
     */
    private Renderable iconImage;
    /**
     * Drawn only under a highlight, at the origin, in the highlight colour.
     */
    private Renderable backgroundImage;
    /**
     * Drawn only under a highlight, on top of the background, in translucent white.
     */
    private Renderable overlayImage;
    /**
     * When true the tint goes to setPaint, otherwise to setOutlinePaint; the icon is drawn with
     * drawOutlineTo either way.
     */
    private boolean filled;
    private NameResolver nameResolver;// resolves icon names to resource paths
    /**
     * Multiplies the tint's alpha in draw; it does not affect untinted drawing.
     */
    private float opacity = 1f;
    /**
     * Its getX and getY values feed iconOffset.
     */
    private com.drarovan.base.geom.Anchor anchor = com.drarovan.base.geom.Anchor.TOP_LEFT;

    /**
     * Defaults must be set before finishConstruction completes the widget, and the assertion
     * checks that construction finished.
     */
    public static IconWidget create() {
        IconWidget widget = new IconWidget();
        widget.initDefaults();
        widget.finishConstruction();
        assert Assertions6.check(widget.isConstructed());
        return widget;
    }

    public static IconWidget createWithName(String name) {
        IconWidget iwidget = create();
        iwidget.setName(name);
        return iwidget;
    }

    /**
     * Binds the name property, through the StringParam from getContextView, to the data source, so
     * the icon follows the source's value.
     */
    public static IconWidget createWithModel(DataSource dataSource) {
        IconWidget iwidget = create();
        bind(iwidget.getContextView(), dataSource);
        return iwidget;
    }

    /**
     * Both colours start transparent, so draw uses the image styles until a colour is set.
     */
    protected final void initDefaults() {
        initializeWidget();
        setColors(Color.TRANSPARENT, Color.TRANSPARENT);
    }

    /** The icon is painted in the colour of the source. */
    public void setColor(final ColorSource color) {
        // The cast requires the source to be a ColorStyle; the result becomes the image property,
        // which draw uses as the tint while the colour is transparent.
        setImage(ColorStyleRef.of((ColorStyle) color));
    }

    protected IconWidget() {
    }

    // size of the icon image, empty without one
    @Override
    public com.drarovan.base.geom.IntSize getSize() {
        // A new size is built on each call, from the icon's own pixel size and not the widget's
        // bounds.
        if (iconImage!=null){
            return new com.drarovan.base.geom.IntSize(iconImage.getWidth(), iconImage.getHeight());
        }else{
            return new com.drarovan.base.geom.IntSize();
        }
    }

    @Override
    public Size getPreferredSize() {
        // Preferred and minimum sizes come from the defaults and do not follow the loaded icon.
        return Defaults.defaultSize();
    }

    @Override
    public Size getMinimumSize() {
        return Defaults.defaultSize();
    }

    @Override
    protected void onNameChanged(String string) {
        super.onNameChanged(string);
        // The icon is set to null directly, without invalidating or repainting, because loadIcon
        // only loads when no icon is held; with no attachment the widget keeps no icon until one
        // arrives.
        if (!name.isEmpty()) {
            iconImage = null;
            Attachment attachment = getAttachment();
            if (attachment != null) {
                loadIcon(attachment);
            }
        } else {
            // An empty name goes through setIconImage, so a visible icon causes a size
            // invalidation and a repaint.
            setIconImage((Renderable)null);
            overlayImage = null;
            backgroundImage = null;
        }
    }

    @Override
    protected void onColorChanged(Color color) {
        super.onColorChanged(color);
        repaint();
    }

    @Override
    protected void onSecondaryColorChanged(Color color) {
        super.onSecondaryColorChanged(color);
        repaint();
    }

    @Override
    protected void onImageChanged(ColorStyle colorStyle) {
        super.onImageChanged(colorStyle);
        repaint();
    }

    @Override
    protected void onHoverImageChanged(ColorStyle colorStyle) {
        super.onHoverImageChanged(colorStyle);
        repaint();
    }

    @Override
    protected void setIconProvider(Attachment attachment) {
        // The icon is loaded from the new attachment before the superclass records it.
        loadIcon(attachment);
        super.setIconProvider(attachment);
    }

    @Override
    protected void clearImages() {
        // With an empty name the images are already cleared by onNameChanged, so only a named
        // widget drops them here.
        if (!name.isEmpty()) {
            iconImage = null;
            backgroundImage = null;
            overlayImage = null;
        }

        super.clearImages();
    }

    private void loadIcon(Attachment attachment) {
        assert Assertions6.check(attachment != null);
        // A real icon already held is kept, and a placeholder is replaced; an empty name loads
        // nothing.
        if ((this.iconImage == null || this.iconImage instanceof PlaceholderImage) && !this.name.isEmpty()) {
            String string = this.resolveName(this.name);

            try {
                // Images are requested at the combined scale, for example a display scale of 2.0
                // times a widget scale of 1.5 gives 3.0.
                double d = this.getParentNode().getDisplayScale() * this.getScale();
                // The icon goes through setIconImage to get size invalidation, while overlay and
                // background are plain assignments.
                this.setIconImage(attachment.loadIcon(string, d));
                this.overlayImage = attachment.loadOverlay(string, d);
                this.backgroundImage = attachment.loadBackground(string, d);
            } catch (IOException e) {
                // If loading fails partway, images that loaded before the failure stay set; the
                // error is logged, and with assertions on it is also reported.
                String string2 = "Could not load icon with name " + this.name + " and resource path " + string;
                Assertions6.LOG.error(string2, e);

                assert Assertions6.reportFailure(string2);
            }

        }
    }

    public void setNameResolver(NameResolver nameResolver) {
        this.nameResolver = nameResolver;
    }

    /**
     * An empty name stays empty, and without a resolver the name is used unchanged as the resource
     * path.
     */
    protected String resolveName(String string) {
        if (string.isEmpty()) {
            return "";
        } else {
            return this.nameResolver != null ? this.nameResolver.resolve(string) : string;
        }
    }

    @Override
    public void setDataSource(ParentNode parentNode) {
        assert Assertions6.check(parentNode != null);

        // Replaces the current images with ones from the given node's attachment.
        this.loadFromSource(parentNode);
    }

    @Override
    protected void onScaleChanged(double d) {
        super.onScaleChanged(d);
        // Images are reloaded at the new scale, but only while the widget has a parent node to
        // supply the display scale and attachment.
        ParentNode parentNode = this.getParentNode();
        if (parentNode != null) {
            this.loadFromSource(parentNode);
        }

    }

    private void loadFromSource(ParentNode parentNode) {
        // All three images are cleared first so the guard in loadIcon lets a reload through even
        // when an icon was loaded before.
        this.iconImage = null;
        this.backgroundImage = null;
        this.overlayImage = null;
        Attachment attachment = parentNode.getAttachment();
        if (attachment != null) {
            this.loadIcon(attachment);
        }

    }

    private void setIconImage(Renderable image) {
        // Images are compared by identity; for example swapping one 16x16 icon for another 16x16
        // icon repaints without invalidating the size, while swapping to null from 16x16 also
        // invalidates it.
        if (image != this.iconImage) {
            int oldWidth  = this.iconImage != null ? this.iconImage.getWidth()  : 0;
            int oldHeight = this.iconImage != null ? this.iconImage.getHeight() : 0;
            this.iconImage = image;
            int newWidth  = this.iconImage != null ? this.iconImage.getWidth()  : 0;
            int newHeight = this.iconImage != null ? this.iconImage.getHeight() : 0;
            if (newWidth != oldWidth || newHeight != oldHeight) {
                this.invalidateSize();
            }
            this.repaint();
        }

    }

    @Override
    public void draw(GraphicsOutput graphicsOutput) {
        super.draw(graphicsOutput);
        if (this.iconImage != null) {
            // An interaction state above 5 counts as highlighted.
            boolean highlighted  = this.getInteractionState() > 5;
            boolean backgroundDrawn = false;
            if (highlighted && (this.hoverImage != null || this.secondaryColor != null && !this.secondaryColor.sameAs(Color.TRANSPARENT))) {
                // A non-transparent secondary colour wins over the hover image; otherwise the
                // condition above guarantees a hover image to resolve.
                Color color = this.secondaryColor == null || this.secondaryColor.sameAs(Color.TRANSPARENT) ? this.hoverImage.resolve(this) : this.secondaryColor;
                if (!color.isTransparent()) {
                    this.drawBackground(graphicsOutput, color);
                    backgroundDrawn = true;
                }
            }

            // A tint applies when the colour is non-transparent or an image other than
            // IMAGE_SOURCE is set; the colour again wins over the image.
            if (this.image != null && this.image != ColorStyle.IMAGE_SOURCE || this.color != null && !this.color.sameAs(Color.TRANSPARENT)) {
                Color color = this.color == null || this.color.sameAs(Color.TRANSPARENT) ? this.image.resolve(this) : this.color;
                // For example a tint alpha of 0.8 with opacity 0.5 is drawn at 0.4.
                color = color.withAlpha(color.getAlpha() * this.opacity);
                if (this.filled) {
                    graphicsOutput.setPaint(color);
                } else {
                    graphicsOutput.setOutlinePaint(color);
                }

                // Both offsets place the icon inside the widget according to the anchor; see
                // iconOffset.
                this.iconImage.drawOutlineTo(graphicsOutput, iconOffset(getWidth(), this.iconImage.getWidth(), this.anchor.getX()), iconOffset(getHeight(), this.iconImage.getHeight(), this.anchor.getY()));
            } else {
                // Without a tint the icon is drawn with its own colours and opacity is ignored.
                this.iconImage.drawTo(graphicsOutput, iconOffset(getWidth(), this.iconImage.getWidth(), this.anchor.getX()), iconOffset(getHeight(), this.iconImage.getHeight(), this.anchor.getY()));
            }

        }
    }

    private void drawBackground(GraphicsOutput graphicsOutput, Color color) {
        // Both images are drawn at the widget's origin, not at the anchored icon offset.
        if (this.backgroundImage != null) {
            graphicsOutput.setOutlinePaint(color);
            this.backgroundImage.drawOutlineTo(graphicsOutput, 0.0D, 0.0D);
        }

        if (this.overlayImage != null) {
            // Fixed white at 20% alpha, whatever the highlight colour is.
            graphicsOutput.setOutlinePaint(new Color(1.0F, 1.0F, 1.0F, 0.2F));
            this.overlayImage.drawOutlineTo(graphicsOutput, 0.0D, 0.0D);
        }

    }

    /** The part of its tint that the icon paints, from 0 to 1. */
    public void setOpacity(double opacity) {
        // The double is narrowed to float, and the value is not clamped to the documented range.
        this.opacity = (float) opacity;
        this.repaint();
    }

    /** Where the icon sits in the widget where the widget is larger. */
    public void setAnchor(com.drarovan.base.geom.Anchor anchor) {
        this.anchor = anchor;
        this.repaint();
    }

    private static double iconOffset(long room, double length, int side) {
        // For example with 100 units of room and a 20-unit icon, side -1 gives 0, side 0 gives 40
        // and side 1 gives 80; a larger icon gives negative offsets.
        return (room - length) * (side + 1) / 2.0D;
    }

    public void setFilled(boolean filled) {
        // No repaint follows, so the change shows on the next draw.
        this.filled = filled;
    }

}
