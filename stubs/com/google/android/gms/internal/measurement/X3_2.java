// Stands in for the measurement SDK's interface of one group of on/off flags (a4_2).
package com.google.android.gms.internal.measurement;

public interface X3_2 {
}
