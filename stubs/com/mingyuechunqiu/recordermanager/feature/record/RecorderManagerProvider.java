// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): recording video drives the camera, a device
// that this build does not reach, so the requester answers every request with a failure (see RecordVideoRequester).
package com.mingyuechunqiu.recordermanager.feature.record;

public final class RecorderManagerProvider {

    private RecorderManagerProvider() {
    }

    public static RecordVideoRequester getRecordVideoRequester() {
        return new RecordVideoRequester();
    }
}
