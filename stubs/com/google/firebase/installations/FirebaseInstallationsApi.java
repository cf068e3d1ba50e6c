// Stand-in for firebase-installations-interop's com.google.firebase.installations
// .FirebaseInstallationsApi: a type the copied Performance provider passes along.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
