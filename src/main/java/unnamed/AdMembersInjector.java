/*
 * Sets the Application field of an AdModel directly, assigning the given value as it is, with no
 * null check.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.internal.InjectedFieldSignature;

public final class AdMembersInjector {
    @InjectedFieldSignature("com.pelvivel.beauty.ad.mvp.model.AdModel.mApplication")
    public static void injectApplication(AdModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
