/*
 * Paints a shape with a linear or radial gradient whose start point, end point and colour stops
 * are animated. The constructor creates the three animations, listens to each and adds each to the
 * layer. On draw, the rounded progress of the three animations forms a key into a per-type shader
 * cache, so a cached shader is reused whenever the key matches, and a new one is built and stored
 * otherwise. A registered colour callback replaces the colours when a shader is built. The shader
 * then gets the parent matrix and is set on the paint before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

/** Vector gradient fill content.
 *  矢量渐变填充内容。
 * */
public class GradientFillContent extends BaseContent {
    /**
     * Divisor applied to the composition duration to derive cacheAlpha.
     */
    public static final int GRADIENT_CACHE_BITS = 32;

    public final String name;
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF gradientBounds = new RectF();
    public final GradientType gradientType;
    public final boolean hidden;
    public final AnimatedValue<GradientColor, GradientColor> colorStops;
    public final AnimatedValue<PointF, PointF> startPoint;
    public final AnimatedValue<PointF, PointF> endPoint;
    @Nullable public ValueCallbackAnimation colorCallback;
    /**
     * Steps per unit of progress used to round progress into cache keys; for example, a duration
     * of 3200 gives 100, so progress 0.437 becomes 44. A duration below 32 truncates to 0, so
     * every progress maps to 0 and each type reuses one shader.
     */
    public final int cacheAlpha;

    public GradientFillContent(
            LottieDrawable lottieDrawable, AnimationLayer layer, ShapeFill fill) {
        super(
                lottieDrawable,
                layer,
                fill.getCapType().toPaintCap(),
                fill.getJoinType().toPaintJoin(),
                fill.getMiterLimit(),
                fill.getOpacity(),
                fill.getWidth(),
                fill.getLineDashPattern(),
                fill.getDashOffset());

        name = fill.getName();
        gradientType = fill.getGradientType();
        hidden = fill.isHidden();
        // 按每 32 个时长单位划分一个缓存级别，用于量化动画进度。
        cacheAlpha = (int) (lottieDrawable.getComposition().getDuration() / GRADIENT_CACHE_BITS);
        colorStops = fill.getGradientColor().createAnimation();
        colorStops.addUpdateListener(this);
        layer.addAnimation(colorStops);

        startPoint = fill.getStartPoint().createAnimation();
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);

        endPoint = fill.getEndPoint().createAnimation();
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
    }

    /**
     * 根据起点、终点和颜色动画量化后的进度计算渐变缓存键。
     *
     * @return 当前动画状态对应的渐变缓存键
     */
    private int computeGradientHash() {
        // Each progress in 0..1 scales to 0..cacheAlpha before rounding.
        int startPointProgress = Math.round(startPoint.getProgress()  * cacheAlpha);
        int endPointProgress   = Math.round(endPoint.getProgress()    * cacheAlpha);
        int colorProgress      = Math.round(colorStops.getProgress()  * cacheAlpha);
        int hash = 17;
        // Zero factors are skipped rather than zeroing the key. Progresses 2, 0 and 3 give 17*31*2
        // = 1054, then 1054*31*3 = 98022.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    private LinearGradient getLinearGradient() {
        int gradientHash = computeGradientHash();
        // Entries are never removed, so each distinct key adds one shader for the life of this
        // object.
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startValue = startPoint.getValue();
        PointF endValue   = endPoint.getValue();
        GradientColor gradientColor = colorStops.getValue();
        // With a callback of matching length, the array from getColors is overwritten in place.
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        // CLAMP repeats the edge colours beyond the start and end points.
        gradient =
                new LinearGradient(
                        startValue.x, startValue.y, endValue.x, endValue.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient getRadialGradient() {
        int gradientHash = computeGradientHash();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startValue = startPoint.getValue();
        PointF endValue   = endPoint.getValue();
        GradientColor gradientColor = colorStops.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float startX  =  startValue.x;
        float startY  =  startValue.y;
        // The radius is the distance from start to end. For example, start (10,10) and end (13,14)
        // give hypot(3,4) = 5.
        float radiusX =  endValue.x     - startX;
        float radiusY =  endValue.y     - startY;
        float radius  = (float) Math.hypot(radiusX, radiusY);
        gradient = new RadialGradient(
                startX,
                startY,
                radius,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );
        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // 计算 parentMatrix 坐标系下的边界，存入 gradientBounds
        getBounds(gradientBounds, parentMatrix, false);
        Shader shader;
        // Any gradient type other than LINEAR takes the radial branch.
        if (gradientType == GradientType.LINEAR) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }
        // 设置渐变着色器的本地矩阵为 parentMatrix
        shader.setLocalMatrix(parentMatrix);
        // 设置画笔的着色器为渐变色
        paint.setShader(shader);
        // The base class draws using the paint that now carries the gradient shader.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Without a callback, the input comes back untouched. With one, its values are copied in place
     * when the lengths match. Otherwise a new array of the callback's length is returned, whose
     * length can then differ from the positions array.
     */
    private int[] resolveColors(int[] colors) {
        if (colorCallback != null) {
            // The callback value must be an Integer array, or the cast throws ClassCastException.
            Integer[] callbackColors = (Integer[]) colorCallback.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }

        return colors;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The base class handles its own properties first.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.GRADIENT_COLOR) {
            // The old callback animation is removed before any replacement, so at most one colour
            // callback stays registered in animations.
            if (colorCallback != null) {
                animations.removeAnimation(colorCallback);
            }

            // A null callback clears the override, so resolveColors returns the gradient's own
            // colours.
            if (callback == null) {
                // 移除关联关系，清空操作。
                //
                // Clearing the animation.
                colorCallback = null;
            } else {
                colorCallback = new ValueCallbackAnimation(callback);
                colorCallback.addUpdateListener(this);
                animations.addAnimation(colorCallback);
            }
        }
    }
}
