/*
 * Mutable result object holding a business code, its description and extra info; errCode is boxed
 * so that it can be absent.
 */
package com.bratetia.auth.param;

public class MiniProgramResp {

    /**
     * 业务码
     */
    private Integer errCode;
    /**
     * 业务码描述
     */
    private String errMsg;
    /**
     * 拓展信息
     */
    private String extMsg;

    public MiniProgramResp(){

    }

    public MiniProgramResp(int errCode, String errMsg, String extMsg){
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.extMsg = extMsg;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getExtMsg() {
        return extMsg;
    }

    /**
     * True only when all three fields are null. The no-arg constructor gives such an empty
     * response, while the three-arg constructor always sets errCode, so an object built that way
     * starts out non-empty.
     */
    public boolean isEmpty(){
        return errCode == null && errMsg == null && extMsg == null;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExtMsg(String extMsg) {
        this.extMsg = extMsg;
    }
}
