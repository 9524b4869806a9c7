// Stand-in for the mobile ads SDK, which no registry serves: its argument check. No ad is ever loaded or shown.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
