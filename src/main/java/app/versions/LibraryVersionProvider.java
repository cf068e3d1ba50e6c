package app.versions;

/**
 * Describes the libraries in use as one string.
 */
public interface LibraryVersionProvider {
    String describeLibraries();
}
