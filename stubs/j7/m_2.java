// Stands in for Gson's ObjectConstructor under its shrunk name: o = construct.
package j7;

public interface m_2 {
    Object o();
}
