// Stand-in for PictureSelector 2.x (com.luck.picture.lib): shows media full screen, one page each, starting at the
// asked position, with "n/total" on top. A tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicturePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PictureSelectionModel model = PictureSelectionModel.current;
        if (model != null && model.themeStyleId != 0) {
            setTheme(model.themeStyleId);
        }
        super.onCreate(savedInstanceState);
        if (model == null || model.previewMedia == null || model.previewMedia.isEmpty()) {
            finish();
            return;
        }
        setRequestedOrientation(model.requestedOrientation);
        List<LocalMedia> media = model.previewMedia;
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView filled by the image engine, so there is no pinch
                // zoom as in the library's PhotoView preview and no video playback, and a page
                // stays blank when no engine is set.
                ImageView image = new ImageView(PicturePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                if (model.imageEngine != null) {
                    model.imageEngine.loadImage(PicturePreviewActivity.this, media.get(position).getPath(), image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText((position + 1) + "/" + media.size());
            }
        });
        int position = Math.max(0, Math.min(model.previewPosition, media.size() - 1));
        pager.setCurrentItem(position);
        title.setText((position + 1) + "/" + media.size());
        layout.addView(pager);
        layout.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(layout);
    }
}
