/*
 * Builds component registrations that publish a LibraryVersionBase, either from a fixed name and
 * version or from a version read out of a Context when the component is created.
 */
package app.versions;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public final class VersionComponents {
    public static Component<?> createConstant(String libraryName, String version) {
        // Built eagerly, so a null name or version fails here rather than when the component is
        // resolved.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersionBase.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion);
        return builder.build();
    }

    public static Component<?> createComponent(String libraryName, Extractor<Context> factory) {
        Component.Builder builder = Component.builder(LibraryVersionBase.class);
        builder.type = 1;
        // Declares Context as a dependency so the container can supply it to
        // LibraryVersionComponent's create.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionComponent(libraryName, factory);
        return builder.build();
    }

    /**
     * Turns a source object into a version string; the factories here use it with a Context.
     */
    public interface Extractor<T> {
        String extract(T t);
    }
}
