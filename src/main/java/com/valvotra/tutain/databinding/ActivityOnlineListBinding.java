/*
 * Declares the typed binding for the online list layout: seventeen views from that layout, stored
 * once by the constructor, plus a bindable listener field that the subclass sets and
 * getEventListener returns. The inflate and bind overloads mirror one another. The non-deprecated
 * forms fall back to the default component, and all of them go through ViewDataBinding with
 * R.layout.activity_online_list, so the returned object is the subclass tied to that layout.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.home.online.OnlineListActivity;

public abstract class ActivityOnlineListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icBack;

    /**
     * Typed only as View, so code that needs a particular widget class has to cast it.
     */
    @NonNull
    public final View noDataLayout;

    @NonNull
    public final RelativeLayout rlFour;

    @NonNull
    public final RelativeLayout rlOne;

    /**
     * Despite the rl prefix it shares with the RelativeLayout fields, this one is a RecyclerView.
     */
    @NonNull
    public final RecyclerView rlOnline;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvKnowledgeTitle;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    /**
     * Null until the subclass's setEventListener stores a listener.
     */
    @Bindable
    protected OnlineListActivity.EventListener mEventListener;

    /**
     * Arguments follow the field names in alphabetical order, not numeric order: rlFour comes
     * before rlOne, tvFour before tvKnowledgeTitle and tvOne. Several share a type (four
     * RelativeLayouts, five TextViews, five Views), so a swapped argument still compiles but
     * stores the wrong view.
     */
    protected ActivityOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icBack, View noDataLayout, RelativeLayout rlFour, RelativeLayout rlOne,
        RecyclerView rlOnline, RelativeLayout rlThree, RelativeLayout rlTwo,
        SmartRefreshLayout swipeLayout, TextView tvFour, TextView tvKnowledgeTitle, TextView tvOne,
        TextView tvThree, TextView tvTwo, View viewFour, View viewOne, View viewThree,
        View viewTwo) {
        // Only the base class uses _localFieldCount; every other argument is stored unchanged in
        // its matching field.
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.noDataLayout = noDataLayout;
        this.rlFour = rlFour;
        this.rlOne = rlOne;
        this.rlOnline = rlOnline;
        this.rlThree = rlThree;
        this.rlTwo = rlTwo;
        this.swipeLayout = swipeLayout;
        this.tvFour = tvFour;
        this.tvKnowledgeTitle = tvKnowledgeTitle;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    public abstract void setEventListener(@Nullable OnlineListActivity.EventListener eventListener);

    @Nullable
    public OnlineListActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form taking an explicit component in place of the default one.
        return androidx.databinding.ViewDataBinding.<ActivityOnlineListBinding>inflateInternal(inflater, R.layout.activity_online_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is unattached.
        return androidx.databinding.ViewDataBinding.<ActivityOnlineListBinding>inflateInternal(inflater, R.layout.activity_online_list, null, false, component);
    }

    public static ActivityOnlineListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_online_list layout, and the cast assumes the
        // binding returned for it is of this type.
        return (ActivityOnlineListBinding)bind(component, view, R.layout.activity_online_list);
    }
}
