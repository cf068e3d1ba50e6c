// Stand-in for firebase-common's event payload com.google.firebase.DataCollectionDefaultChange
// (Firebase is stood in for as a whole).
package com.google.firebase;

public class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
