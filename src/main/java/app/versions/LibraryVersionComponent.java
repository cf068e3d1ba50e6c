package app.versions;

import java.util.Iterator;
import java.util.Set;

import o7.r_2;

public class LibraryVersionComponent implements LibraryVersionProvider {
    private final String libraryNames;
    private final ComponentRegistry registry;

    LibraryVersionComponent(Set set, ComponentRegistry componentRegistry) {
        this.libraryNames = initializeNamesString(set);
        this.registry = componentRegistry;
    }

    /**
     * The factory receives every registered LibraryVersion as a Set through the container.
     */
    public static o7.d_2 component() {
        return o7.d_2.c(LibraryVersionProvider.class).b(r_2.l(LibraryVersion.class))
                .f(container -> createInstance(container)).d();
    }

    private static LibraryVersionProvider createInstance(o7.e_2 container) {
        Set libraryVersions = container.b(LibraryVersion.class);
        return new LibraryVersionComponent(libraryVersions, ComponentRegistry.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces
    private static String initializeNamesString(Set set) {
        // An empty set yields "". Two entries a/1 and b/2 give "a/1 b/2", in the set's iteration
        // order.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            builder.append(libraryVersion.getName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override // app.versions.LibraryVersionProvider
    public String describeLibraries() {
        // The registry is read on every call, so entries added after construction still appear,
        // appended after a space.
        if (this.registry.getLibraries().isEmpty()) {
            return this.libraryNames;
        }
        return this.libraryNames + " " + initializeNamesString(this.registry.getLibraries());
    }
}
