// Stands in for the measurement SDK's interface of one group of on/off flags (Y2_2).
package com.google.android.gms.internal.measurement;

public interface V2_2 {
}
