/*
 * Gson model holding the client_data string of a payment result.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentResult {
	@SerializedName("client_data")
	private String clientData;
}
