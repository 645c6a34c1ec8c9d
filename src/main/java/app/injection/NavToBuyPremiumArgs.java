/*
 * Navigation directions to the buy-premium destination, carrying an onlyEmail flag and an optional
 * product id as arguments that are compared by value.
 */
package app.injection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyPremiumArgs implements NavDirections {
	public final boolean onlyEmail;
	public final String productId;
	public final int actionId;

	/**
	 * Defaults are onlyEmail false and no product id.
	 */
	public NavToBuyPremiumArgs() {
		onlyEmail = false;
		productId = null;
		this.actionId = R.id.navToBuyPremiumFragment;
	}

	public NavToBuyPremiumArgs(boolean onlyEmail, String productId) {
		this.onlyEmail = onlyEmail;
		this.productId = productId;
		this.actionId = R.id.navToBuyPremiumFragment;
	}

	@Override
	public final Bundle getArguments() {
		// These keys must match what the destination reads: onlyEmail as a boolean, and productId
		// as a string that may be null.
		Bundle bundle = new Bundle();
		bundle.putBoolean("onlyEmail", this.onlyEmail);
		bundle.putString("productId", this.productId);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return this.actionId;
	}

	@Override
	public final String toString() {
		return "NavToBuyPremiumFragment(onlyEmail=" + this.onlyEmail + ", productId=" + this.productId + ')';
	}

	/**
	 * Two instances are equal when flag and product id match; actionId is the same constant in
	 * every instance, so it is not compared.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NavToBuyPremiumArgs)) {
			return false;
		} else {
			NavToBuyPremiumArgs that = (NavToBuyPremiumArgs) other;
			if (this.onlyEmail != that.onlyEmail) {
				return false;
			} else if (!Intrinsics.areEqual(this.productId, that.productId)) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Example: onlyEmail true and productId null give 1 * 31 + 0 = 31.
	 */
	@Override
	public final int hashCode() {
		int result = this.onlyEmail ? 1 : 0;
		result *= 31;
		String productId = this.productId;
		return result + (productId == null ? 0 : productId.hashCode());
	}
}
