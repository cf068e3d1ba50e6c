package base;

import android.app.Application;

/**
 * Supertype of DCApplication. It adds nothing to Application; everything DCApplication uses comes
 * from Context.
 */
public abstract class BaseApplication extends Application {
}
