/*
 * Serializes a short array: the base value holds the array, and write emits it through writeShorts
 * without using the options.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.Serializer;

import java.io.IOException;

public class ShortArrayValue extends SerialValue {

	public ShortArrayValue(Serializer serializer, short[] values) {
		super(serializer, values);
		assert Conditions.holds(values != null);
	}

	@Override
	protected void write(SerialOutput output, WriteOptions options) throws IOException {
		output.writeShorts((short[]) getValue());
	}
}
