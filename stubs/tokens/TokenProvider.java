// Stand-in for the Firebase interop token-provider interface that app/session's copies implement,
// under the name they give it (the copies call no member of it, so which interop interface it
// was is not shown; Firebase is stood in for as a whole).
package tokens;

public interface TokenProvider {
}
