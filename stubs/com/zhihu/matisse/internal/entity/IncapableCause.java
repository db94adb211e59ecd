// Stand-in for Matisse's IncapableCause: why an item cannot be picked, told in a toast.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    /** Does nothing for a null cause. */
    public static void handleCause(Context context, IncapableCause cause) {
        if (cause != null) Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
    }
}
