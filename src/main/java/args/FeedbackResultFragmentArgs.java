/*
 * Reads the feedback result screen's argument out of a navigation Bundle into a plain holder;
 * fromBundle is the only place the field is filled.
 */
package args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the feedback result screen: the message that toFeedbackResult passes.
 */
public class FeedbackResultFragmentArgs implements NavArgs {
  private String message;

  @NonNull
  public static FeedbackResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedbackResultFragmentArgs result = new FeedbackResultFragmentArgs();
    bundle.setClassLoader(FeedbackResultFragmentArgs.class.getClassLoader());
    // A missing or null "message" gives an empty string, so getMessage does not return null in
    // that case.
    result.message = bundle.getString("message", "");
    return result;
  }

  public String getMessage() {
    return message;
  }
}
