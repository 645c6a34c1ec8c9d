package api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a list payload; items stays null when the key is missing.
 */
public final class ListResponse<T> {
	@SerializedName("items")
	private List<T> items;

	public final List<T> getItems() {
		return items;
	}
}
