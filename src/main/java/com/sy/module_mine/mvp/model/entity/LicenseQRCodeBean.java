package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Server-made QR content of a driving or vehicle licence.
 */
public class LicenseQRCodeBean implements Serializable {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
