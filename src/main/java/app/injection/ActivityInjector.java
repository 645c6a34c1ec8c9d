/*
 * Contract through which an AppActivity receives its injected fields.
 */
package app.injection;

import com.hq.vpn.AppActivity;

public interface ActivityInjector {
	void inject(AppActivity entity);
}
