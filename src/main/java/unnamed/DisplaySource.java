package unnamed;

/**
 * What a display of a panel shows: a panel, a list, a tree, a device, a label, a meter, a button
 * or a text, each by the kind of source that it is.
 */
public interface DisplaySource {
}
