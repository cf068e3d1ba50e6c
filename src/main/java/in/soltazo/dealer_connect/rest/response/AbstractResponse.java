/*
 * Empty abstract base type that declares no fields or methods.
 */
package in.soltazo.dealer_connect.rest.response;

public abstract class AbstractResponse {
}
