// Stands in for Google Play services' ApiExceptionMapper (play-services-base is not on the class
// path): turns a failed Status into an ApiException.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionMapper implements StatusExceptionMapper {
    @Override
    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
