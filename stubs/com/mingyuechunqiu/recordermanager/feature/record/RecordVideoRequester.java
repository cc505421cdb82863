// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): a plain stand-in for the camera recorder. It
// records nothing and tells the callback that no camera recording is available.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.app.Activity;

import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;
import com.mingyuechunqiu.recordermanager.data.exception.RecorderManagerException;
import com.mingyuechunqiu.recordermanager.framework.RMRecordVideoResultCallback;

public class RecordVideoRequester {

    RecordVideoRequester() {
    }

    public void startRecordVideo(Activity activity, RecordVideoRequestOption option, RMRecordVideoResultCallback callback) {
        if (callback != null) {
            callback.onFailure(new RecorderManagerException(RecorderManagerException.ERROR_NO_CAMERA,
                    "No camera recorder is available"));
        }
    }
}
