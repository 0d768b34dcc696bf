// Stands in for Google Play services' API exception mapper (client settings only).
package gmserrors;

public final class ExceptionMapper {
}
