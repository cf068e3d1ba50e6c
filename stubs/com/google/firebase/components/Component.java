// Stand-in for firebase-components' com.google.firebase.components.Component: what a registrar
// offers, the type it provides, its dependencies and the factory that makes it; set components
// add their value to the set of that type.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    private final String name;
    private final Class<T> anInterface;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean intoSet;

    private Component(String name, Class<T> anInterface, List<Dependency> dependencies,
            ComponentFactory<T> factory, boolean intoSet) {
        this.name = name;
        this.anInterface = anInterface;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
        this.intoSet = intoSet;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface, true);
    }

    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(container -> value).build();
    }

    public String getName() {
        return name;
    }

    public Class<T> getInterface() {
        return anInterface;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public boolean isIntoSet() {
        return intoSet;
    }

    /** The same component made by another factory. */
    public Component<T> withFactory(ComponentFactory<T> newFactory) {
        return new Component<>(name, anInterface, dependencies, newFactory, intoSet);
    }

    public static final class Builder<T> {
        private final Class<T> anInterface;
        private final boolean intoSet;
        private final List<Dependency> dependencies = new ArrayList<>();
        private String name;
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface, boolean intoSet) {
            this.anInterface = anInterface;
            this.intoSet = intoSet;
        }

        public Builder<T> name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The dependency is added without a check, while the library's builder throws
         * IllegalArgumentException when a component depends on an interface it provides itself.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(name, anInterface, dependencies, factory, intoSet);
        }
    }
}
