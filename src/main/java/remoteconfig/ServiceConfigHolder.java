/*
 * JSON model that Gson fills from the "is_active" and "config" keys. Only config has a getter.
 */
package remoteconfig;

import config.ServiceConfig;

public final class ServiceConfigHolder {

    @com.google.gson.annotations.SerializedName("is_active")
    private boolean isActive;

    @com.google.gson.annotations.SerializedName("config")
    private ServiceConfig config;

    public final ServiceConfig getConfig() {
        return config;
    }
}
