// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): the look of the record button (nothing is
// recorded here, so it holds no settings).
package com.mingyuechunqiu.recordermanager.data.bean;

public class RecordVideoButtonOption {

    public static class Builder {
        public RecordVideoButtonOption build() {
            return new RecordVideoButtonOption();
        }
    }
}
