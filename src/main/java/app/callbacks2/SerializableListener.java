package app.callbacks2;

import java.io.Serializable;

/**
 * Listener that can be serialized, so it can travel in a Bundle; it receives one piece of data.
 */
public interface SerializableListener<T> extends Serializable {

    void onData(T data);
}
