// Stand-in for the TBS file reader's ITbsReaderCallback: events from the reader (an action number, its arguments,
// and a result).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
