// Stand-in for RxPermissions: asks for runtime permissions through the activity's result registry
// and emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The library throws IllegalArgumentException when no permission is given. This stub emits
     * true for an empty list, because the loop leaves granted at true.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(UUID.randomUUID().toString(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        // an empty result is a cancelled request
                        emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                        emitter.onComplete();
                    });
            launcher[0] = request;
            request.launch(permissions);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
