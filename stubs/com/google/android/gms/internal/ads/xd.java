// Stands in for the ads SDK's background executor; here it runs each task at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class xd {
    public static final Executor a = Runnable::run;
}
