/*
 * Declares a refresh header's height, visibility, state callbacks from start to finish, reset, and
 * refresh time.
 */
package unnamed;

public interface HeaderView {
    int getHeaderHeight();

    void hide();

    void onFinish(boolean z);

    void onPullingDown(double d, int i, int i2);

    void onRefreshing();

    void onStart();

    void resetState();

    void setRefreshTime(long j);

    void show();
}
