/*
 * Immutable fetch settings for remote config, built with a Builder that validates each value. The
 * Builder starts with a timeout of 60 and a minimum fetch interval equal to the default from
 * Firebase Remote Config's ConfigFetchHandler, in seconds. build copies whatever values are set at
 * that moment.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FetchConfig {

    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {

        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {

        return minimumFetchInterval;
    }

    /**
     * Values are copied, so changing the Builder after build does not affect this instance.
     */
    private FetchConfig(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        minimumFetchInterval = builder.minimumFetchInterval;
    }


    public static class Builder {
        private long fetchTimeout = 60;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public FetchConfig build() {

            return new FetchConfig(this);
        }

        public Builder setFetchTimeout(long timeout) {
            // Zero is accepted; only negative values throw, with the value in the message.
            if (timeout < 0) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. "
                        + "%d is an invalid argument", timeout));
            }

            fetchTimeout = timeout;
            return this;
        }


        /**
         * Zero is accepted here too. The value is in seconds, as both the parameter name and the
         * default's constant name state.
         */
        public Builder setMinimumFetchInterval(long minimumFetchInvervalInSeconds) {
            if (minimumFetchInvervalInSeconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + minimumFetchInvervalInSeconds + " is an invalid argument");
            }

            minimumFetchInterval = minimumFetchInvervalInSeconds;
            return this;
        }
    }
}
