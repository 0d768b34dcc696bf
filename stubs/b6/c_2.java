// Stands in for the App Check provider factory class that MyApp looks up by class; it attests
// nothing, as no Google service is reached here.
package b6;

public final class c_2 implements U5.a_2 {
}
