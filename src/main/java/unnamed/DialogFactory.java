/*
 * Builds the option objects for the consent, update, detain and lock-screen permission dialogs,
 * taking texts from string resources of the given context or of the application context when it is
 * null. initAgreement stores the agreement dialog's texts and colour resource ids on the shared
 * AppConfig3 instance, and buildRegularDialog reads its title and content through
 * AppConfig3.getString2 rather than through the resources. Some builders also pass their options
 * to DialogRegistry.INSTANCE.configure, at different points in the setup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.focus.regular.R;

/**
 * @describe 对话框工厂
 */
public class DialogFactory {


    /**
     * 用户协议相关配置
     */
    public static void initAgreement(Application application){
        // The colour fields take resource ids, not resolved colour values.
        DialogConfig config = new DialogConfig();
        config.permissionName = "图片（存储）";
        config.linkText = "《隐私政策》、《用户协议》";
        config.content = application.getString(R.string.user_agreement_content);
        config.linkColor = R.color.color_FFC600;
        config.buttonColor = R.color.colorAppTheme;
        config.highlightColor = R.color.color_FFC600;
        config.themeColor = R.color.colorAppTheme;
        AppConfig3.getInstance().setApplication(application).setConfig(config);
    }

    public static Resources getResources(Context context){
        // A null context falls back to the application context from BaseMainApp, so callers
        // without an activity still get texts.
        Resources res = (context==null)?null:context.getResources();
        if(context == null){
            res = BaseMainApp.getContext().getResources();
        }
        return res;
    }

    /**
     * Same texts as buildPlainDetainDialog, but allowCache is true and the finished options are
     * passed to DialogRegistry.
     */
    public static DialogOptions buildDetainDialog(Context context) {
        DialogOptions options = new DialogOptions();
        options.enabled = false;
        options.allowCache = true;
        Resources res = getResources(context);
        options.cancelText = res.getString(R.string.regular_protocal_naver);
        options.confirmText = res.getString(R.string.regular_protocal_detain_back);
        options.content = res.getString(R.string.regular_protocal_detain_content);
        options.title = res.getString(R.string.regular_protocal_detain_title);
        DialogRegistry.INSTANCE.configure(options);
        return options;
    }

    public static DialogOptions buildUpdateDialog(Context context){
        DialogOptions options = new DialogOptions();
        // configure runs before the texts are filled here, whereas the detain and regular builders
        // call it after.
        DialogRegistry.INSTANCE.configure(options);
        Resources res = getResources(context);
        options.cancelText = res.getString(R.string.regular_protocal_disagree);
        options.confirmText = res.getString(R.string.regular_protocal_agree);
        options.content = res.getString(R.string.regular_protocal_update_content);
        options.title = res.getString(R.string.regular_protocal_update);
        return options;
    }

    /**
     * Differs from buildDetainDialog only in allowCache being false and in not calling
     * DialogRegistry.
     */
    public static DialogOptions buildPlainDetainDialog(Context context) {
        DialogOptions options = new DialogOptions();
        options.enabled = false;
        options.allowCache = false;
        Resources res = getResources(context);
        options.cancelText = res.getString(R.string.regular_protocal_naver);
        options.confirmText = res.getString(R.string.regular_protocal_detain_back);
        options.content = res.getString(R.string.regular_protocal_detain_content);
        options.title = res.getString(R.string.regular_protocal_detain_title);
        return options;
    }

    public static DialogOptions buildRegularDialog(Context context){
        DialogOptions options = new DialogOptions();
        options.enabled = false;
        Resources res = getResources(context);
        options.cancelText = res.getString(R.string.regular_protocal_disagree);
        options.confirmText = res.getString(R.string.regular_protocal_agree_signin);
        // Title and content come from AppConfig3, while the button texts still come from the
        // context's resources.
        options.content = AppConfig3.getInstance().getString2(R.string.regular_protocal_content);
        options.title = AppConfig3.getInstance().getString2(R.string.regular_protocal_title);
        DialogRegistry.INSTANCE.configure(options);
        return options;
    }

    /**
     * Uses fixed texts instead of string resources. imageResId carries the drawable resource id of
     * the icon, and DialogRegistry is not called.
     */
    public static DialogOptions buildLockScreenDialog(FragmentActivity activity){
        // Sets force rather than enabled, and names a single permission in permissionNames.
        DialogOptions t = new DialogOptions();
        t.force = false;
        Resources res = getResources(activity);
        t.cancelText = res.getString(R.string.permission_cancel_user);
        t.confirmText = res.getString(R.string.regular_permission_setting);
        t.title = "锁屏热点资讯";
        t.content = "获取以上服务，需要开启锁屏权限";
        t.permissionNames = new String[]{"锁屏"};
        t.imageResId = R.drawable.icon_permission_lock;
        return t;
    }

}
