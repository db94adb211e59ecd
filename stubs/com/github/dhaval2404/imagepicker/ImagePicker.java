// Stand-in for ImagePicker (dhaval2404): takes a photo or picks an image, scales it within the
// maximum size, compresses it to a JPEG file and hands the file's path to the fragment's
// onActivityResult under REQUEST_CODE.
package com.github.dhaval2404.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    private static final String EXTRA_FILE_PATH = "extra.file_path", EXTRA_ERROR = "extra.error";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static String getFilePath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Fragment fragment;
        /**
         * With neither cameraOnly nor galleryOnly called, camera stays false and this stub goes
         * straight to the gallery, unlike the library, which first lets the user choose between
         * camera and gallery.
         */
        private boolean camera;
        private int maxSizeKb, maxWidth, maxHeight;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cameraOnly() { camera = true; return this; }
        public Builder galleryOnly() { camera = false; return this; }
        public Builder compress(int maxSizeKb) { this.maxSizeKb = maxSizeKb; return this; }
        public Builder maxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }

        /**
         * Unlike the library, which opens its own picker activity and returns through
         * startActivityForResult, this stub registers a one-off launcher on the activity's result
         * registry and calls the fragment's onActivityResult itself with REQUEST_CODE.
         */
        public void start() {
            FragmentActivity activity = fragment.requireActivity();
            if (camera && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                once(activity, new ActivityResultContracts.RequestPermission(), granted -> {
                    if (granted) pick(activity);
                    else fragment.onActivityResult(REQUEST_CODE, RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, "Camera permission denied"));
                }).launch(Manifest.permission.CAMERA);
            } else {
                pick(activity);
            }
        }

        private void pick(FragmentActivity activity) {
            ContentResolver resolver = activity.getContentResolver();
            // the camera writes its photo to a new media store entry, removed once read
            Uri photo = camera ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()) : null;
            Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            once(activity, new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = new Intent();
                int resultCode = result.getResultCode();
                try {
                    Uri uri = camera ? photo : result.getData() == null ? null : result.getData().getData();
                    if (resultCode == Activity.RESULT_OK) data.putExtra(EXTRA_FILE_PATH, save(activity, uri));
                } catch (IOException e) {
                    resultCode = RESULT_ERROR;
                    data.putExtra(EXTRA_ERROR, e.getMessage());
                } finally {
                    if (photo != null) resolver.delete(photo, null, null);
                }
                fragment.onActivityResult(REQUEST_CODE, resultCode, data);
            }).launch(intent);
        }

        private String save(FragmentActivity activity, Uri uri) throws IOException {
            Bitmap bitmap = null;
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) throw new IOException("No image to read");
            float scale = maxWidth > 0 && maxHeight > 0
                    ? Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight())) : 1f;
            if (scale < 1f) bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int quality = 100; quality > 0; quality -= 10) {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                if (maxSizeKb <= 0 || bytes.size() <= maxSizeKb * 1024) break;
            }
            File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bytes.writeTo(out);
            }
            return file.getAbsolutePath();
        }
    }

    /** A launcher for one request, unregistered when its result comes. */
    private static <I, O> ActivityResultLauncher<I> once(FragmentActivity activity, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> registered = activity.getActivityResultRegistry().register(UUID.randomUUID().toString(), contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0] = registered;
        return registered;
    }
}
