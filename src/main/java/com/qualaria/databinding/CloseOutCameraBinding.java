/*
 * Declares the view fields of a camera screen layout and a view model slot that a concrete binding
 * subclass fills in. The subclass supplies setViewModel and whatever expressions tie the model to
 * these views.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel;

public abstract class CloseOutCameraBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final ImageView switchCameraButton;
    @NonNull
    public final RecyclerView thumbnailList;
    @NonNull
    public final ImageView shutterButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final PreviewView previewView;
    /**
     * Holds the model that a concrete subclass stores from setViewModel. It is null until then,
     * which is the Java default for a field.
     */
    protected CloseOutCameraViewModel viewModel;

    /**
     * Stores each view reference in a final field, so the views cannot be swapped after
     * construction. The index argument is passed unchanged to ViewDataBinding.
     */
    protected CloseOutCameraBinding(Object object, View root, int index
            , ConstraintLayout rootLayout
            , ImageView closeButton
            , ImageView flashButton
            , ImageView switchCameraButton
            , RecyclerView thumbnailList
            , ImageView shutterButton
            , TextView titleText
            , MaterialToolbar toolbar
            , PreviewView previewView) {
        // ViewDataBinding takes the count of locally observed fields as its third argument, so
        // index must match the number of sources the subclass registers.
        super(object, root, index);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.thumbnailList = thumbnailList;
        this.shutterButton = shutterButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.previewView = previewView;
    }

    /**
     * Declared abstract so that each concrete binding decides how the model is stored and which
     * views it refreshes. The annotation permits null.
     */
    public abstract void setViewModel(@Nullable CloseOutCameraViewModel viewModel);

}
