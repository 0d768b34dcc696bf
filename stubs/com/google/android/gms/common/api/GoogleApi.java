// Stands in for Google Play services' GoogleApi (play-services-base is not on the class path):
// only its Settings, the exception mapper and the looper that results are delivered on.
package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public abstract class GoogleApi {

    public static final class Settings {
        public final StatusExceptionMapper mapper;
        public final Looper looper;

        public Settings(StatusExceptionMapper mapper, Looper looper) {
            this.mapper = mapper;
            this.looper = looper;
        }
    }
}
