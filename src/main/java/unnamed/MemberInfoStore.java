package unnamed;

/**
 * The signed-in user's member state, as the member server last reported it.
 */
public final class MemberInfoStore {
    public static final String KEY_LOGGED_IN = "member_logged_in";
    public static final String KEY_VIP = "member_is_vip";

    public static boolean isLoggedIn() {
        return SpUtils.get(KEY_LOGGED_IN, false);
    }

    public static boolean isVip() {
        return SpUtils.get(KEY_VIP, false);
    }
}
