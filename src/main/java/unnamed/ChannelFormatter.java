/*
 * Shows a 0 to 1 colour channel on a 0 to 255 scale with one decimal and an English dot, so 0.5
 * formats as "127.5", and parses text back by dividing by 255.
 */
package unnamed;

import java.util.Locale;

class ChannelFormatter implements ValueFormatter
{
    ChannelFormatter(ColorValuesEditor owner)
    {
        this.owner = owner;
    }

    @Override
    public String format(double channel, boolean b, boolean b1)
    {
        return String.format(Locale.ENGLISH, "%.1f", channel * 255);
    }

    @Override
    public double parse(String s, double i) throws ParseFailedException
    {
        return Numbers.parse(s) / 255.0;
    }

    @Override
    public String formatValue(double v)
    {
        return format(v, false, false);
    }

    final ColorValuesEditor owner;
}
