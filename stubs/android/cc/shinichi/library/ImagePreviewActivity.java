/* Stand-in for BigImageViewer's preview screen: pages through ImagePreview's images (Glide). */
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends Activity {
    private ViewPager viewPager;
    private List<ImageInfo> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview options = ImagePreview.getInstance();
        images = options.imageInfoList;
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                // Each page is a plain ImageView with no zoom, where the library's pages can be
                // pinch-zoomed.
                Glide.with(ImagePreviewActivity.this).load(images.get(position).getOriginUrl()).into(imageView);
                if (options.enableClickClose) imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (options.showIndicator) {
            TextView indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(16);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = margin;
            root.addView(indicator, params);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + images.size());
                }
            });
            indicator.setText((options.index + 1) + "/" + images.size());
        }
        if (options.showCloseButton) {
            addButton(root, options.closeIconResId, Gravity.TOP | Gravity.START, margin, v -> finish());
        }
        if (options.showDownButton) {
            addButton(root, options.downIconResId, Gravity.BOTTOM | Gravity.END, margin,
                    v -> download(options.folderName));
        }
        viewPager.setCurrentItem(options.index, false);
        setContentView(root);
    }

    private void addButton(FrameLayout root, int iconResId, int gravity, int margin, View.OnClickListener listener) {
        ImageView button = new ImageView(this);
        button.setImageResource(iconResId);
        button.setOnClickListener(listener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(margin * 2, margin * 2, gravity);
        params.setMargins(margin, margin, margin, margin);
        root.addView(button, params);
    }

    /** Saves the shown image as external storage/folderName/<the URL's file name>. */
    private void download(String folderName) {
        String url = images.get(viewPager.getCurrentItem()).getOriginUrl();
        Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File folder = new File(Environment.getExternalStorageDirectory(), folderName);
                File target = new File(folder, Uri.parse(url).getLastPathSegment());
                try {
                    folder.mkdirs();
                    Files.copy(resource.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Toast.makeText(ImagePreviewActivity.this, "已保存至" + target.getPath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
