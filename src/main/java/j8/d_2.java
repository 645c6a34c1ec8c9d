/*
 * Options type for a Play services API, implementing Api.ApiOptions.
 */
package j8;

import com.google.android.gms.common.api.Api;

public final class d_2 implements Api.ApiOptions {
	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
