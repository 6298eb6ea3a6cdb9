/*
 * Concrete binding for item_inquiries_layout that turns the stored inquiry into three texts:
 * creation time, a status label and remarks. setInquiries and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings then copies and clears the bits under a
 * lock, reads the inquiry once and writes the texts if either bit was set. The status label is
 * chosen by comparing the consult status with "10". The RecyclerView and the two public text views
 * are not touched by any pass.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ItemInquiriesLayoutBindingImpl extends ItemInquiriesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the views with ids; slots 1 to 3 go to the three text views that
        // binding expressions fill, and slot 0 goes to the root.
        sViewsWithIds.put(R.id.item_rv_my_inquiries, 4);
        sViewsWithIds.put(R.id.tv_inquiries, 5);
        sViewsWithIds.put(R.id.tv_details, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemInquiriesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three expression-bound text views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInquiriesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: tvDetails is
        // slot 6 and tvInquiries is slot 5, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Expression-bound views have their layout tags cleared too, since they are held directly
        // in fields.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, the inquiry bit; both fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setInquiries notifies; every other id returns false, so the caller
        // can tell that nothing was stored.
        if (5 == variableId) {
            setInquiries((com.valvotra.tutain.bean.MyInquiriesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiries(@Nullable com.valvotra.tutain.bean.MyInquiriesBean.ResultsBean Inquiries) {
        // The field is assigned before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mInquiries = Inquiries;
        synchronized(this) {
            // OR rather than assignment keeps 0x2 set if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners registered on this binding hear about id 5.
        notifyPropertyChanged(5);
        // Texts are written on the scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a flag set by a concurrent setter
            // is either taken by this pass or left for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass uses a single inquiry even if setInquiries
        // runs partway through.
        com.valvotra.tutain.bean.MyInquiriesBean.ResultsBean inquiries = mInquiries;
        java.lang.String inquiriesCreateTime = null;
        java.lang.String inquiriesConsultStatus = null;
        java.lang.String inquiriesRemarks = null;
        java.lang.String inquiriesStatusText = null;

        // Any of the two bits triggers the reads: after setInquiries the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the test passes; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null inquiry all four strings stay null. Otherwise a consult status of
                // "10" selects inquiry_waiting, and any other value, null included, selects
                // inquiry_answered, with both strings read from mboundView2's resources.
                if (inquiries != null) {
                    // read inquiries.getCreateTime()
                    inquiriesCreateTime = inquiries.getCreateTime();
                    // read inquiries.getConsultStatus()
                    inquiriesConsultStatus = inquiries.getConsultStatus();
                    // read inquiries.getRemarks()
                    inquiriesRemarks = inquiries.getRemarks();
                    // "10" (unanswered) ? @string/inquiry_waiting : @string/inquiry_answered
                    inquiriesStatusText = "10".equals(inquiriesConsultStatus) ? mboundView2.getResources().getString(R.string.inquiry_waiting) : mboundView2.getResources().getString(R.string.inquiry_answered);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the reads above, so these calls always receive values
            // from this pass; with a null inquiry they receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inquiriesCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inquiriesStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inquiriesRemarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiries
        flag 1 (0x2L): null
    flag mapping end*/
}
