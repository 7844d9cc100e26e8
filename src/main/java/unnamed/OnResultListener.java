package unnamed;

/**
 * Callback that receives an AdResult through onResult.
 */
public interface OnResultListener {
    /**
     * 结果回调
     *
     * @param result 结果
     */
    public abstract void onResult(AdResult result);
}
