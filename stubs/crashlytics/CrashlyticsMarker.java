// Stands in for an interface of the same Crashlytics library as FileLogStore that
// CalendarItemStyle declares; nothing is called through it.
package crashlytics;

public interface CrashlyticsMarker {
}
