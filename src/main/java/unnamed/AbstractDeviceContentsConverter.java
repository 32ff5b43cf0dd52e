package unnamed;

/**
 * A converter of the documents of the device, module and modulator contents
 * formats.
 * The first commit names only its constructor; its conversion is not in it.
 */
public class AbstractDeviceContentsConverter {
}
