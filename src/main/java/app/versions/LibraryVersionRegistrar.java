package app.versions;

import android.content.Context;

import o7.r_2;

public abstract class LibraryVersionRegistrar {
        /**
         * Registers a fixed name and version as a ready-made LibraryVersion value.
         */
        public static o7.d_2 forLibrary(String libraryName, String version) {
                return o7.d_2.j(LibraryVersion.create(libraryName, version), LibraryVersion.class);
        }

        /**
         * The version is computed when the component is created, by passing the container's
         * Context to the supplier.
         */
        public static o7.d_2 forLibraryWithSupplier(String libraryName, VersionSupplier versionSupplier) {
                return o7.d_2.k(LibraryVersion.class).b(r_2.j(Context.class))
                                .f(container -> createLibraryVersion(libraryName, versionSupplier, container)).d();
        }

        private static LibraryVersion createLibraryVersion(String libraryName, VersionSupplier versionSupplier,
                        o7.e_2 container) {
                return LibraryVersion.create(libraryName, versionSupplier.get((Context) container.a(Context.class)));
        }

        /**
         * get receives the Context as a plain Object.
         */
        public interface VersionSupplier {
                String get(Object obj);
        }
}
