package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * There is one asList overload for each primitive array type. Each throws on a null array before
 * building a wrapper, so callers get a non-null list or an exception. The short and float
 * overloads build the Iterator classes, not an ArrayView, but still return the declared list type.
 */
public final class ArrayWrappersKt {

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final ByteList asList(@NotNull byte[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new ByteArrayView(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final CharList asList(@NotNull char[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new CharArrayView(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final ShortList asList(@NotNull short[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new ShortArrayIterator(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final IntList asList(@NotNull int[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new IntArrayView(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final LongList asList(@NotNull long[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new LongArrayView(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final FloatList asList(@NotNull float[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new FloatArrayIterator(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final DoubleList asList(@NotNull double[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new DoubleArrayView(array);
	}

	/**
	 * Wraps the array in the matching primitive type.
	 */
	@NotNull
	public static final BooleanList asList(@NotNull boolean[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return new BooleanArrayView(array);
	}
}
