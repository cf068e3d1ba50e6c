/*
 * Describes the state of a network load as a Status, plus an error message that only the failed
 * state carries.
 */
package in.soltazo.dealer_connect.models;

public class NetworkState {
  public static final NetworkState EMPTY_NETWORK_STATE;
  public static final NetworkState LOADED_NETWORK_STATE;
  public static final NetworkState LOADING_NETWORK_STATE;

  static {
    EMPTY_NETWORK_STATE = new NetworkState(Status.SUCCESS_EMPTY);
    LOADING_NETWORK_STATE = new NetworkState(Status.RUNNING);
    LOADED_NETWORK_STATE = new NetworkState(Status.SUCCESS_LOADED);
  }

  private String errorMessage;
  private Status status;

  public NetworkState(Status status) {
    this.status = status;
  }

  public NetworkState(Status status, String errorMessage) {
    this.status = status;
    this.errorMessage = errorMessage;
  }

  /**
   * The only shown path that sets a message; states built with the one-argument constructor have a
   * null message.
   */
  public static NetworkState error(String message) {
    return new NetworkState(Status.FAILED, message);
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Status getStatus() {
    return status;
  }

  public enum Status {
    RUNNING,
    SUCCESS_LOADED,
    SUCCESS_EMPTY,
    FAILED;
  }
}
