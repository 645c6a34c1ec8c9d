/*
 * Client builder for a Play services API that takes d_2 options.
 */
package j8;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class c_2 extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(
		Context context,
		Looper looper,
		ClientSettings clientSettings,
		Object options,
		GoogleApiClient.ConnectionCallbacks connectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener connectionFailedListener
	) {
		// Options of any other type make this cast throw ClassCastException.
		d_2 that = (d_2) options;
		throw null;
	}
}
