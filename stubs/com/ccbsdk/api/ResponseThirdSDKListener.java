// Stand-in for the CCB SDK's ResponseThirdSDKListener: how a page of the bank's H5 app awaits another SDK's answer.
// The stand-in CCBSDK opens no pages, so it is never handed one.
package com.ccbsdk.api;

public interface ResponseThirdSDKListener {
}
