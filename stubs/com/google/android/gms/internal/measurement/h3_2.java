// Stands in for the measurement SDK's interface of one group of on/off flags (k3_2).
package com.google.android.gms.internal.measurement;

public interface h3_2 {
}
