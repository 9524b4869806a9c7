// Stand-in for the mobile ads SDK, which no registry serves: the video options. No ad is ever loaded or shown.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
