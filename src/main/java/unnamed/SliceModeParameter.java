/*
 * Singleton enum type for the slice mode: its values are the SliceMode constants, and each entry
 * is configured by the SliceMode value it holds.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class SliceModeParameter extends EnumType
{
    public static final SliceModeParameter INSTANCE = 
        new SliceModeParameter();
    
    private SliceModeParameter()
    { super("slice_mode", 936); }

    public SliceMode[] getValues()
    { return SliceMode.values(); }

    @Override
    protected void initEntry(EnumEntry entry)
    { ((SliceMode) entry.getEnumValue()).configureEntry(entry); }
    
    @Override
    public EnumValue[] getEnumValues()
    { return this.getValues(); } 
}
