package unnamed;

/**
 * App-side events of a third-party reward video ad (show, click, close with the played share,
 * completion).
 */
public interface RewardVideoListener {
    void onAdShow();

    void onAdClick();

    void onAdClose(float playScale);

    void playCompletion();
}
