/*
 * Binds one color-valued field to any ObjectRef: every read, write, assign, update and listener
 * call goes to that object's type registry under this spec's field key. The copy, read and write
 * hooks move a ColorValue between contexts or streams, and the Raw methods cast Object arguments
 * to ColorValue before delegating. Each view-creating method returns a new BoundsParam for the
 * given context.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DeserializationStream;
import com.drarovan.base.serial.DeserializerRegistry;
import com.drarovan.base.serial.SerializationStream;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.CopyMappings;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ReferenceResolver;
import com.drarovan.ramona.core.ValueView;
import com.drarovan.ramona.core.ViewHandle;
import com.drarovan.ramona.core.ViewNode;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ReferenceTracker;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.ValueFormatter;
import com.drarovan.ramona.undo.AbstractAttributeChange;
import com.drarovan.ramona.undo.ColorAttributeChange;

import java.io.IOException;

public final class ValueBinding extends AbstractValueSpec implements ModuleValueSource{

	/**
	 * The flags go to the superclass, but getFlags below always returns ValueFlags.COLOR whatever
	 * is passed.
	 */
	public ValueBinding(final String name, final int defId, final ValueKind valueKind, final ColorValue defaultValue, int flags) {
		super(name, defId, valueKind, defaultValue, flags);
	}
	 
	public BoundsParam createView(ObjectRef context) {
		// A new view is made on each call; none is cached.
		return new BoundsParam(context, this);
	}

    @Override
    public ValueFlags getFlags() {
        return ValueFlags.COLOR;
    }

    @Override
	protected void copyValue(ObjectRef targetContext, ObjectRef srcContext, ReferenceResolver resolver, 
			CopyMappings mappings, ObjectRef targetNode) {
		// Reads the source value and sets it on the target. The resolver, the mappings and
		// targetNode are not used for colors.
		setValue(targetContext, getValue(srcContext));
	}

	@Override
	protected void readValue(DeserializationStream dataIn, DocumentReader objectBuilder, ReferenceTracker processingContext,
			DeserializerRegistry deserializerRegistry, ObjectRef context)
			throws CannotConvertTypeException, ScannerException, UnexpectedTokenException, ValueOutOfRangeException, IOException {
		// Reads a color with the deserializer registry and stores it through setValue, so the
		// registry's set path applies.
		setValue(context, deserializerRegistry.readColor(dataIn));
	}

	@Override
	protected void writeValue(ObjectRef context, ValueFormatter objectManager, SerializationStream dataOut, SerializationContext processingContext)
			throws IOException {
		// Writes the same value that getValue returns for this context.
		dataOut.writeColor(getValue(context));
	}

	// Convenience methods

	public void setValue(ObjectRef ctx, ColorValue value) {
		// The context's own type registry holds the value, keyed by getFieldKey, so the same
		// binding serves many objects.
		ctx.getTypeRegistry().setColor(ctx, getFieldKey(), value);
	}

	public ColorValue getValue(ObjectRef ctx) {
		return ctx.getTypeRegistry().getColor(ctx, getFieldKey());
	}
	
	public void assignValue(ObjectRef ctx, ColorValue value) {
		// Checked only when assertions are enabled; assign then uses the registry's assignColor
		// rather than setColor.
		assert(ContractChecks.check(getOwnerType()));
		ctx.getTypeRegistry().assignColor(ctx, getFieldKey(), value);
	}

    public void updateValue(ObjectRef ctx, ColorValue newValue) {
		ctx.getTypeRegistry().updateColor(ctx, getFieldKey(), newValue);
	}

	@Override
	public void attachNotifier(ObjectRef targetContext, ValueListener listener) {
		assert(ContractChecks.check(getOwnerContext()));
		// The listener is registered under this field's key on the target context's registry;
		// removeNotifier must use the same context and listener to undo it.
		targetContext.getTypeRegistry().addListener(targetContext, getFieldKey(), listener);
	}

	@Override
	public void removeNotifier(ObjectRef targetContext, ValueListener listener) {
		assert(ContractChecks.check(getOwnerContext()));
		targetContext.getTypeRegistry().removeListener(targetContext, getFieldKey(), listener);
	}

	public ColorAttributeChange createUndoAction(String newValueName, ColorValue oldValue, ColorValue newValue) {
		// Captures the display name and both colors for an undo entry.
		return new ColorAttributeChange(newValueName, oldValue, newValue);
	}
	
	@Override
	public AbstractAttributeChange createUndoActionRaw(String displayName, Object oldValue, Object newValue) {
		// Both Object arguments are cast to ColorValue, and non-null values of any other type
		// throw ClassCastException.
		return this.createUndoAction(displayName, (ColorValue) oldValue, (ColorValue)newValue);
	}

	@Override
	public void assignValueRaw(ObjectRef defaultContext, Object value) {
		// Casts to ColorValue, so a value of another type fails here before it reaches the
		// registry.
		assignValue(defaultContext, (ColorValue) value);
	}

	@Override
	public Object getValueRaw(ObjectRef defaultContext) {
		return getValue(defaultContext);
	}

	@Override
	public ValueView createViewRaw(ObjectRef targetContext) {
		// createViewRaw, createViewHandle and createViewNode all return a new BoundsParam from
		// createView.
		return this.createView(targetContext);
	}

	@Override
	public void updateValueRaw(ObjectRef defaultContext, Object value) {
		updateValue(defaultContext, (ColorValue) value);
	}
	
	@Override
	public ViewHandle createViewHandle(ObjectRef context) {
		return this.createView(context);
	}

	@Override
	public ViewNode createViewNode(ObjectRef x) {
		return createView(x);
	}
	
	@Override
	public ProtocolKind getKind() {
		// The kind is the fixed COLOR flags value from getFlags.
		return getFlags();
	}

}
