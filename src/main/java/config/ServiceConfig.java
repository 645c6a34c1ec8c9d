package config;

import com.google.gson.annotations.SerializedName;

/**
 * The OpenVPN profile part of the connect answer: credentials and the .ovpn file text. Missing
 * keys stay null.
 */
public final class ServiceConfig {
	@SerializedName("username")
	private String username;

	@SerializedName("password")
	private String password;

	@SerializedName("config_file")
	private String configFile;

	public final String getUsername() { return username; }

	public final String getPassword() { return password; }

	public final String getConfigFile() { return configFile; }
}
