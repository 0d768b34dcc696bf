package app.random;

import platformrandom.LegacyRandom;

import sdk.SdkVersion;

/**
 * RandomSource is an abstract class that provides a centralized source of randomness for the application.
 * <p>
 * It defines a singleton instance of {@link SharedRandom}, which can be used throughout the application wherever
 * randomness is needed. It also defines a {@link RandomProvider} instance that is selected based on the SDK
 * version of the device. The selected provider determines how the random values are generated.
 */
public abstract class RandomSource {
    /**
     * A singleton instance of {@link SharedRandom}.
     *
     * The SharedRandom class provides a source of randomness that can be used throughout the application wherever
     * randomness is needed.
     */
    public static final SharedRandom SHARED = new SharedRandom();

    /**
     * A static instance of {@link RandomProvider} that is used to provide access to a Random object.
     * <p>
     * This instance is selected based on the SDK version of the device. If the SDK version is known and less than
     * 34, then a {@link ThreadLocalRandomProvider} instance is used. Otherwise, a {@link LegacyRandom} instance is
     * used.
     *
     * @see RandomProvider
     * @see ThreadLocalRandomProvider
     * @see LegacyRandom
     */
    public static final RandomProvider PROVIDER;

    static {
        // A null version selects LegacyRandom, as does any version of 34 or above.
        Integer sdkVersion = SdkVersion.version;
        // SHARED is built before PROVIDER is set, so nothing may draw numbers through SHARED while
        // this class is still initializing.
        PROVIDER = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalRandomProvider() : new LegacyRandom();
    }
}
