package com.alrilor.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import com.alrilor.photo.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class ImageProcessing {

    public void BmpToJpg(String inputFileName, String outputFileName) {
        try {
            FileInputStream fis = new FileInputStream(inputFileName);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();

            File compressedImageFile = new File(outputFileName);
            FileOutputStream out = new FileOutputStream(compressedImageFile);
            // JPEG quality is 70. The input must decode to an image, because only file errors are
            // caught, and they are printed rather than reported to the caller.
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            // The output stream is flushed only when compress reports success, and is always closed.
            if (result) {
                out.flush();
            }
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * @param context Context 对象
     * @param bmp 照片路径 ,长度为 0 且 strGender 长度为 0 ：表明使用 assets 中的 A.bmp 和 B.bmp
     * @param strName 姓名
     * @param strGender 性別
     * @param strNation 民族
     * @param strBirth  生日
     * @param strAddress 住址
     * @param strIdCode 身份证码
     * @param strDepartment  签发机关
     * @param strIdentityValidityDate  有效期
     * @param identityType 绘制到反面的第一行文字
     * @param strDN 绘制到反面的第二行文字
     * @return 错误码= -2 = 正面底图读取失败
     * @return 错误码= -3 = 反面底图读取失败
     * @return 错误码= -1 = 生成错误
     * @return 错误码= 0 = sucess
     */

    //身份证生成
    public int CreateIDPhoto(Object context, String bmp, String strName, String strGender, String strNation,
                             String strBirth, String strAddress, String strIdCode, String strDepartment,
                             String strIdentityValidityDate, String identityType, String strDN) {
        Context appContext = (Context) context;
        Bitmap bitmapFrontPic = null;
        Bitmap bitmapReverseSide = null;
        // The bundled A.bmp and B.bmp are used only when a context is given and both bmp and
        // strGender are empty. Otherwise bmp is decoded as both backgrounds, so bmp and strGender
        // must not be null whenever a context is given.
        if (appContext != null && bmp.equals("") && strGender.equals("")) {
            bitmapFrontPic = readAssets(appContext, "A.bmp");// 读取 assets 中的 A.bmp
            if (bitmapFrontPic == null) {
                return -2;
            }
            bitmapReverseSide = readAssets(appContext, "B.bmp");
            if (bitmapReverseSide == null) {
                return -3;
            }
        } else {
            bitmapFrontPic = FileToBitmap(bmp);
            if (bitmapFrontPic == null) {
                return -2;
            }
            // The same file is decoded a second time because each side's drawing method recycles
            // its own background. A shared bitmap would already be recycled when the second side
            // drew on it.
            bitmapReverseSide = FileToBitmap(bmp);
            if (bitmapReverseSide == null) {
                return -3;
            }
        }
        // The front is drawn and saved before the reverse side. The reverse side is still drawn
        // when the front fails, and either failure gives -1.
        boolean boolFront = IdentityCardFrontBitmap(bitmapFrontPic, bmp, strName, strNation,
                strGender, strBirth, strAddress, strIdCode);
        boolean boolReverseSide = IdentityCardReverseSideBitmap(bitmapReverseSide, identityType, strDN);
        if (boolFront && boolReverseSide) {
            return 0;// 成功
        }
        return -1;// 错误码 -1
    }

    private Bitmap readAssets(Context context, String name) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = context.getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * * 生成身份证反面
     *
     * @param srcBitmap 背景图片
     * @param strDepartment 签发机关
     * @param strVaildDate 有效期
     * @return 图片是否保存成功
     */
    private boolean IdentityCardReverseSideBitmap(Bitmap srcBitmap,
                                                  String strDepartment, String strVaildDate) {
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        Log.v("tag", "width = " + w + " height = " + h);
        // 生成的 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //绘图工具对象
        Paint paint = new Paint();

        paint.setDither(true);
        paint.setFilterBitmap(true);
        // 将背景图片画布上
        canvas.drawBitmap(srcBitmap, new Rect(0, 0, srcBitmap.getWidth(),
                srcBitmap.getHeight()), new Rect(0, 0, w, h), paint);
        //将具体信息画到画布上
        canvas.drawText(strDepartment, 400, 495, setReverseSideTextPaint());
        // Both lines start at x=400 with baselines 495 and 577, using the reverse-side 42px font.
        canvas.drawText(strVaildDate, 400, 577, setReverseSideTextPaint());
        canvas.save();
        canvas.restore();
        // The background is released after being drawn into the new bitmap, so the caller's bitmap
        // is unusable after this call.
        srcBitmap.recycle();//释放背景图片
        //保存生成的图片，返回是否成功
        return FileUtil.getInstance().saveMyBitmap(bitmap, String.valueOf(new Date().getTime()));
    }

    /**
     * 身份证反面的字体样式
     */
    private Paint setReverseSideTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(42);//字体大小
        paint.setTextAlign(Paint.Align.LEFT);    //左对齐
        paint.setTypeface(Typeface.DEFAULT);        //设置字体
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setAlpha(15);
        paint.setColor(Color.BLACK);
        return paint;
    }


    private Bitmap FileToBitmap(String filePath) {
        try {
            FileInputStream fis = new FileInputStream(filePath);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();//不再需要时需要关闭输入流
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成身份证正面
     *
     * @param srcBitmap 背景图片
     * @param picPath 照片路径
     * @param strName 姓名
     * @param strNation 民族
     * @param strGender 性别
     * @param strBirth 生日
     * @param strAddress 地址
     * @param strIdCode 身份证号码
     * @return 图片是否保存成功
     */
    private boolean IdentityCardFrontBitmap(Bitmap srcBitmap, String picPath,
                                            String strName, String strNation, String strGender, String strBirth,
                                            String strAddress, String strIdCode) {
        try {

            int w = srcBitmap.getWidth();
            int h = srcBitmap.getHeight();
            Log.v("tag", "width = " + w + " height = " + h);
            // 生成的bitmap
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            //绘图工具对象
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setFilterBitmap(true);
            //将背景图片画于画布上
            canvas.drawBitmap(srcBitmap, new Rect(0, 0, srcBitmap.getWidth(),
                    srcBitmap.getHeight()), new Rect(0, 0, w, h), paint);
            // 照片处理
            FileInputStream fis = new FileInputStream(picPath);
            Bitmap Zp = BitmapFactory.decodeStream(fis);
            fis.close();//不再需要时需要关闭输入流
            // If the photo file does not decode, the photo is skipped and the text is still drawn
            // and saved.
            if (Zp != null) {
                // 255<<24 | 254<<16 | 254<<8 | 254 is 0xFFFEFEFE, an opaque near-white. Only
                // pixels exactly equal to it, alpha included, are dropped from the photo.
                Bitmap newZp = getAlphaBitmap(Zp, ((255 << 24) | (254 << 16) | (254 << 8) | 254));
                Matrix m = new Matrix();
                // Scaling by 3 about the pivot (-315, -50) maps a point to (3x + 630, 3y + 100).
                // The photo's top-left corner lands at (630, 100) at three times its size.
                m.setScale(3f, 3f, -315f, -50f);
                canvas.drawBitmap(newZp, m, paint);
            }
            //将具体信息画到画布上
            canvas.drawText(strName, 200, 127, setTextPaint());
            canvas.drawText(strNation, 200, 205, setTextPaint());
            canvas.drawText(strGender, 420, 205, setTextPaint());
            Paint P = setTextPaint();
            // The birth string must have at least 6 characters. For "19900101", "1990" goes at
            // x=200, "01" at 340 and "01" at 435. A shorter string throws
            // StringIndexOutOfBoundsException, which is not caught here.
            canvas.drawText(strBirth.substring(0, 4), 200, 280, P);
            P = setTextPaint();
            canvas.drawText(strBirth.substring(4, 6), 340, 280, P);
            P = setTextPaint();
            canvas.drawText(strBirth.substring(6), 435, 280, P);
            P = setTextPaint();
            // 地址每行 12 个字
            for (int i = 0; i < (strAddress.length() / 12); i++) {
                canvas.drawText(strAddress.substring(i * 12, (i * 12) + 12),
                        200, 365 + i * 35, P);
            }
            if (strAddress.length() % 12 != 0) {
                canvas.drawText(strAddress.substring((strAddress.length() / 12) * 12, (strAddress.length() / 12) * 12 + strAddress.length() % 12),
                        200, 365 + (strAddress.length() / 12) * 35, P);
            }
            Paint testPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            testPaint.setTextSize(45);//字体大小
            testPaint.setTextAlign(Paint.Align.LEFT);    //左对齐
            testPaint.setTypeface(Typeface.DEFAULT_BOLD);        //设置字体
            testPaint.setAntiAlias(true);
            testPaint.setStrokeWidth(3);
            testPaint.setAlpha(15);
            testPaint.setColor(Color.BLACK);
            // Letter spacing needs API 21. Older devices draw the number with normal spacing.
            if (Build.VERSION.SDK_INT>=21){
                testPaint.setLetterSpacing(0.1f);
            }
            canvas.drawText(strIdCode, 330, 570, testPaint);

            canvas.save();
            canvas.restore();
            if (Zp != null) {
                Zp.recycle();//释放照片图片
            }

            // The background is recycled once it has been copied into the new bitmap, so callers
            // must not use srcBitmap afterwards.
            srcBitmap.recycle();//释放背景图片
            //保存生成的图片，返回是否成功
            return FileUtil.getInstance().saveMyBitmap(bitmap, String.valueOf(new Date().getTime()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 身份证正面的字体样式
     */
    private Paint setTextPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        p.setTextSize(35);//字体大小
        p.setTextAlign(Paint.Align.LEFT);    //左对齐
        p.setTypeface(Typeface.DEFAULT_BOLD);        //设置字体
        p.setAntiAlias(true);
        p.setStrokeWidth(3);
        p.setAlpha(15);
        p.setColor(Color.BLACK);
        return p;
    }



    /**
     * 将图片的一个颜色换为透明的
     *
     * @param bitmap 照片
     * @param sc 颜色
     * @return 去除背景后的 Bitmap
     */
    private Bitmap getAlphaBitmap(Bitmap bitmap, int sc) {
        Bitmap bit = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int w = bit.getWidth();
        int h = bit.getHeight();
        // Pixels matching sc are never written, so they keep the new bitmap's initial transparent
        // value. This reads and writes one pixel per call across the whole w*h area.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                if (c != sc) {
                    bit.setPixel(x, y, c);
                }
            }
        }
        return bit;
    }
}
