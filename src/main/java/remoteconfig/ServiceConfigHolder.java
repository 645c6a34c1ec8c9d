package remoteconfig;

import config.ServiceConfig;

/**
 * Both fields are filled only by deserialization, from "is_active" and "config".
 */
public final class ServiceConfigHolder {

    @serialization.FieldName("is_active")
    private boolean isActive;

    @serialization.FieldName("config")
    private ServiceConfig config;

    public final ServiceConfig getConfig() {
        return config;
    }
}
