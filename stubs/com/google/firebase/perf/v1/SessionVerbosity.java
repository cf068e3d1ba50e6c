// Stand-in for Firebase Performance's proto enum com.google.firebase.perf.v1.SessionVerbosity
// (firebase-perf is not served).
package com.google.firebase.perf.v1;

public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}
