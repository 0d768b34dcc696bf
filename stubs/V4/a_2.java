// Stands in for Google Play services' Continuation under its shrunk name: n = then(task).
package V4;

public interface a_2 {
    Object n(o_2 task);
}
