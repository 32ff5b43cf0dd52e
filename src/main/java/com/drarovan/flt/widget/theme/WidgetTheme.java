/*
 * Builds the theme that the program's windows paint in. create() first constructs the object and
 * then calls configure() on it as a second step. Each of the CoreNodeHandle factory methods is
 * overridden to return a plain facet. Most replaceable facets are empty anonymous subclasses of
 * their Ref types, so they keep only inherited behaviour. Effects is Paints, whose paints are all
 * null, and meters are built from this very theme.
 */
package com.drarovan.flt.widget.theme;

import unnamed.AutomationRef;
import unnamed.HeaderStyle;
import unnamed.InputsRef;
import unnamed.OutputsRef;
import unnamed.PanRef;
import unnamed.RoutingRef;
import unnamed.SendsRef;
import unnamed.ThemePaint;
import unnamed.TransportRef;

/**
 * The theme that the program's windows paint in: the default theme with plain facets.
 */
public class WidgetTheme extends CoreNodeHandle {
    /**
     * Every getter returns null, so this theme provides no canvas, graphics, style or
     * label-background paint; code that reads these paints gets null back.
     */
    private static final class Paints implements Effects {
        public ThemePaint getCanvas() {
            return null;
        }

        public ThemePaint getGraphics() {
            return null;
        }

        public ThemePaint getStyle() {
            return null;
        }

        public ThemePaint getLabelBackground() {
            return null;
        }
    }

    /** @return a new theme, set up. */
    public static WidgetTheme create() {
        // Construction and configuration are separate steps; a subclass that calls the protected
        // constructor itself gets a theme on which configure() has not yet run.
        final WidgetTheme theme = new WidgetTheme();
        theme.configure();
        return theme;
    }

    /**
     * Protected, so outside this package and its subclasses the only way to get an instance is
     * create(), which also configures it.
     */
    protected WidgetTheme() {
    }

    @Override protected Header createHeader() { return new Header(); }
    @Override protected Body createBody() { return new Body(); }
    /**
     * An empty anonymous subclass adds nothing, so the facet behaves exactly as its Ref type does;
     * the same pattern is used for outputs, transport, routing, pan, sends and automation.
     */
    @Override protected Inputs createInputs() { return new InputsRef() { }; }
    @Override protected Outputs createOutputs() { return new OutputsRef() { }; }
    @Override protected Transport createTransport() { return new TransportRef() { }; }
    @Override protected PluginErrorStyle createMonitor() { return new PluginErrorStyle(); }
    @Override protected Routing createRouting() { return new RoutingRef() { }; }
    @Override protected Pan createPan() { return new PanRef() { }; }
    @Override protected Sends createSends() { return new SendsRef() { }; }
    @Override protected Automation createAutomation() { return new AutomationRef() { }; }
    @Override protected Modulation createModulation() { return new Modulation(); }
    /**
     * The effects facet is the all-null Paints class defined above.
     */
    @Override protected Effects createEffects() { return new Paints(); }
    @Override protected Macros createMacros() { return new Macros(); }
    @Override protected Parameters createParameters() { return new Parameters(); }
    @Override protected Devices createDevices() { return new Devices(); }
    @Override protected Lanes createLanes() { return new Lanes(); }
    @Override protected Clips createClips() { return new Clips(); }
    @Override protected Notes createNotes() { return new Notes(); }
    @Override protected Groups createGroups() { return new Groups(); }
    /**
     * The only facet that receives the theme itself: HeaderStyle.create is passed this handle.
     */
    @Override protected HeaderStyle createMeters() { return HeaderStyle.create(this); }
}
