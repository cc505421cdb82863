// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker screen. It lists the device's images, videos
// or sounds (MediaStore, newest first) in a grid, optionally after a cell that takes a new one with the system
// camera or recorder, and keeps the picks in order within the limits of the selection mode. "完成" returns them:
// content:// items get a copy in the cache (androidQToPath), and with cropping each image gets a centre crop to the
// asked aspect ratio (cutPath). openCamera skips the grid and returns what the camera took.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    private PictureSelectionModel model;
    private final List<LocalMedia> media = new ArrayList<>();
    private final List<LocalMedia> selected = new ArrayList<>();
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        model = PictureSelectionModel.current;
        if (model != null && model.themeStyleId != 0) {
            setTheme(model.themeStyleId);
        }
        super.onCreate(savedInstanceState);
        if (model == null) {
            finish();
            return;
        }
        setRequestedOrientation(model.requestedOrientation);
        selected.addAll(model.selectionData);
        if (model.camera) {
            capture();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0);
        cancel.setOnClickListener(v -> cancel());
        done = barText("", 0);
        done.setOnClickListener(v -> done());
        bar.addView(cancel);
        bar.addView(barText("", 1));
        bar.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        layout.addView(bar);
        layout.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        loadMedia();
        refresh();
    }

    private TextView barText(String text, float weight) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private Uri collection() {
        if (model.chooseMode == PictureMimeType.ofVideo()) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return model.chooseMode == PictureMimeType.ofAudio()
                ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The whole collection is read at once on the main thread, newest first, with no folders; the
     * library loads off the main thread and groups media by folder.
     */
    private void loadMedia() {
        Uri collection = collection();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia item = new LocalMedia();
                // from Android 10 on, apps reach shared media through content URIs only
                item.setPath(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? ContentUris.withAppendedId(collection, cursor.getLong(0)).toString() : cursor.getString(2));
                item.setFileName(cursor.getString(1));
                media.add(item);
            }
        }
    }

    private int selectedIndex(LocalMedia item) {
        for (int i = 0; i < selected.size(); i++) {
            if (String.valueOf(selected.get(i).getPath()).equals(item.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void onCellClick(int position) {
        if (model.isCamera && position == 0) {
            capture();
            return;
        }
        LocalMedia item = media.get(model.isCamera ? position - 1 : position);
        int index = selectedIndex(item);
        if (index >= 0) {
            selected.remove(index);
        } else if (model.selectionMode == PictureConfig.SINGLE) {
            selected.clear();
            selected.add(item);
            if (model.singleDirectReturn) {
                done();
                return;
            }
        } else if (selected.size() < model.maxSelectNum) {
            selected.add(item);
        } else {
            Toast.makeText(this, "最多可选择" + model.maxSelectNum + "个", Toast.LENGTH_SHORT).show();
        }
        refresh();
    }

    private void refresh() {
        int limit = model.selectionMode == PictureConfig.SINGLE ? 1 : model.maxSelectNum;
        done.setText("完成(" + selected.size() + "/" + limit + ")");
        adapter.notifyDataSetChanged();
    }

    private void capture() {
        String action = model.chooseMode == PictureMimeType.ofVideo() ? MediaStore.ACTION_VIDEO_CAPTURE
                : model.chooseMode == PictureMimeType.ofAudio() ? MediaStore.Audio.Media.RECORD_SOUND_ACTION
                : MediaStore.ACTION_IMAGE_CAPTURE;
        // No EXTRA_OUTPUT is given, so the system camera returns only a small thumbnail Bitmap
        // under "data", which saveCapture saves; the library instead has the camera write a
        // full-size file.
        Intent intent = new Intent(action);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机或录音程序", Toast.LENGTH_SHORT).show();
            if (model.camera) {
                cancel();
            }
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        LocalMedia taken = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                taken = saveCapture(data);
            } catch (IOException e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        if (model.camera) {
            if (taken == null) {
                cancel();
            } else {
                selected.clear();
                selected.add(taken);
                done();
            }
        } else if (taken != null) {
            media.add(0, taken);
            if (model.selectionMode == PictureConfig.SINGLE) {
                selected.clear();
            }
            if (selected.size() < model.maxSelectNum) {
                selected.add(taken);
            }
            refresh();
        }
    }

    /** Writes what the camera or recorder returned into the cache folder. */
    private LocalMedia saveCapture(Intent data) throws IOException {
        File file;
        Bundle extras = data.getExtras();
        Object thumbnail = extras == null ? null : extras.get("data");
        if (thumbnail instanceof Bitmap) {
            file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } else if (data.getData() != null) {
            file = copyToCache(data.getData(), "capture_" + System.currentTimeMillis());
        } else {
            throw new IOException("The capture returned nothing");
        }
        LocalMedia item = new LocalMedia();
        item.setPath(file.getPath());
        item.setFileName(file.getName());
        return item;
    }

    private File copyToCache(Uri uri, String name) throws IOException {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Can't read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** Centre crop of the image to the asked aspect ratio, as a JPEG in the cache folder. */
    private String crop(String path) throws IOException {
        // Cropping has no screen: the frame is cut around the centre at once, where the library
        // opens UCrop so the user can place and scale it.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Can't decode " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (model.aspectRatioX > 0 && model.aspectRatioY > 0) {
            cropHeight = width * model.aspectRatioY / model.aspectRatioX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * model.aspectRatioX / model.aspectRatioY;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    private void done() {
        if (selected.isEmpty() ? !model.returnEmpty : selected.size() < model.minSelectNum) {
            Toast.makeText(this, "至少选择" + Math.max(1, model.minSelectNum) + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        try {
            for (int i = 0; i < selected.size(); i++) {
                LocalMedia item = selected.get(i);
                if (item.getPath() != null && item.getPath().startsWith("content://") && item.getAndroidQToPath() == null) {
                    item.setAndroidQToPath(copyToCache(Uri.parse(item.getPath()), "media_" + System.currentTimeMillis()
                            + "_" + i + "_" + item.getFileName()).getPath());
                }
                if (model.enableCrop && model.chooseMode != PictureMimeType.ofVideo()
                        && model.chooseMode != PictureMimeType.ofAudio()) {
                    item.setCutPath(crop(item.getAndroidQToPath() != null ? item.getAndroidQToPath() : item.getPath()));
                }
                result.add(item);
            }
        } catch (IOException e) {
            Toast.makeText(this, "读取文件失败", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureSelectionModel.current = null;
        if (model.listener != null) {
            model.listener.onResult(result);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    private void cancel() {
        PictureSelectionModel.current = null;
        if (model.listener != null) {
            model.listener.onCancel();
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size() + (model.isCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(PictureSelectorActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(88)));
            cell.setBackgroundColor(Color.LTGRAY);
            if (model.isCamera && position == 0) {
                TextView label = barText(model.chooseMode == PictureMimeType.ofAudio() ? "录音" : "拍摄", 0);
                label.setGravity(Gravity.CENTER);
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            LocalMedia item = media.get(model.isCamera ? position - 1 : position);
            if (model.chooseMode == PictureMimeType.ofAudio() || model.imageEngine == null) {
                TextView name = barText(item.getFileName(), 0);
                cell.addView(name);
            } else {
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                model.imageEngine.loadImage(PictureSelectorActivity.this, item.getPath(), image);
            }
            int index = selectedIndex(item);
            if (index >= 0) {
                TextView mark = barText(String.valueOf(index + 1), 0);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF2E7D32);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
