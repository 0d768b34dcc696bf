// Stands in for the measurement SDK's interface of one group of on/off flags (h4_2).
package com.google.android.gms.internal.measurement;

public interface i4_2 {
}
