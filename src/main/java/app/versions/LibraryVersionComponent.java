/*
 * Component factory that, when asked for an instance, gets the Context from the container and
 * passes it to the stored extractor to obtain a version string. It then pairs that string with the
 * fixed key as a LibraryVersion.
 */
package app.versions;

import android.content.Context;

import components.ComponentFactory;
import components.Container;
import components.ScopedContainer;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String key;
    public final VersionComponents.Extractor factory;

    public LibraryVersionComponent(String key, VersionComponents.Extractor factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Object create(Container container) {
        // The cast assumes a ScopedContainer, so any other Container throws ClassCastException.
        ScopedContainer scopedContainer = (ScopedContainer) container;
        // A null extracted version makes the LibraryVersion constructor throw.
        LibraryVersion libraryVersion = new LibraryVersion(this.key, this.factory.extract((Context) scopedContainer.get(Context.class)));
        return libraryVersion;
    }
}
