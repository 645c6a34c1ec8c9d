package app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Token pair returned by the obtain and refresh calls; a key missing from the JSON stays null.
 */
public final class TokenResponse {
	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	public final String getAccessToken() {
		return accessToken;
	}

	public final String getRefreshToken() {
		return refreshToken;
	}
}
