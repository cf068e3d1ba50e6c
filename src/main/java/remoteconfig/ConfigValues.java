/*
 * Exposes one value read as int, double, string, long or boolean; implementations decide the
 * conversions.
 */
package remoteconfig;

public interface ConfigValues {


    int getIntValue();

    double getDoubleValue();

    String getStringValue();

    long getLongValue();

    boolean getBooleanValue();


}
