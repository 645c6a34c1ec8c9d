/*
 * Options value for a Play services API, with one shared instance a; all instances compare equal
 * and have the same hash.
 */
package j8;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class a_2 implements Api.ApiOptions {
	public static final a_2 a = new a_2();

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof a_2)) {
			return false;
		}
		a_2 that = (a_2) o;
		// Every comparison here is between two nulls, so any a_2 equals any other a_2.
		return com.google.android.gms.common.internal.Objects.equal(null, null)
			&& com.google.android.gms.common.internal.Objects.equal(null, null)
			&& com.google.android.gms.common.internal.Objects.equal(null, null)
			&& com.google.android.gms.common.internal.Objects.equal(null, null)
			&& com.google.android.gms.common.internal.Objects.equal(null, null);
	}

	@Override
	public final int hashCode() {
		// The hash comes from a constant array, so it is the same for every instance and agrees
		// with equals.
		return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
	}
}
