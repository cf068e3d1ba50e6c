// Stand-in for the Places SDK's com.google.android.libraries.places.widget.model
// .AutocompleteActivityMode.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
