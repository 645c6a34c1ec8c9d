package api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the servers list as the console API sends it. cpu is text and is parsed by the
 * mapper; tags name the protocols a server is offered for. Missing keys stay null (id 0).
 */
public final class ServerDto {
	@SerializedName("id")
	private long id;

	@SerializedName("name")
	private String name;

	@SerializedName("ip")
	private String ip;

	@SerializedName("country_code")
	private String countryCode;

	@SerializedName("city")
	private String city;

	@SerializedName("cpu")
	private String cpu;

	@SerializedName("ways")
	private List<String> ways;

	@SerializedName("icon")
	private String icon;

	@SerializedName("tags")
	private List<String> tags;

	public final long getId() { return id; }

	public final String getName() { return name; }

	public final String getIp() { return ip; }

	public final String getCountryCode() { return countryCode; }

	public final String getCity() { return city; }

	public final String getCpu() { return cpu; }

	public final List<String> getWays() { return ways; }

	public final String getIcon() { return icon; }

	public final List<String> getTags() { return tags; }
}
