package auth;

import o6.j_2;

public interface IdProvider {
  /**
   * forceRefresh is passed to the implementation as is; this interface sets no rule for it.
   */
  j_2 getToken(boolean forceRefresh);

  j_2 getId();
}
