package app.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper around the payload of most console API calls. body stays null when the key is
 * missing from the JSON.
 */
public final class ApiResponse<T> {
	@SerializedName("body")
	private T body;

	public final T getBody() {
		return body;
	}
}
