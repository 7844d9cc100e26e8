package unnamed;

/**
 * Told when the clean animation has played to its end.
 */
public interface OnAnimationEndListener {
    void onAnimationEnd();
}
