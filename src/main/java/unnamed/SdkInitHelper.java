/*
 * Starts the trash-cleaning engine. When the settings hold a non-empty rule_url, it also points
 * the engine at that address and asks it to update its rules, logging the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.trash.AVLTurbojetEngine;
import com.cyroza.engine.trash.AVLUpdateListener;
import com.cyroza.engine.trash.context.GlobalSettings;
import com.pelvivel.base.network.http.ApiManage;

/**
 * SDK set-up that every process needs: the trash engine, and its rule update from the rule server
 * (key rule_url of server.properties).
 */
public final class SdkInitHelper {
    public static void initSdk(Context context) {
        LogUtils.d("SdkInitHelper", "!--->initSdk");
        // The engine is initialised before any rule address is set or update requested, so the
        // update calls below act on a started engine.
        AVLTurbojetEngine.init(context);
        String ruleUrl = ApiManage.getSetting("rule_url", null);
        // A null or empty address, including a missing rule_url setting, skips both the address
        // change and the update.
        if (!TextUtils.isEmpty(ruleUrl)) {
            GlobalSettings.setRuleUrl(ruleUrl);
            AVLTurbojetEngine.updateRule(new AVLUpdateListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onCompleted(long code) {
                    // Only completion is logged, with the engine's result code and the rule
                    // version read at that moment. Start and progress callbacks do nothing.
                    LogUtils.d("SdkInitHelper", "rule update " + code + ", version " + AVLTurbojetEngine.getRuleVersion());
                }
            });
        }
    }
}
