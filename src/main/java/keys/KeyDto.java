package keys;

import java.time.Instant;

import com.google.gson.annotations.SerializedName;

/**
 * A key as the console API returns it. active_till is read through the app's Instant adapter
 * (ISO-8601 text). Missing keys stay null (active false).
 */
public final class KeyDto {
	@SerializedName("key")
	private String key;

	@SerializedName("type")
	private String type;

	@SerializedName("active")
	private boolean active;

	@SerializedName("active_till")
	private Instant activeTill;

	public final String getKey() { return key; }

	public final String getType() { return type; }

	public final boolean getActive() { return active; }

	public final Instant getActiveTill() { return activeTill; }
}
