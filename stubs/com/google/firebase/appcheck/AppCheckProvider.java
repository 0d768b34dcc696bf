// Stands in for Firebase App Check's AppCheckProvider (the attestation provider that MyApp
// installs); only the type is used here, as no Google service is reached.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
