/*
 * Validates gesture-lock patterns given as lists of point indices, and reports each outcome
 * through the public flags and message, which the caller reads after each call. Setting needs two
 * matching draws of at least four points, held between calls in tmpPwd, then stores the pattern
 * with the user's phone on the device. Checking compares a draw with that stored pattern and
 * counts down retries.
 */
package com.sy.commonres.view.patternlocker;

import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.LocalUserInfo;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;

import java.util.List;

public class PatternHelper {

    /**
     * Retries left for checking; each failure decrements it and indexes mNumberTexts with the new
     * value, so it must not start above that array's length.
     */
    private int mMaxTime = 4;
    private String tmpPwd;

    public boolean isError;//错误
    public boolean isOk;
    public boolean isFinish;
    public String message;

    private String[] mNumberTexts = {"一", "二", "三", "四"};

    //最多五次
    private static final int MAX_TIME = 5;
    //至少四个点
    private static final int MAX_SIZE = 4;
    //错误提示信息
    private static final String sizeErrorMsg = String.format("路径至少包含%1$s个点，请重新绘制", MAX_SIZE);
    private static final String diffPreErrorMsg = "两次图案不一样，请重新绘制";
    private static final String reDrawMsg = "再次确认解锁图案";
    private static final String settingSuccessMsg = "手势解锁图案设置成功！";
    private static final String checkingSuccessMsg = "解锁成功！";

    public void validateForSetting(List<Integer> selectPoints) {
        isFinish = false;
        isOk = false;
        if (null != selectPoints && selectPoints.size() >= MAX_SIZE) {
            // An empty tmpPwd marks the first draw; a mismatched or too short second draw clears
            // it, so the user starts over.
            if (TextUtils.isEmpty(tmpPwd)) {//首次绘制图案，设置到tmpPwd临时变量中
                tmpPwd = convert2String(selectPoints);
                message = reDrawMsg;
                isOk = true;
            } else {//再次绘制图案
                if (tmpPwd.equals(convert2String(selectPoints))) {//判断两次绘制图案是否相同
                    message = settingSuccessMsg;
                    //存储图案
                    saveToStorage(tmpPwd);
                    isOk = true;
                    isFinish = true;
                } else {//两次图案不一样，清空tmpPwd临时变量
                    tmpPwd = null;
                    message = diffPreErrorMsg;
                }
            }
        } else {//路径至少经过4个点，继续绘制，清空tmpPwd临时变量
            tmpPwd = null;
            message = sizeErrorMsg;
        }
    }

    public final void validateForChecking(List selectPoints) {
        isOk = false;
        if (null != selectPoints && selectPoints.size() >= MAX_SIZE) {
            // Both sides come from List.toString(), so a draw of 0, 1, 2, 5 must equal the stored
            // "[0, 1, 2, 5]" exactly, order included.
            boolean isChecked = !TextUtils.isEmpty(selectPoints.toString()) && selectPoints.toString().equals(getGesture());
            if (!isChecked) {
                if (mMaxTime < 1) {
                    isError = true;
                    message = "错误数次已达上限";
                } else {
                    // Trace: mMaxTime 4 becomes 3 and picks mNumberTexts[3]; after four failures
                    // it is 0 and the next sets isError.
                    message = String.format("手势密码输入错误，你还有%1$s次机会", mNumberTexts[--mMaxTime]);
                }
            } else {
                message = checkingSuccessMsg;
                isOk = true;
                isFinish = true;
            }
        } else {
            // Unlike setting, a draw with too few points here counts as a failed attempt.
            if (mMaxTime < 1) {
                isError = true;
                message = "错误数次已达上限";
            } else {
                message = String.format("手势密码输入错误，你还有%1$s次机会", mNumberTexts[--mMaxTime]);
            }
        }
    }

    private String convert2String(List<Integer> selectPoints) {
        return selectPoints.toString();
    }

    private void saveToStorage(String gesture) {
        // Saves only when a token with a non-empty phone exists; otherwise the success message is
        // set but nothing is stored.
        if (UserHelper.getUserToken() != null && !TextUtils.isEmpty(UserHelper.getUserToken().getPhone())) {
            LocalUserInfo localUserInfo = new LocalUserInfo(2, UserHelper.getUserToken().getPhone(), gesture);
            DataHelper.saveDeviceData(Utils.getApp(), LocalUserInfo.class.getName(), localUserInfo);
        }
    }

    public static String getGesture() {
        LocalUserInfo userInfo = (LocalUserInfo) DataHelper.getDeviceData(Utils.getApp(), LocalUserInfo.class.getName());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getGesture())) {
            return userInfo.getGesture();
        }
        return null;
    }

    public static String getMobile() {
        // Reads the "gesture" preference, not the LocalUserInfo record, and returns the first item
        // only when exactly two result.
        List<String> userinfo = StringUtils.StringSplit2List(DataHelper.getStringSF(Utils.getApp(), "gesture"));
        if (userinfo != null && userinfo.size() == 2) {
            return userinfo.get(0);
        }
        return null;
    }

}
