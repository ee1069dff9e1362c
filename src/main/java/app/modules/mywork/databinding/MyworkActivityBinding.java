/*
 * Declares the mywork_activity views kept as fields, the ad container and the recycler view, plus
 * the context-holder variable that subclasses store through setContextHolder.
 */
package app.modules.mywork.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.mywork.MyWorkActivity;

/**
 * Binding base for mywork_activity: the list of saved images and the banner container.
 */
public abstract class MyworkActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by setContextHolder in the concrete binding; null until that setter is called.
     */
    public MyWorkActivity.ContextHolder mContextHolder;

    public MyworkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the holder and schedule a rebind.
     */
    public abstract void setContextHolder(@Nullable MyWorkActivity.ContextHolder contextHolder);
}
