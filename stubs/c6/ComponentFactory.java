// Stands in for Firebase's component factory: makes a component's instance.
package c6;

public interface ComponentFactory {
    Object create(Object container);
}
