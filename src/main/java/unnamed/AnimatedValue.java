/*
 * Holds a value that an animation reads for each frame. getInterpolatedValue loads the shared
 * keyframe holder with the current frame's keys, start and end values and progress figures, then
 * passes it to getValue, which subclasses can override to compute a value from those bounds.
 * setValue stores a new value and tells the attached Animation2 listener, if any, that it changed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValue<T> {
	@Nullable
	public T value = null;
	public final BoundsHolder<T> keyframe = new BoundsHolder<>();

	@Nullable
	public Animation2<?, ?> listener;

	public AnimatedValue() {
	}

	public AnimatedValue(@Nullable T value) {
		this.value = value;
	}

	/**
	 * Returns the value for the given frame bounds; by default the bounds are ignored and the set value is returned.
	 */
	@Nullable
	public T getValue(BoundsHolder<T> bounds) {
		return value;
	}

	public final void setValue(@Nullable T value) {
		this.value = value;
		// The listener stays null until setListener is called, so a value set before then notifies
		// nobody.
		if (listener != null) {
			listener.notifyValueChanged();
		}
	}

	@Nullable
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public final T getInterpolatedValue(float startKey, float endKey, T startValue, T endValue, float linearKeyframeProgress,
								 float interpolatedKeyframeProgress, float overallProgress) {
		return getValue(keyframe.set(startKey, endKey, startValue, endValue, linearKeyframeProgress,
				interpolatedKeyframeProgress, overallProgress));
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public final void setListener(@Nullable Animation2<?, ?> listener) {
		this.listener = listener;
	}
}
