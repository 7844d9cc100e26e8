package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value animated over keyframes (K) as the animation reads it (A); listeners hear every change.
 */
public abstract class Animation2<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void notifyValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }
}
