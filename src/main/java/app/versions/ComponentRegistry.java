package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of LibraryVersion values registered outside the component system.
 */
public final class ComponentRegistry {
    private static volatile ComponentRegistry instance;

    private final Set<LibraryVersion> libraries = new HashSet<>();

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        if (instance == null) {
            synchronized (ComponentRegistry.class) {
                if (instance == null) {
                    instance = new ComponentRegistry();
                }
            }
        }
        return instance;
    }

    public Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(new HashSet<>(libraries));
        }
    }
}
