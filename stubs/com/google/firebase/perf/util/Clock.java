// Stand-in for Firebase Performance's com.google.firebase.perf.util.Clock (firebase-perf is not
// served): hands out Timers started now.
package com.google.firebase.perf.util;

public class Clock {
    public Timer getTime() {
        return new Timer();
    }
}
