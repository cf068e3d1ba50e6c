// Stand-in for Firebase Performance's com.google.firebase.perf.config.RemoteConfigManager
// (firebase-perf is not served): a type the copied provider passes along; no member is called.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
