// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): the recording screen's settings. Nothing is
// recorded here, so the settings are taken and not kept.
package com.mingyuechunqiu.recordermanager.data.bean;

public class RecordVideoOption {

    public static class Builder {
        public Builder setMinDuration(int minDuration) {
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            return this;
        }

        public Builder setHideFlipCameraButton(boolean hide) {
            return this;
        }

        public Builder setHideFlashlightButton(boolean hide) {
            return this;
        }

        public Builder setRecordVideoButtonOption(RecordVideoButtonOption option) {
            return this;
        }

        public Builder setTimingHint(String timingHint) {
            return this;
        }

        public RecordVideoOption build() {
            return new RecordVideoOption();
        }
    }
}
