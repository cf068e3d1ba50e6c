/*
 * Declares a token lookup and an id lookup, each returning a Task.
 */
package auth;

import com.google.android.gms.tasks.Task;

public interface IdProvider {
  Task getToken(boolean forceRefresh);

  Task getId();
}
