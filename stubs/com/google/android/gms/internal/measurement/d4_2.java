// Stands in for the measurement SDK's interface of one group of on/off flags (g4_2).
package com.google.android.gms.internal.measurement;

public interface d4_2 {
}
