/*
 * Exposes USB card-reader, device and Bluetooth operations to page JavaScript, each method a thin
 * pass-through to a native reader class or BLEUtils. The three reading methods fill a 512-byte
 * buffer, decode it as GBK, trim it and return "code|text", so one string carries both the driver
 * result and its data. A decoding failure returns "-1|" plus the exception message instead.
 */
package com.sy.module_web.mvp.ui.activity;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.alrilor.GZOldManCard.OldManCard;
import com.alrilor.NDKMethod.BasicOper;
import com.alrilor.NDKMethod.DCReader;
import com.alrilor.NDKMethod.SSCardDriver;
import com.google.gson.Gson;
import com.sy.module_web.utils.BLEUtils;

import java.io.UnsupportedEncodingException;

/**
 *
 * Js接口
 */
public class WebAppDcInterface {
	
	private Context mContext;
	
	public WebAppDcInterface(Context context){
		this.mContext = context;
		// USB permission is requested as soon as the interface is built; the JavaScript method
		// below repeats the request and returns the driver's code.
		BasicOper.dc_AUSB_ReqPermission(mContext);
	}

	@JavascriptInterface
	public int dc_AUSB_ReqPermission(){
		return BasicOper.dc_AUSB_ReqPermission(mContext);
	}

	@JavascriptInterface
	public int dc_open(String devName, String ipStr, int port){
		return BasicOper.dc_open(devName, mContext, ipStr, port);
	}



	@JavascriptInterface
	public String GZ_ReadPTInfo(){
		return OldManCard.GZ_ReadPTInfo();
	}

	@JavascriptInterface
	public String iReadCardBas_HSM_Step1(int nTime) {
		byte[] strInfoName = new byte[512];
		long iresult = SSCardDriver.iReadCardBas_HSM_Step1(nTime,	strInfoName);

		try {
			// trim also strips the NUL padding left in the buffer, so a result of 0 with "ABC"
			// followed by zero bytes becomes "0|ABC".
			return iresult + "|" + (new String(strInfoName, "GBK").trim());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "-1|" + e.getMessage();
		}
	}

	@JavascriptInterface
	public String iReadCardBas_HSM_Step2(String strInfoName) {
		byte[] strInfoName1 = new byte[512];

		long iresult = SSCardDriver.iReadCardBas_HSM_Step2(strInfoName,strInfoName1);

		try {
			return iresult + "|" + (new String(strInfoName1, "GBK").trim());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "-1|" + e.getMessage();
		}
	}

	@JavascriptInterface
	public String iReadSIEF05(int nTime) {
		byte[] strInfoName = new byte[512];

		long iresult = DCReader.iReadSIEF05(strInfoName);

		try {
			return iresult + "|" + (new String(strInfoName, "GBK").trim());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "-1|" + e.getMessage();
		}
	}

	@JavascriptInterface
	public boolean isPda() {
		// Exact, case-sensitive match on the device model string.
		return (Build.MODEL.equals("PDA"));
	}

	@JavascriptInterface
	public boolean isOpenBt() {
		return BLEUtils.INSTANCE.isOpenBT();
	}

	@JavascriptInterface
	public boolean startBleScan(String mac) {
		return BLEUtils.INSTANCE.startBleScan(mac);
	}

	@JavascriptInterface
	public void stopBleScan() {
		BLEUtils.INSTANCE.stopBleScan();
	}

	@JavascriptInterface
	public String getBleDevicesList() {
		// The list is sent as a JSON string because bridge methods hand the page strings and
		// primitives.
		return new Gson().toJson(BLEUtils.INSTANCE.getBleDevicesList());
	}

}
