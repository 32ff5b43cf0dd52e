package unnamed;

/**
 * A device's bank of sends.
 */
public class SendBank extends DevicePartBase implements SendBankRef {
}
