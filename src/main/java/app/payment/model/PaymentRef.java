/*
 * Gson model holding a payment id read from the id field.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentRef {
	@SerializedName("id")
	private String paymentId;

	public final String getPaymentId() {
		return paymentId;
	}
}
