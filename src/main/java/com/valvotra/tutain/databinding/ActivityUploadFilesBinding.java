/*
 * Declares the binding type for the upload files layout. It exposes the remarks field, image list,
 * toolbar and three text views as final references, and holds a bindable listener whose setter the
 * subclass supplies. The static inflate and bind overloads all end in one library call tied to
 * activity_upload_files. The shorter forms fill in DataBindingUtil's default component.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUploadFilesBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemarks;
    @NonNull
    public final RecyclerView rvSelectedImage;
    @NonNull
    public final Toolbar tbBack;
    @NonNull
    public final TextView tvInputSize;
    @NonNull
    public final TextView tvPhoneAmount;
    @NonNull
    public final TextView tvPriceDrawing;
    /**
     * The listener is declared bindable and protected so a subclass can set it and read it during
     * binding; getEventListener returns it as is, possibly null.
     */
    @Bindable
    protected com.valvotra.tutain.home.steel.UploadFilesActivity.EventListener mEventListener;

    /**
     * The local field count is passed on unchanged, and each view is stored once in a final field.
     */
    protected ActivityUploadFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemarks
        , RecyclerView rvSelectedImage
        , Toolbar tbBack
        , TextView tvInputSize
        , TextView tvPhoneAmount
        , TextView tvPriceDrawing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemarks = etRemarks;
        this.rvSelectedImage = rvSelectedImage;
        this.tbBack = tbBack;
        this.tvInputSize = tvInputSize;
        this.tvPhoneAmount = tvPhoneAmount;
        this.tvPriceDrawing = tvPriceDrawing;
    }

    /**
     * The subclass implements this setter; this type itself never changes the listener.
     */
    public abstract void setEventListener(@Nullable com.valvotra.tutain.home.steel.UploadFilesActivity.EventListener eventListener);
    @Nullable
    public com.valvotra.tutain.home.steel.UploadFilesActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivityUploadFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in, and root and attachToRoot go through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the XML to inflate and the binding type the library builds
        // for it.
        return ViewDataBinding.<ActivityUploadFilesBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_upload_files, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached; the caller must add the returned
        // root.
        return ViewDataBinding.<ActivityUploadFilesBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_upload_files, null, false, component);
    }
    public static ActivityUploadFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_upload_files, because the library
        // picks the binding by this layout id.
        return (ActivityUploadFilesBinding)bind(component, view, com.valvotra.tutain.R.layout.activity_upload_files);
    }
}
