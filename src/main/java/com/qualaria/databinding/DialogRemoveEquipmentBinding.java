/*
 * Binding for the remove-equipment dialog layout, with a button, an icon and two text views and no
 * bound variables; the static inflate methods create it from the layout resource.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;

public abstract class DialogRemoveEquipmentBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton removeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Only stores the four views; the base constructor receives the component, root and local
     * field count.
     */
    protected DialogRemoveEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton removeButton
        , ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    @NonNull
    public static DialogRemoveEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, passing the process-wide default binding
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static DialogRemoveEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself, for example as a dialog's content.
        return inflateInternal(inflater, R.layout.dialog_remove_equipment, null, false, component);
    }

}
