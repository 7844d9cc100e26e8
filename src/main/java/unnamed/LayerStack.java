/*
 * Collects ModifierContent layers in insertion order and applies them to a Path, starting with the
 * most recently added layer and ending with the first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class LayerStack {
    public List<ModifierContent> layers = new ArrayList<>();

    public void addLayer(ModifierContent layer) {
        layers.add(layer);
    }

    public void applyLayers(Path parcelPath) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            LayerApplier.apply(parcelPath, layers.get(i));
        }
    }
}
