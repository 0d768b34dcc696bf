// Stands in for navigation's NavDirections under the name the browse action implements
// (routing.RouteDirections); it adds nothing.
package routing;

import androidx.navigation.NavDirections;

public interface RouteDirections extends NavDirections {
}
