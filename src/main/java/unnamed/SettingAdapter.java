package unnamed;

/**
 * The adapter of a value node ({@link AbstractValueNode}), made by the node when it is initialized
 * or read.
 */
public class SettingAdapter extends AdapterView {
}
