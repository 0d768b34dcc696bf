// Stands in for the App Check provider class that MyApp looks up by class (which provider it is,
// use does not show); it attests nothing, as no Google service is reached here.
package b6;

import com.google.firebase.appcheck.AppCheckProvider;

public final class c_2 implements AppCheckProvider {
}
