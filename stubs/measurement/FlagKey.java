// Stands in for the measurement SDK's flag keys that AsyncResultTask reads: a string, a long, an
// int and a double flag, each with its default value.
package measurement;

public final class FlagKey {
    public static final FlagKey STRING_FLAG = new FlagKey("test.string_flag", "---");
    public static final FlagKey LONG_FLAG = new FlagKey("test.long_flag", -1L);
    public static final FlagKey INT_FLAG = new FlagKey("test.int_flag", -2);
    public static final FlagKey DOUBLE_FLAG = new FlagKey("test.double_flag", -3.0);

    public final String name;
    public volatile Object value;

    public FlagKey(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
