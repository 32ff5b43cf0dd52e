/*
 * Builds a collection of controller mappings from one of three sources: a master device's
 * assignment definitions, a preset chunk, or an assignment message. Each static factory creates an
 * empty instance, fills it with the matching load method, calls finish(), and asserts over the
 * resulting items.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import lombok.SneakyThrows;

import org.msgpack.MessageTypeException;
import org.msgpack.type.Value;

import com.drarovan.flt.document.core.master.device.AssignmentDefinition;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.MasterDeviceContext;

public class ControllerAssignment extends ItemCollection
{
	public static ControllerAssignment fromDevice(final MasterDevice device,
			final MasterDeviceContext context)
	{
		final ControllerAssignment assignment = new ControllerAssignment();
		assignment.loadDevice(device, context);
		assignment.finish();
		assert Assertions4.check(assignment.getItems());
		return assignment;
	}

	public static ControllerAssignment fromChunk(final PresetReader chunk)
	{
		final ControllerAssignment assignment = new ControllerAssignment();
		assignment.loadChunk(chunk);
		assignment.finish();
		assert Assertions4.check(assignment.getItems());
		return assignment;
	}

	public static ControllerAssignment fromMessage(final AssignmentMessage message)
	{
		final ControllerAssignment assignment = new ControllerAssignment();
		assignment.loadMessage(message);
		assignment.finish();
		assert Assertions4.check(assignment.getItems());
		return assignment;
	}

	protected ControllerAssignment()
	{
	}

	protected final void loadDevice(final MasterDevice device,
			final MasterDeviceContext context)
	{
		// clear() first so loading replaces any existing items; each definition becomes an item
		// built with the given context.
		clear();
		for ( final AssignmentDefinition statement : (List<AssignmentDefinition>) device
				.getAssignments() )
			addItem(statement.create(context));
	}

	/**
	 * SneakyThrows lets the checked IOException escape without a throws clause; a missing chunk or
	 * a missing "ni8" entry fails with IOException.
	 */
	@SneakyThrows
	protected final void loadChunk(final PresetReader chunk)
	{
		try
		{
			final PresetChunk chunkData = chunk.getAssignmentChunk();
			if ( chunkData == null )
				throw new IOException("No controller assignment chunk found");
			assert Assertions4.check(chunkData != null);
			final Value mappingsValue = (Value) chunkData.getEntries().get(
					"ni8");
			if ( mappingsValue == null )
				throw new IOException("No knob mappings found");
			final Value[] mappings = mappingsValue.asArrayValue()
					.getElementArray();
			// Each mapping must itself be an array; its element array is passed to
			// ControllerMapping.create.
			for ( final Value mapping : mappings )
			{
				addItem(ControllerMapping.create("", mapping.asArrayValue()
						.getElementArray()));
			}
		}
		catch ( final MessageTypeException e )
		{
			// msgpack type errors, such as an entry that is not an array, are rethrown wrapped in
			// IOException.
			throw new IOException(e);
		}
	}

	private void loadMessage(final AssignmentMessage message)
	{
		clear();
		for ( final MappingMessage statement : (List<MappingMessage>) message
				.getItems() )
			addItem(ControllerMapping.create(statement));
	}

}
