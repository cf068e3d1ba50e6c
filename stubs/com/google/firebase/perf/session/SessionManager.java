// Stand-in for Firebase Performance's com.google.firebase.perf.session.SessionManager
// (firebase-perf is not served): a type the copied provider passes along; no member is called.
package com.google.firebase.perf.session;

public class SessionManager {
}
