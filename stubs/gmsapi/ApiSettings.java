// Stands in for Google Play services' API client settings: the exception mapper and the looper
// that results are delivered on.
package gmsapi;

import android.os.Looper;

import gmserrors.ExceptionMapper;

public final class ApiSettings {
    public final ExceptionMapper mapper;
    public final Looper looper;

    public ApiSettings(ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
