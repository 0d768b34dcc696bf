// Stands in for the measurement SDK's event repository (nothing is stored here).
package measurement;

public final class EventRepository {
}
