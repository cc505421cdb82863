// Stand-in for the WiiAuth face-identity SDK's identity-auth request (Parcelable in the SDK).
package cn.weijing.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthRequestContent implements Parcelable {

    private String fullName;
    private String idNum;
    private int mode;
    private String certToken;
    private String certTokenSignature;
    private String operationType;
    private String idStartDate;
    private String idEndDate;

    public AuthRequestContent() {
    }

    protected AuthRequestContent(Parcel in) {
        fullName = in.readString();
        idNum = in.readString();
        mode = in.readInt();
        certToken = in.readString();
        certTokenSignature = in.readString();
        operationType = in.readString();
        idStartDate = in.readString();
        idEndDate = in.readString();
    }

    public static final Creator<AuthRequestContent> CREATOR = new Creator<AuthRequestContent>() {
        @Override
        public AuthRequestContent createFromParcel(Parcel in) {
            return new AuthRequestContent(in);
        }

        @Override
        public AuthRequestContent[] newArray(int size) {
            return new AuthRequestContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeString(idNum);
        dest.writeInt(mode);
        dest.writeString(certToken);
        dest.writeString(certTokenSignature);
        dest.writeString(operationType);
        dest.writeString(idStartDate);
        dest.writeString(idEndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setIdStartDate(String idStartDate) {
        this.idStartDate = idStartDate;
    }

    public void setIdEndDate(String idEndDate) {
        this.idEndDate = idEndDate;
    }
}
