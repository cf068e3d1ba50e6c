/*
 * Firebase component that builds one provider from every LibraryVersion in the container plus
 * those held by ComponentRegistry. The container set is joined into a name/version string once, at
 * construction. The registry's libraries are read and joined again on each describeLibraries call
 * and appended after a space.
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent implements LibraryVersionProvider {
    private final String libraryNames;
    private final ComponentRegistry registry;

    LibraryVersionComponent(Set set, ComponentRegistry componentRegistry) {
        this.libraryNames = initializeNamesString(set);
        this.registry = componentRegistry;
    }

    public static Component component() {
        // Depends on the whole LibraryVersion set, so every intoSet registration feeds this
        // provider.
        return Component.builder(LibraryVersionProvider.class).add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> createInstance(container)).build();
    }

    private static LibraryVersionProvider createInstance(ComponentContainer container) {
        Set libraryVersions = container.setOf(LibraryVersion.class);
        return new LibraryVersionComponent(libraryVersions, ComponentRegistry.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces
    private static String initializeNamesString(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            builder.append(libraryVersion.getName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            // The space is added only between entries: {a/1, b/2} gives "a/1 b/2", and an empty
            // set gives an empty string.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override // app.versions.LibraryVersionProvider
    public String describeLibraries() {
        // An empty registry returns the cached string unchanged, with no trailing space.
        if (this.registry.getLibraries().isEmpty()) {
            return this.libraryNames;
        }
        return this.libraryNames + " " + initializeNamesString(this.registry.getLibraries());
    }
}
