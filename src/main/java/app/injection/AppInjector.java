/*
 * Contract through which the App application object receives its injected fields.
 */
package app.injection;

import com.hq.vpn.App;

public interface AppInjector {
	void inject(App entity);
}
