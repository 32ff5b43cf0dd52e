/*
 * Holds the fixed description of one parameter: its index, label, display name and description,
 * hidden, read-only, automated and locked flags, an output count, three port arrays and an int
 * mapping. All fields are final and set once in the constructor. The arrays are stored as passed,
 * so changes the caller makes to them later show through here.
 */
package unnamed;

class ParamSpec {
    ParamSpec(int index, String label, String displayName, String description, int outputCount, boolean isHidden, boolean isReadOnly, boolean isAutomated, boolean isLocked, PortDescriptor[] inputPorts, PortDescriptor[] outputPorts, PortDescriptor[] busPorts,
              int[] mapping) {
        this.index = index;
        this.label = label;
        this.displayName = displayName;
        this.isHidden = isHidden;
        this.description = description;
        this.inputPorts = inputPorts;
        this.isReadOnly = isReadOnly;
        this.isAutomated = isAutomated;
        this.isLocked = isLocked;
        this.mapping = mapping;
        this.outputPorts = outputPorts;
        this.busPorts = busPorts;
        this.outputCount = outputCount;
    }

    final int index;
    final int[] mapping;
    final String label;
    final String displayName;
    final String description;
    final boolean isHidden;
    final boolean isReadOnly;
    final boolean isAutomated;
    final boolean isLocked;
    final PortDescriptor[] inputPorts;
    final PortDescriptor[] outputPorts;
    final PortDescriptor[] busPorts;
    final int outputCount;
}
