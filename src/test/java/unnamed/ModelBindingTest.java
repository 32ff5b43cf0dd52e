/*
 * Checks that a binding listening to a preset list keeps the model widget with one child per
 * preset, each made by its factory in list order. The binding remakes the children when given a
 * new factory and removes them all once it stops listening. The made list records each value the
 * first factory is asked for.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModelBindingTest {

    @Test
    void keepsOneChildWidgetPerPresetAndRebuildsWithANewFactory() {
        final Widget model = new Widget();
        final List<Object> made = new ArrayList<>();
        final ModelBinding binding = new ModelBinding(value -> {
            made.add(value);
            return new Widget();
        }, model);
        final PresetList presets = new PresetList();
        presets.addListener(binding);
        final PresetFile a = new PresetFile(new File("a.preset"), "me", "bass");
        final PresetFile b = new PresetFile(new File("b.preset"), "me", "lead");

        presets.setAll(List.of(a, b));
        assertEquals(List.of(a, b), made);
        assertEquals(2, model.getChildCount());

        // Replacing the list with b alone drops a's child, leaving one.
        presets.setAll(List.of(b));
        assertEquals(1, model.getChildCount());
        final Widget first = model.getChild(0);

        // A new factory rebuilds the existing child: the count stays at one but the widget is new.
        binding.setRoot(value -> new Widget());
        assertEquals(1, model.getChildCount());
        assertNotSame(first, model.getChild(0));

        presets.removeListener(binding);
        assertEquals(0, model.getChildCount());
    }
}
