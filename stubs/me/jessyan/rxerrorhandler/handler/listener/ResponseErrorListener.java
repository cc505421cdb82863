// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): the app's hook that receives every error of a handled stream.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
