package orders;

import com.google.gson.annotations.SerializedName;

/**
 * One renewable subscription offer. period is in months (1, 6 or 12 are the known ones).
 */
public final class RenewalResponse {
	@SerializedName("id")
	private long id;

	@SerializedName("name")
	private String name;

	@SerializedName("purchase_id")
	private String purchaseId;

	@SerializedName("period")
	private int period;

	public final long getId() { return id; }

	public final String getName() { return name; }

	public final String getPurchaseId() { return purchaseId; }

	public final int getPeriod() { return period; }
}
