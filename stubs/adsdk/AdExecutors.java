// Stands in for the ads SDK's background executor; here it runs each task at once.
package adsdk;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor BACKGROUND = Runnable::run;

    private AdExecutors() {
    }
}
