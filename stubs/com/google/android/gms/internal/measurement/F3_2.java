// Stands in for the measurement SDK's interface of one group of on/off flags (I3_2).
package com.google.android.gms.internal.measurement;

public interface F3_2 {
}
