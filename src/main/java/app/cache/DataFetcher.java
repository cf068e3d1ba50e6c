/*
 * Fetches an untyped object, reports its class and a version number, and can be cancelled.
 */
package app.cache;

public interface DataFetcher {

	Class getDataClass();

	Object get();

	void cancel();

	int getVersion();
}
