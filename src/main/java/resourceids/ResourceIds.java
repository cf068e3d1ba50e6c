/*
 * Holds three fixed int constants named as layout ids; their values are not looked up from R.
 */
package resourceids;

public abstract class ResourceIds {

    public static final int primaryLayoutId = 2131492902;
    public static final int secondaryLayoutId = 2131492903;
    public static final int itemLayoutId = 2131493084;

}
