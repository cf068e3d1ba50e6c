/*
 * Five fixed caching policies, each an anonymous subclass that answers four questions: whether raw
 * data may be cached at all, whether decoded resources may be cached at all, and whether a given
 * load should write its source data or its resource. Callers pick one constant and query it for
 * each load, passing the load's DataSource origin and, for resources, the EncodeStrategy and a
 * flag saying whether the disk cache strategy is enabled. The policies differ only in their
 * boolean answers and none holds state, so the shared instances can be reused across loads.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    /**
     * Caches both kinds. Source data is written only when it came from the network (REMOTE), and a
     * resource is written unless it was just read back from the resource disk cache or from
     * memory, so nothing is written back to where it came from.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {

        @Override
        public boolean shouldStoreDataSource(DataSource dataOrigin) {

            return dataOrigin == DataSource.REMOTE;
        }

        @Override
        public boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind) {

            return dataOrigin != DataSource.RESOURCE_DISK_CACHE && dataOrigin != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable() {

            return true;
        }

        @Override
        public boolean isResourceCacheable() {

            return true;
        }
    };

    /**
     * Uses the same data rule as ALL but stores resources far more selectively, as the condition
     * below shows.
     */
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {

        @Override
        public boolean shouldStoreDataSource(DataSource dataOrigin) {

            return dataOrigin == DataSource.REMOTE;
        }

        // Because && binds tighter than ||, the flag only gates the DATA_DISK_CACHE case. For
        // example, LOCAL with TRANSFORMED gives true even when diskCacheStrategyEnabled is false,
        // while DATA_DISK_CACHE with TRANSFORMED needs the flag; any non-TRANSFORMED kind gives
        // false.
        @Override
        public boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind) {

            // only transformed resources, coming from the data disk cache (when enabled) or from a local origin
            return (diskCacheStrategyEnabled && dataOrigin == DataSource.DATA_DISK_CACHE || dataOrigin == DataSource.LOCAL) && resourceKind == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean isDataCacheable() {

            return true;
        }

        @Override
        public boolean isResourceCacheable() {

            return true;
        }
    };

    /**
     * Refuses every write and reports both kinds as not cacheable, whatever arguments are passed.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {

        @Override
        public boolean shouldStoreDataSource(DataSource dataOrigin) {

            return false;
        }

        @Override
        public boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind) {

            return false;
        }

        @Override
        public boolean isDataCacheable() {

            return false;
        }

        @Override
        public boolean isResourceCacheable() {

            return false;
        }
    };

    /**
     * Never stores source data, and stores resources under the same origin rule as ALL, skipping
     * those that came from the resource disk cache or from memory.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {

        @Override
        public boolean shouldStoreDataSource(DataSource dataOrigin) {

            return false;
        }

        @Override
        public boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind) {

            return dataOrigin != DataSource.RESOURCE_DISK_CACHE && dataOrigin != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable() {

            return false;
        }

        @Override
        public boolean isResourceCacheable() {

            return true;
        }
    };

    /**
     * Mirror image of RESOURCE: it stores source data unless that data was read from the data disk
     * cache or from memory, so both local and remote origins qualify, and it never stores
     * resources.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {

        @Override
        public boolean shouldStoreDataSource(DataSource dataOrigin) {

            return dataOrigin != DataSource.DATA_DISK_CACHE && dataOrigin != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind) {

            return false;
        }

        @Override
        public boolean isDataCacheable() {

            return true;
        }

        @Override
        public boolean isResourceCacheable() {

            return false;
        }
    };

    /**
     * Whether this policy lets source data be cached at all, independent of any particular load.
     */
    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * Decides for each load whether the fetched source data should be written, based on where it
     * came from.
     */
    public abstract boolean shouldStoreDataSource(DataSource dataOrigin);

    /**
     * Decides for each load whether the decoded resource should be written; of the five policies,
     * only AUTOMATIC reads the enabled flag and the encode strategy.
     */
    public abstract boolean shouldStoreResource(boolean diskCacheStrategyEnabled, DataSource dataOrigin, EncodeStrategy resourceKind);
}
