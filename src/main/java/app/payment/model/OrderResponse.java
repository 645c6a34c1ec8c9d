package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response model. Any field missing from the JSON stays null, and so does a status string
 * that OrderStatus does not list.
 */
public final class OrderResponse {
	/** Order id. */
	@SerializedName("id")
	private String orderId;

	@SerializedName("meta")
	private ProductDetails meta;

	/**
	 * Current status of the order.
	 * Enum:
	 * "080-success" "020-new" "060-canceled" "070-expired" "040-processing"
	 */
	@SerializedName("status")
	private OrderStatus status;

	public final String getOrderId() { return orderId; }

	public final ProductDetails getMeta() { return meta; }

	public final OrderStatus getStatus() { return status; }
}
