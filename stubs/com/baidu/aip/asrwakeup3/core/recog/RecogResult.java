// Stand-in for the Baidu speech demo core's RecogResult: the raw result that comes with a recognizer event. The
// stand-in recognizer recognizes nothing, so it holds nothing.
package com.baidu.aip.asrwakeup3.core.recog;

public class RecogResult {
}
