/*
 * String keys picking a server URL type; SOLTAZO_APP's value differs from its constant name.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServerUrlType {
    String BITNAMI = "bitnami";
    String SOLTAZO_APP = "nexxioapp";
}
