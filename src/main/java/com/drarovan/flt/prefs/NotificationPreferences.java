/*
 * Preferences set that exposes one string setting, latest_skipped_version, under field id 9928,
 * and maps reads and writes of that id onto NotificationNode while handing every other id to the
 * base class. The CoreNode-typed overrides cast their node and forward to the
 * NotificationNode-typed overloads, so a node of any other type throws ClassCastException at the
 * cast. load gathers properties from the module's preference store entries, and collectProperties
 * adds the setting and marks the set with the not_engine attribute.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.Checks;
import unnamed.StringProperty;
import unnamed.AbstractPreferences;
import unnamed.ValueListener;

public class NotificationPreferences extends AbstractPreferences {
    public static final NotificationPreferences INSTANCE = new NotificationPreferences();
    /**
     * Created lazily on first request and shared by every instance, since the field is static.
     */
    private static StringProperty latestSkippedVersionSetting = null;

    private NotificationPreferences() {
        super("notification_preferences", 3359);
    }

    @Override
    public void load() {
        this.collectProperties(this.getModuleHandle().getPreferenceStore().getEntries());
    }

    @Override
    protected void collectProperties(List list) {
        super.collectProperties(list);
        // The base properties are collected first; the skipped-version setting is then added to
        // the same list.
        this.addProperty(this.getLatestSkippedVersionSetting(), list);
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public Class getNodeClass() {
        return NotificationNode.class;
    }

    protected NotificationNode createNode() {
        return new NotificationNode();
    }

    @Override
    public boolean isNotificationEnabled() {
        return true;
    }

    public NotificationNode getNode() {
        // Returns the shared NotificationNode instance rather than a node held by this object;
        // createNode builds fresh ones.
        return NotificationNode.getInstance();
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    public StringProperty getLatestSkippedVersionSetting() {
        if (latestSkippedVersionSetting == null) {
            // The id 9928 given here is the value every field switch below matches, so changing
            // one requires changing the other.
            latestSkippedVersionSetting = new StringProperty("latest_skipped_version", 9928, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.check(latestSkippedVersionSetting != null);

        return latestSkippedVersionSetting;
    }

    protected void assignStringField(NotificationNode node, int i, String string) {
        assert Checks.check(node != null);

        // Id zero is rejected by assertion in this and each typed accessor below.
        assert Checks.check(i != 0);

        // Only id 9928 is handled here, by writing the node's field directly; any other id goes to
        // the base setStringField.
        switch (i) {
            case 9928:
                node.latestSkippedVersion = string;
                break;
            default:
                super.setStringField(node, i, string);
        }

    }

    public String getStringField(NotificationNode node, int i) {
        assert Checks.check(node != null);

        assert Checks.check(i != 0);

        // For example, id 9928 returns the node's latest skipped version, while any other id is
        // answered by the base class.
        switch (i) {
            case 9928:
                return node.getLatestSkippedVersion();
            default:
                return super.getStringField(node, i);
        }
    }

    public void applyStringField(NotificationNode node, int i, String string) {
        assert Checks.check(node != null);

        assert Checks.check(i != 0);

        switch (i) {
            case 9928:
                // Unlike assignStringField, this path goes through the node's setValue rather than
                // writing the field.
                node.setValue(string);
                break;
            default:
                super.applyStringField(node, i, string);
        }

    }

    public void setStringField(NotificationNode node, int i, String string) {
        assert Checks.check(node != null);

        assert Checks.check(i != 0);

        switch (i) {
            case 9928:
                // Uses the node's assignValue for id 9928; other ids go to the base
                // assignStringField.
                node.assignValue(string);
                break;
            default:
                super.assignStringField(node, i, string);
        }

    }

    public void setFieldValue(NotificationNode node, int i, ValueListener listener) {
        assert Checks.check(node != null);

        assert Checks.check(i != 0);

        switch (i) {
            case 9928:
                node.setListener(listener);
                break;
            default:
                super.applyFieldValue(node, i, listener);
        }

    }

    public void applyFieldValue(NotificationNode node, int i, ValueListener listener) {
        assert Checks.check(node != null);

        assert Checks.check(i != 0);

        switch (i) {
            case 9928:
                node.applyListener(listener);
                break;
            default:
                super.setFieldValue(node, i, listener);
        }

    }

    @Override
    public ObjectRef asNode() {
        return this.getNode();
    }

    @Override
    public void setFieldValue(CoreNode node, int i, ValueListener listener) {
        // Forwards to the typed applyFieldValue, which attaches the listener with applyListener
        // for id 9928; the untyped applyFieldValue forwards the other way, to the typed
        // setFieldValue.
        this.applyFieldValue((NotificationNode) node, i, listener);
    }

    @Override
    public void applyFieldValue(CoreNode node, int i, ValueListener listener) {
        this.setFieldValue((NotificationNode) node, i, listener);
    }

    @Override
    public void assignStringField(CoreNode node, int i, String string) {
        this.setStringField((NotificationNode) node, i, string);
    }

    @Override
    public void applyStringField(CoreNode node, int i, String string) {
        this.applyStringField((NotificationNode) node, i, string);
    }

    @Override
    protected void setStringField(CoreNode node, int i, String string) {
        this.assignStringField((NotificationNode) node, i, string);
    }

    @Override
    public String getStringField(CoreNode node, int i) {
        return this.getStringField((NotificationNode) node, i);
    }

    @Override
    protected ObjectRef createNodeFor() {
        return this.createNode();
    }
}
