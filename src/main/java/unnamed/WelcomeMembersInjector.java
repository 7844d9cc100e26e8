/*
 * Dagger members-injection helpers for WelcomeModel. Each static method assigns one field
 * directly, so those fields must stay visible to this class. The annotation names the field each
 * method sets.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;

import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for WelcomeModel: sets its injected fields.
 */
public final class WelcomeMembersInjector {
  @InjectedFieldSignature("com.pelvivel.beauty.launcher.contract.WelcomeModel.mGson")
  public static void injectGson(WelcomeModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.contract.WelcomeModel.mApplication")
  public static void injectApplication(WelcomeModel instance, Application application) {
    instance.mApplication = application;
  }
}
