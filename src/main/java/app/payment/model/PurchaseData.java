/*
 * Immutable Gson model of a purchase, set once through the constructor; its four strings serialize
 * under the keys order, package_name, product_id and token.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class PurchaseData {
	@SerializedName("order")
	private final String order;

	@SerializedName("package_name")
	private final String packageName;

	@SerializedName("product_id")
	private final String productId;

	@SerializedName("token")
	private final String token;

	public PurchaseData(
		String order,
		String packageName,
		String productId,
		String token
	) {
		this.order = order;
		this.packageName = packageName;
		this.productId = productId;
		this.token = token;
	}
}
