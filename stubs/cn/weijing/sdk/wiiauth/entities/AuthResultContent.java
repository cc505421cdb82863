// Stand-in for the WiiAuth face-identity SDK's identity-auth result (Parcelable: it also travels in
// the SDK's result broadcast).
package cn.weijing.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthResultContent implements Parcelable {

    private final int retCode;
    private final String retMessage;
    private final String certToken;

    public AuthResultContent(int retCode, String retMessage, String certToken) {
        this.retCode = retCode;
        this.retMessage = retMessage;
        this.certToken = certToken;
    }

    protected AuthResultContent(Parcel in) {
        retCode = in.readInt();
        retMessage = in.readString();
        certToken = in.readString();
    }

    public static final Creator<AuthResultContent> CREATOR = new Creator<AuthResultContent>() {
        @Override
        public AuthResultContent createFromParcel(Parcel in) {
            return new AuthResultContent(in);
        }

        @Override
        public AuthResultContent[] newArray(int size) {
            return new AuthResultContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(retCode);
        dest.writeString(retMessage);
        dest.writeString(certToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public String getCertToken() {
        return certToken;
    }
}
