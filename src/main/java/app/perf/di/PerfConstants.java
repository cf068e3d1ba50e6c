/*
 * Holds constants: a default-off enabled flag, an SDK version string and an SDK name.
 */
package app.perf.di;

public abstract class PerfConstants
{
  public static final Boolean DEFAULT_ENABLED = Boolean.FALSE;

  public static final String SDK_VERSION = "20.3.0";

  public static final String SDK_NAME = "FIREPERF";
}
