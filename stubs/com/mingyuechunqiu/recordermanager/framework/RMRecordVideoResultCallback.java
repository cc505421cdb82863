// Stand-in for RecorderManager (com.mingyuechunqiu.recordermanager): the result of a video recording request.
package com.mingyuechunqiu.recordermanager.framework;

import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo;
import com.mingyuechunqiu.recordermanager.data.exception.RecorderManagerException;

public interface RMRecordVideoResultCallback {
    void onResponseRecordVideoResult(RecordVideoResultInfo info);

    void onFailure(RecorderManagerException e);
}
