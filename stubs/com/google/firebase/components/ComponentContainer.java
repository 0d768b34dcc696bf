// Stands in for Firebase's ComponentContainer: where a component factory gets the components it
// depends on.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
