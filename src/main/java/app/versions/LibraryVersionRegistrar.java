/*
 * Builds Firebase components that each add one LibraryVersion to the container's LibraryVersion
 * set. forLibrary fixes the version immediately. forLibraryWithSupplier requires a Context and
 * computes the version only when the container runs its factory.
 */
package app.versions;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class LibraryVersionRegistrar {
        public static Component forLibrary(String libraryName, String version) {
                return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
        }

        public static Component forLibraryWithSupplier(String libraryName, VersionSupplier versionSupplier) {
                return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class))
                                .factory(container -> createLibraryVersion(libraryName, versionSupplier, container)).build();
        }

        private static LibraryVersion createLibraryVersion(String libraryName, VersionSupplier versionSupplier,
                        ComponentContainer container) {
                // The supplier receives the container's Context as an Object, and the string it
                // returns becomes the version.
                return LibraryVersion.create(libraryName, versionSupplier.get((Context) container.get(Context.class)));
        }

        public interface VersionSupplier {
                String get(Object obj);
        }
}
