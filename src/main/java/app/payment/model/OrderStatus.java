/*
 * Order states as Gson reads them; a status string not listed here deserializes to null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {
	@SerializedName("080-success") SUCCESS,
	@SerializedName("020-new") NEW,
	@SerializedName("060-canceled") CANCELED,
	@SerializedName("070-expired") EXPIRED,
	@SerializedName("040-processing") PROCESSING;
}
