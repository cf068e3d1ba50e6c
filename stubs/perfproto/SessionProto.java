// Stand-in for Firebase Performance's proto message com.google.firebase.perf.v1.PerfSession
// (firebase-perf is not served), under the name app/perf/PerfSession.java gives it (the real
// name would clash with that class's own): a session id and its verbosities.
package perfproto;

import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionProto {
    private final String sessionId;
    private final List<SessionVerbosity> sessionVerbosity;

    private SessionProto(Builder builder) {
        sessionId = builder.sessionId;
        sessionVerbosity = Collections.unmodifiableList(new ArrayList<>(builder.sessionVerbosity));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SessionVerbosity> getSessionVerbosityList() {
        return sessionVerbosity;
    }

    public static final class Builder {
        private String sessionId = "";
        private final List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

        public Builder setSessionId(String value) {
            sessionId = value;
            return this;
        }

        public Builder addSessionVerbosity(SessionVerbosity value) {
            sessionVerbosity.add(value);
            return this;
        }

        public SessionProto build() {
            return new SessionProto(this);
        }
    }
}
