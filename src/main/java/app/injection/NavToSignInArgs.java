/*
 * Navigation directions to the sign-in destination, with a canBack flag that is always true.
 */
package app.injection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

public final class NavToSignInArgs implements NavDirections {
	public final boolean canBack;

	public NavToSignInArgs() {
		this.canBack = true;
	}

	/**
	 * The canBack key must match what the destination reads.
	 */
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("canBack", this.canBack);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.navToSignInFragment;
	}

	@Override
	public final String toString() {
		return "NavToSignInFragment(canBack=" + this.canBack + ')';
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NavToSignInArgs)) {
			return false;
		} else {
			NavToSignInArgs that = (NavToSignInArgs) other;
			return this.canBack == that.canBack;
		}
	}

	/**
	 * The hash is 1 for true, which every instance has.
	 */
	@Override
	public final int hashCode() {
		return this.canBack ? 1 : 0;
	}
}
