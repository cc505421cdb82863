/*
 * Native card-reader declarations that all return int. open_device returns an int handle that
 * close_device and every other method with an icdev parameter takes, while iReadBankCardNO,
 * iCheckCard and ReadCertCardInfos take none. Values come back through caller-allocated byte
 * arrays.
 */
package com.alrilor.NDKMethod;

public class DCMedicalCard {

    public static native int open_device(byte[] ConnInfo);

    public static native int close_device(int icdev);

    public static native int read_issue_cardno(int icdev, byte[] cardNo,
                                               byte[] cardType);
    public static native int iReadBankCardNO(byte[] CardNO,byte[] CardType);
    public  static native int iReadIDCardInfo(int icdev,byte[]idNumber, String licenceFactory,byte[] photo);

    public static native int iCheckCard();
    /**
     * Thirteen byte arrays follow licenceFactory, from username through photo to tabLocation, and
     * the caller must allocate each before the call.
     */
    public static native int iGetIDCardInfo(int icdev,String
                                                    licenceFactory,byte[] username,//姓名
                                            byte[]sex,
                                            byte[]nation,
                                            byte[]date,
                                            byte[]address,
                                            byte[]cardNumber, //身份证号

                                            byte[]registrationAuthority,//签发机关
                                            byte[]validityPeriodStart,//有效期起
                                            byte[]validityPeriodEnd,//有效期止
                                            byte[]photo,//头像
                                            byte[]BarCode,
                                            byte[]max2D,
                                            byte[]tabLocation);


    public static native int iWriteCardInfo(int icdev,int InfoType,byte[]InfoTxt);

    public static native int iReadCardInfo(int icdev,int InfoType,byte[]InfoTxt);

    /**
     * Unlike the ID-card reads, this one takes no icdev handle, only licenceFactory and two caller
     * buffers.
     */
    public static native int ReadCertCardInfos(String
                                                       licenceFactory,byte[] UserName, byte[]CerInfo);

}
