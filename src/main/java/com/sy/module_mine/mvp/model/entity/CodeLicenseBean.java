/*
 * Holds a matter's name, its serial number and a list of material entries. Each entry carries a
 * checked flag and writable file fields, so the same objects can record both the user's choice and
 * the attached file.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The licences a matter allows for an auth code, sent back with the ones the user chose.
 */
public class CodeLicenseBean implements Serializable {
    private String itemName;
    private String clientSerialNumber;
    /**
     * getMaterialList returns this list itself, so edits to its entries change this bean.
     * setMaterialList replaces the whole reference.
     */
    private List<LicenseListBean> materialList;

    public String getItemName() {
        return itemName;
    }

    public String getClientSerialNumber() {
        return clientSerialNumber;
    }

    public List<LicenseListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<LicenseListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * One material entry. materialCode, materialName and clientSerialNumber have only getters,
     * while title and the three file fields can be overwritten.
     */
    public static class LicenseListBean implements Serializable {
        private String materialCode;
        private String materialName;
        private String title;
        private String fileId;
        private String fileName;
        private String filePath;
        /**
         * Has the same name as the outer clientSerialNumber, but the two are stored separately.
         */
        private String clientSerialNumber;
        /**
         * False until setChecked(true) is called; nothing in this class keeps it in step with
         * fileId or filePath.
         */
        private boolean checked;

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getTitle() {
            return title;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getClientSerialNumber() {
            return clientSerialNumber;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
