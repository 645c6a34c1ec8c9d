/*
 * Gson model of license data. The constructor sets only subscription and install id, leaving key
 * and owner null, and Gson leaves null fields out by default.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class LicenseInfo {
	@SerializedName("key")
	private final String key;

	@SerializedName("owner")
	private final String owner;

	@SerializedName("subscription")
	private final long subscription;

	@SerializedName("install_id")
	private final String installId;

	public LicenseInfo(long subscription, String installId) {
		this.key = null;
		this.owner = null;
		this.subscription = subscription;
		this.installId = installId;
	}
}
