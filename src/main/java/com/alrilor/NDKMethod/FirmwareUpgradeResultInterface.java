package com.alrilor.NDKMethod;

/**
 * 固件升级进度与结果回调
 */
public interface FirmwareUpgradeResultInterface {
    /**
     * 升级结果：0 到 4，见 FirmwareUpgrade 的各个分支
     */
    void updataResult(int result);

    void fileSize(long fileSize);

    /**
     * 已发送的包数 pack，共 packSize 包
     */
    void updataProcess(int pack, int packSize);

    /**
     * 传输出错的包号
     */
    void errorPackageNum(int errPackageNum);
}
