/*
 * Gson model of a payment reply; callers read the payment reference through getPayment.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentResponse {
	@SerializedName("payment")
	private PaymentRef payment;

	@SerializedName("result")
	private PaymentResult result;

	public final PaymentRef getPayment() {
		return payment;
	}
}
