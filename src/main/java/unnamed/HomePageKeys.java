/*
 * Holds string keys for passing home-page values such as page id, channel and data, plus one page
 * identifier constant and a shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomePageKeys {
    @NotNull
    public static final String PAGE_ID = "pageId";
    @NotNull
    public static final String CHANNEL = "channel";
    @NotNull
    public static final String DATA = "data";
    @NotNull
    public static final String HOME_VIDEO_PAGE = "home_zuoshipin";
    @NotNull
    public static final HomePageKeys INSTANCE = new HomePageKeys();
}
