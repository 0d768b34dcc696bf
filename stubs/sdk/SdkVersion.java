// Stands in for the Kotlin runtime's Android SDK version holder: Build.VERSION.SDK_INT read
// reflectively, or null where there is no Android SDK.
package sdk;

public final class SdkVersion {
    public static final Integer version;

    static {
        Integer sdk;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdk = value instanceof Integer && ((Integer) value) > 0 ? (Integer) value : null;
        } catch (Throwable t) {
            sdk = null;
        }
        version = sdk;
    }

    private SdkVersion() {
    }
}
