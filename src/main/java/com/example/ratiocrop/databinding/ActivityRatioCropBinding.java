/*
 * Abstract base binding for the ratio-crop screen. It stores the crop view, the done button and
 * the ratio RecyclerView that are found during inflation, plus the handler that subclasses set
 * through setHandler. Callers reach these views through the final fields instead of looking them
 * up by id.
 */
package com.example.ratiocrop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.cropper.CropImageView;
import com.example.ratiocrop.IxroRixActivity;

/**
 * Binding base for activity_ratio_crop: the crop view, the ratio list and the done control,
 * whose click goes to the handler.
 */
public abstract class ActivityRatioCropBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final RecyclerView ratioList;

    public IxroRixActivity.ActivityRef mHandler;

    public ActivityRatioCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CropImageView cropImageView, TextView doneButton, RecyclerView ratioList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImageView = cropImageView;
        this.doneButton = doneButton;
        this.ratioList = ratioList;
    }

    public abstract void setHandler(@Nullable IxroRixActivity.ActivityRef handler);
}
