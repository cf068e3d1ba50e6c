/*
 * Models a performance-monitoring session: a 32-character id made from a random UUID, a Timer
 * taken from a Clock when the session is created, and a sampled flag. create() decides the flag
 * through ConfigResolver's enabled setting and sampling rate. The flag controls whether toProto
 * adds the gauges-and-system-events verbosity. toProtos converts a list and can reorder it.
 * writeToParcel and the private Parcel constructor must handle the id, the sampled byte and the
 * timer in the same order.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import perfproto.SessionProto;
import com.google.firebase.perf.v1.SessionVerbosity;

import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Timer;

public class PerfSession implements Parcelable
{
    private final String sessionId;
    private final Timer timer;
    private boolean sampled = false;
    /**
     * Android uses this to rebuild sessions from a Parcel or to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<PerfSession> CREATOR = new Parcelable.Creator<PerfSession>() {

        public PerfSession createFromParcel(Parcel in) {
            return new PerfSession(in);
        }

        public PerfSession[] newArray(int size) {
            return new PerfSession[size];
        }
    };


    /**
     * Reads in exactly the order writeToParcel writes: id string, sampled byte (any nonzero value
     * means true), then the Timer.
     */
    private PerfSession(Parcel in) {
        this.sessionId = in.readString();
        this.sampled = in.readByte() != 0;
        this.timer = (Timer)in.readParcelable(Timer.class.getClassLoader());
    }




    @Override
    public int describeContents() {
        return 0;
    }

    public static PerfSession create() {
        // Removing the four dashes from the 36-character UUID string leaves 32 hex characters.
        String id = UUID.randomUUID().toString().replace("-", "");
        PerfSession session = new PerfSession(id, new Clock());
        session.setSampled(shouldSample());
        return session;
    }

    public boolean isSampled() {
        return this.sampled;
    }

    public boolean shouldCollectGauges() {
        return this.sampled;
    }

    /**
     * Elapsed microseconds are cut down to whole minutes before a strict comparison. For example,
     * 179,000,000 µs is 2 minutes, which does not exceed a 2-minute limit.
     */
    public boolean exceedsMaxDuration()
    {
        long time= timer.getDurationMicros();
        return TimeUnit.MICROSECONDS.toMinutes(time) > com.google.firebase.perf.config.ConfigResolver.getInstance().getSessionsMaxDurationMinutes();
    }

    public static boolean shouldSample() {
        com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
        // Samples only when monitoring is enabled and a draw in [0, 1) falls below the rate. A
        // rate of 0.01 samples about 1 session in 100, and a rate of 0 samples none.
        return config.isPerformanceMonitoringEnabled() && Math.random() < config.getSessionsSamplingRate();
    }


    public SessionProto toProto() {
        SessionProto.Builder builder = SessionProto.newBuilder().setSessionId(sessionId);
        if (this.sampled) {
            builder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }

        return (SessionProto)builder.build();
    }

    // The first session that collects gauges is moved to the front of the array.
    public static SessionProto[] toProtos(List<PerfSession> sessions) {
        // An empty list gives null, not an empty array, so callers must check for null.
        if (sessions.isEmpty()) {
            return null;
        } else {
            SessionProto[] protos = new SessionProto[sessions.size()];
            SessionProto firstProto = ((PerfSession)sessions.get(0)).toProto();
            boolean firstSessionMovedToFront = false;

            // Only index 1 onward is checked. The first of these sessions that collects gauges
            // swaps places with index 0. For example, [A, B, C] with only C sampled becomes [C, B,
            // A].
            for(int i = 1; i < sessions.size(); ++i) {
                SessionProto proto = ((PerfSession)sessions.get(i)).toProto();
                if (!firstSessionMovedToFront && ((PerfSession)sessions.get(i)).shouldCollectGauges()) {
                    protos[0] = proto;
                    protos[i] = firstProto;
                    firstSessionMovedToFront = true;
                } else {
                    protos[i] = proto;
                }
            }

            // Without a swap, slot 0 would still be null, so the original first proto is placed
            // there.
            if (!firstSessionMovedToFront) {
                protos[0] = firstProto;
            }

            return protos;
        }
    }

    public Timer getTimer() {
        return this.timer;
    }


    /**
     * The timer captured here marks the session start. The sampled flag stays false until
     * setSampled is called.
     */
    public PerfSession(String id, Clock clock) {
        this.sessionId = id;
        this.timer = clock.getTime();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSampled(boolean sampled) {
        this.sampled = sampled;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeByte((byte)(this.sampled ? 1 : 0));
        dest.writeParcelable(this.timer, 0);
    }
}
