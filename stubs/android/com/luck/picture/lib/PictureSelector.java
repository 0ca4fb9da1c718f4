// Stands in for com.luck.picture.lib.PictureSelector (PictureSelector), whose gallery screen is replaced
// by the system picker (ACTION_GET_CONTENT). Picked content is copied into the app's cache directory so
// that each LocalMedia path is a readable file.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * openGallery ignores its mime type, and the picker always asks for images, unlike the library,
 * which offers video or audio for those types. obtainMultipleResult copies through the context of
 * the last create(), so a create() must run before it in the process.
 */
public class PictureSelector {

    // Where obtainMultipleResult copies picked content: the app of the last create().
    private static Context applicationContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        applicationContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    /** Shows the picture at the position in a dialog. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        // Unlike the library's swipeable preview screen, only the picture at the given position is
        // shown, decoded at full size from its path.
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        new AlertDialog.Builder(activity).setView(imageView).show();
    }

    /** Turns the picker's result (one Uri, or ClipData when several were picked) into files. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else {
            uris.add(data.getData());
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            medias.add(new LocalMedia(readablePath(uris.get(i), i)));
        }
        return medias;
    }

    private static String readablePath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = applicationContext.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(applicationContext.getCacheDir(), System.currentTimeMillis() + "_" + index + "_" + name);
        try (InputStream input = resolver.openInputStream(uri)) {
            Files.copy(input, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    /** The options of the gallery screen; the system picker only honours single or multiple choice. */
    public class PictureSelectionModel {

        private boolean multiple;

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            return this;
        }

        public PictureSelectionModel minSelectNum(int minSelectNum) {
            return this;
        }

        public PictureSelectionModel imageSpanCount(int imageSpanCount) {
            return this;
        }

        public PictureSelectionModel selectionMode(int selectionMode) {
            multiple = selectionMode == PictureConfig.MULTIPLE;
            return this;
        }

        public PictureSelectionModel previewImage(boolean previewImage) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean isCamera) {
            return this;
        }

        public PictureSelectionModel enableCrop(boolean enableCrop) {
            return this;
        }

        public PictureSelectionModel compress(boolean compress) {
            return this;
        }

        public PictureSelectionModel minimumCompressSize(int kilobytes) {
            return this;
        }

        public PictureSelectionModel glideOverride(int width, int height) {
            return this;
        }

        public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
