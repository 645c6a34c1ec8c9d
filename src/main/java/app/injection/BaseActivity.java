package app.injection;

import androidx.lifecycle.f0_2;

import java.util.Objects;

public abstract class BaseActivity extends androidx.appcompat.app.g_2 implements xg.b_2 {

  /**
   * volatile, so a thread that sees the field set also sees the fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock = new Object();

  public BaseActivity() {
    n(new ActivityLifecycleCallback(this));
  }

  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads passing the first check create only one
        // manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.d();
  }

  public boolean injected = false;


  @Override
  public final f0_2.b_2 h() {
    f0_2.b_2 defaultFactory = super.h();
    vg.a_2.c_2 factoryFactory =
            ((vg.a_2.a_3) i8.x_2.l(this, vg.a_2.a_3.class)).a();
    Objects.requireNonNull(factoryFactory);
    // getIntent() may be null; null extras are then passed to the factory.
    return factoryFactory.a(
            this,
            getIntent() != null
                    ? getIntent().getExtras()
                    : null,
            defaultFactory);
  }



}
