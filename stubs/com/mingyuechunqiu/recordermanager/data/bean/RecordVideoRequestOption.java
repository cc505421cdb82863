// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): a recording request. Nothing is recorded here,
// so the settings are taken and not kept.
package com.mingyuechunqiu.recordermanager.data.bean;

public class RecordVideoRequestOption {

    public static class Builder {
        public Builder setMaxDuration(int maxDuration) {
            return this;
        }

        public Builder setRecordVideoOption(RecordVideoOption recordVideoOption) {
            return this;
        }

        public RecordVideoRequestOption build() {
            return new RecordVideoRequestOption();
        }
    }
}
