/*
 * Single callback that hands one java.io.File to the implementer.
 */
package app.callbacks2;

import java.io.File;

public interface FileListener {
    void onFileSelected(File file);
}
