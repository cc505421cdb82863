/*
 * Prints an image chunk by chunk. Each overload rejects widths above 384, and has PrinterWriter
 * turn either a drawable resource or a bitmap file path into a list of byte arrays. It then sends
 * the arrays in order to BasicOper.dc_printPicture and stops at the first bad reply. Both return 0
 * on success, -4 when the width is too large, and -1, -2 or -3 for a null, empty or non-"0000"
 * reply.
 */
package com.alrilor.print;

import android.content.res.Resources;

import com.alrilor.NDKMethod.BasicOper;

import java.util.ArrayList;

public class PrinterLogic {
    //打印
    public int PrintLineByLinePicture(int width, int saveType, Resources resources, int resources_id)
    {
        // Stays 0 when every reply starts with "0000", and also when the list is empty.
        int printErrType= 0;
        if(width > 384)
            return -4;///设置的printWidth大于384时
        PrinterWriter pw=new PrinterWriter(saveType,width);  //建立PrinterWriter类的对象
        ArrayList<byte[]> textBytelist = pw.getImageByte(resources, resources_id);

        for(int i=0;i< textBytelist.size();i++)
        {
            // The first argument is width/8 with integer division, so 384 gives 48 and 380 gives
            // 47.
            String lsRet=BasicOper.dc_printPicture(width/8,99,1,0,0,
                    textBytelist.get(i));
            if(lsRet == null)
            {
                printErrType = -1;
                break;
            }
            else if(lsRet.isEmpty())
            {
                printErrType = -2;
                break;
            }
            else if(!lsRet.substring(0,4).equals("0000"))
            {
                printErrType = -3;
                break;
            }
        }
        return printErrType;
    }
    //打印
    public int PrintLineByLinePicture(int width, int saveType, String Bitmappath)
    {
        int printErrType= 0;
        if(width > 384)
            return -4;///设置的printWidth大于384时
        PrinterWriter pw=new PrinterWriter(saveType,width);  //建立PrinterWriter类的对象
        // Same loop and result codes as the resource overload; only the image source differs.
        ArrayList<byte[]>textBytelist=pw.getImageByte(Bitmappath);
        String lsRet;
        for(int i=0;i< textBytelist.size();i++)
        {
            lsRet =BasicOper.dc_printPicture(width/8,99,1,0,
                    0, textBytelist.get(i));
            if(lsRet == null)
            {
                printErrType = -1;
                break;
            }
            else if(lsRet.isEmpty())
            {
                printErrType = -2;
                break;
            }
            else if(!lsRet.substring(0,4).equals("0000"))
            {
                printErrType = -3;
                break;
            }
        }
        return printErrType;
    }
}
