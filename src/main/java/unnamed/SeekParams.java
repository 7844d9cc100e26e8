/*
 * Carries a seek bar's progress value and whether the user's touch caused that change.
 */
package unnamed;

/**
 * 进度参数
 */
public class SeekParams {
    public int progress;
    public boolean fromUser;

    public SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
