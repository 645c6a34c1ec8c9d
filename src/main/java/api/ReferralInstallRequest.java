package api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the install report: the referrer link (with country and advertising id appended) and
 * the install referrer text.
 */
public final class ReferralInstallRequest {
	@SerializedName("url")
	private final String url;

	@SerializedName("referrer")
	private final String referrer;

	public ReferralInstallRequest(String url, String referrer) {
		this.url = url;
		this.referrer = referrer;
	}
}
