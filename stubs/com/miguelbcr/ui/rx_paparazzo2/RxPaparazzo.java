// Stand-in for RxPaparazzo: picks one image with the system picker, copies it into the cache and
// emits its file.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Offers only a single pick from the gallery, copied into the cache, while RxPaparazzo also has
 * multiple(), usingCamera(), usingFiles() and options such as cropping.
 */
public final class RxPaparazzo {
    private static Application application;

    /** The application's cache takes the copied files. */
    public static void register(Application app) {
        application = app;
    }

    public static SingleSelectionBuilder<Fragment> single(Fragment fragment) {
        return new SingleSelectionBuilder<>(fragment);
    }

    public static SingleSelectionBuilder<Activity> single(Activity activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static final class SingleSelectionBuilder<T> {
        private final T target;

        SingleSelectionBuilder(T target) {
            this.target = target;
        }

        /** Emits one response when the picker returns; its data is null unless an image was picked. */
        public Observable<Response<T, FileData>> usingGallery() {
            return Observable.<Response<T, FileData>>create(emitter -> {
                ComponentActivity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (ComponentActivity) target;
                ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<Intent> pick = activity.getActivityResultRegistry().register(UUID.randomUUID().toString(),
                        new ActivityResultContracts.StartActivityForResult(), result -> {
                            launcher[0].unregister();
                            Uri uri = result.getData() == null ? null : result.getData().getData();
                            try {
                                FileData data = result.getResultCode() == Activity.RESULT_OK && uri != null
                                        ? new FileData(copy(application != null ? application : activity, uri)) : null;
                                emitter.onNext(new Response<>(result.getResultCode(), data));
                                emitter.onComplete();
                            } catch (IOException e) {
                                emitter.onError(e);
                            }
                        });
                launcher[0] = pick;
                pick.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
    }

    private static File copy(Context context, Uri uri) throws IOException {
        String name = "image";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File folder = new File(context.getCacheDir(), "RxPaparazzo");
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
