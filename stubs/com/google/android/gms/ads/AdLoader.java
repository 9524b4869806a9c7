// Stand-in for the mobile ads SDK, which no registry serves: the native ad loader. No ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class AdLoader {
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(c.c.b.a.a.r.a_2 listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(c.c.b.a.a.c_2 listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
