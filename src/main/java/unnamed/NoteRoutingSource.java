/*
 * Single shared device definition with a fixed identifier and number, placed in the "routing"
 * category; its items, note settings and item views are each a new NoteSourceItem.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CoreDevice;

public class NoteRoutingSource extends DeviceDefinition
{
	public static final NoteRoutingSource INSTANCE3 = new NoteRoutingSource();

	private NoteRoutingSource()
	{
		super("engine_device_note_source", 1380);
	}

	@Override
	public void registerDefaults()
	{
		// Defaults are loaded from DeviceDefinition.INSTANCE.
		loadItems(DeviceDefinition.INSTANCE);
	}

	@Override
	protected void loadItems(final List items)
	{
		super.loadItems(items);
	}

	@Override
	public void destroy()
	{
		super.destroy();
	}

	@Override
	public Class getItemClass()
	{
		return NoteSourceItem.class;
	}

	protected NoteSourceItem createItem()
	{
		return new NoteSourceItem();
	}

	@Override
	public String getCategory()
	{
		return "routing";
	}

	@Override
	protected NoteSettings createNoteSettings()
	{
		// Each call returns a new NoteSourceItem rather than a shared one.
		return createItem();
	}

	@Override
	protected CoreDevice createItemView()
	{
		return createItem();
	}

}
