/*
 * Application base that owns the component manager. On the first generatedComponent call, the
 * manager runs the supplier, which creates fresh modules and the AppComponent, and then keeps that
 * component. onCreate injects the App through it once before the normal Application start-up.
 */
package app.injection;

import android.app.Application;

import com.hq.vpn.App;

import app.di.UtilModule;

import auth.AuthModule;
import base.ModuleBase;
import core.AppModule;
import http.CoroutineScopeHolder;
import state.SavedStateModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Every module is newly constructed, and the two ModuleBase instances are separate objects for
   * the database and help-center bindings.
   */
  public final ApplicationComponentManager componentManager =
          new ApplicationComponentManager(
                  new ComponentSupplier() {
                    @Override
                    public Object get() {
                      dagger.hilt.android.internal.modules.ApplicationContextModule appContextModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this);
                      AppModule appModule = new AppModule();
                      SavedStateModule savedStateModule = new SavedStateModule();
                      AuthModule authModule = new AuthModule();
                      ModuleBase roomModule = new ModuleBase();
                      UtilModule utilModule = new UtilModule();
                      CoroutineScopeHolder retrofitModule = new CoroutineScopeHolder();
                      app.di.PlayUpdateModule playUpdateModule = new app.di.PlayUpdateModule();
                      ModuleBase hiltModule = new ModuleBase();
                      return new AppComponent(appModule, appContextModule, savedStateModule, authModule, roomModule, utilModule, retrofitModule, playUpdateModule, hiltModule);
                    }
                  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are ready for any start-up code; the
    // flag blocks a second injection.
    if (!injected) {
      injected = true;
      ((AppInjector) componentManager.generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
