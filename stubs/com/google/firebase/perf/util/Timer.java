// Stand-in for Firebase Performance's com.google.firebase.perf.util.Timer (firebase-perf is not
// served): a start time in microseconds that survives a Parcel, and the time passed since.
package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer implements Parcelable {
    /**
     * Only this elapsed-realtime start is kept and parcelled; the library's Timer also keeps a
     * wall-clock timestamp.
     */
    private final long startMicros;

    public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in.readLong());
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };

    public Timer() {
        this(nowMicros());
    }

    private Timer(long startMicros) {
        this.startMicros = startMicros;
    }

    private static long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public long getDurationMicros() {
        return nowMicros() - startMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startMicros);
    }
}
