/*
 * Gson model of product metadata; duration is a boxed Double, so it stays null when absent.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class ProductDetails {
	@SerializedName("key")
	private String key;

	@SerializedName("duration")
	private Double duration;

	public final String getKey() {
		return key;
	}
}
