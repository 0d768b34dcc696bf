// Stands in for the measurement SDK's interface of one group of number flags (T2_2).
package com.google.android.gms.internal.measurement;

public interface U2_2 {
}
