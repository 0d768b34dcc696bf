// Stands in for the Firebase App Check provider factory type that MyApp installs.
package U5;

public interface a_2 {
}
