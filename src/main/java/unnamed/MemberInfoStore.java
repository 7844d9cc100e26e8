package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.user.entity.LoginResponseEntity;
import com.pelvivel.beauty.user.entity.MemberResponseEntity;

/**
 * The signed-in user's member state, as the member server last reported it.
 */
public final class MemberInfoStore {
    public static final String KEY_LOGGED_IN = "member_logged_in";
    public static final String KEY_VIP = "member_is_vip";
    public static final String KEY_MEMBER_INFO = "member_info";

    public static boolean isLoggedIn() {
        return SpUtils.get(KEY_LOGGED_IN, false);
    }

    public static boolean isVip() {
        return SpUtils.get(KEY_VIP, false);
    }

    /** Keeps the member server's answer; the VIP flag follows it. */
    public static void setMemberInfo(MemberResponseEntity entity) {
        SpUtils.put(KEY_VIP, entity.isVip());
        SpUtils.put(KEY_MEMBER_INFO, JsonUtils.toJson(entity));
    }

    /** Opens the member centre; source names the entry (the "path" extra). */
    public static void openMemberCenter(String source) {
        ARouter.getInstance().build(RoutePaths.PayCenterPaths.MEMBER_CENTER_PATH).withString("path", source).navigation();
    }

    /** The kept member info, or null before the member server has answered. */
    public static LoginResponseEntity getLoginEntity() {
        String json = SpUtils.get(KEY_MEMBER_INFO, "");
        return json.isEmpty() ? null : JsonUtils.fromJson2(json, LoginResponseEntity.class);
    }

    /** Opens sign-in (route /usercenter/login), then the member centre when toMemberCenter is set. */
    public static void startLogin(String source, boolean toMemberCenter) {
        ARouter.getInstance().build("/usercenter/login").withString("path", source).withBoolean("to_member_center", toMemberCenter).navigation();
    }
}
