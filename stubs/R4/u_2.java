// Stands in for the measurement SDK's flag keys that AsyncResultTask reads: K a string, L a long,
// M an int, N a double flag, each with its default value.
package R4;

public final class u_2 {
    public static final u_2 K = new u_2("test.string_flag", "---");
    public static final u_2 L = new u_2("test.long_flag", -1L);
    public static final u_2 M = new u_2("test.int_flag", -2);
    public static final u_2 N = new u_2("test.double_flag", -3.0);

    public final String name;
    public volatile Object value;

    public u_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
