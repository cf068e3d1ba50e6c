/*
 * A TimerTask that reports a falling count to its ClearableIntListener on each run.
 */
package app.util2;

import app.callbacks2.ClearableIntListener;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    private int remaining;

    private ClearableIntListener callback;


    public CountdownTask(int remaining, ClearableIntListener callback) {
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public void run() {

        // At zero it calls onClear, reports 0 and does not decrement, so every later run repeats
        // both calls; starting from 2, runs report 2, 1, then 0.
        if (remaining == 0) {
            callback.onClear();
            callback.onIndexChanged(remaining);
            return;
        }

        callback.onIndexChanged(remaining);
        remaining--;


    }
}
