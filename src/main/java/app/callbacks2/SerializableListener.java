package app.callbacks2;

import java.io.Serializable;

/**
 * Interface used to mark objects that can be serialized.
 */
public interface SerializableListener extends Serializable {
}
