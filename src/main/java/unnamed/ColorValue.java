package unnamed;

public class ColorValue extends ColorValueBase implements ClipColor
{
  /** The colour shown for items whose colours differ: no colour of its own. */
  public static final ColorValue MIXED = new ColorValue(0f, 0f, 0f, 0f);

  /**
   * Builds, finishes and validates in that order. A ColorValue is only usable after finish().
   */
  public static ColorValue of(Color color)
  {
    ColorValue colorvalue = new ColorValue();
    colorvalue.initialize(color);
    colorvalue.finish();
    assert Invariants.check(colorvalue.validateState());
    return colorvalue;
  }

  protected void initialize(Color color)
  {
    prepare();
    setValue(color);
  }

  protected ColorValue()
  {
  }

  /** @return the colour at the opacity, 0 for fully transparent to 1 for opaque. */
  public Paint withAlpha(float alpha)
  {
    return Paint.of(value).withAlpha(alpha);
  }

  /** As the colour of a clip, it matches a colour value of the same colour. */
  @Override
  public boolean matches(final ClipColor other)
  {
    return other instanceof ColorValue colour && isSameAs(colour);
  }

  public ColorValue(float red, float green, float blue, float alpha)
  {
    initialize(new Color(red, green, blue, alpha));
    finish();
  }

  /**
   * Returns the stored Color. The handler argument is not used.
   */
  public Color readValue(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    return value;
  }

  @Override
  public Object readObject(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    return readValue(protocolhandler);
  }

}
