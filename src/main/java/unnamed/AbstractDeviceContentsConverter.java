package unnamed;

/**
 * A converter of the documents of the device, module and modulator contents
 * formats.
 * Only its constructor is named here; its conversion is not.
 */
public class AbstractDeviceContentsConverter {
}
