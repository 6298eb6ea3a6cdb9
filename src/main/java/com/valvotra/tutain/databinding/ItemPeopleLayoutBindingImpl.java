/*
 * Binds the people row: it finds the row's views, keeps a bitmask of pending work, and on each
 * pass writes the bean's phone into tvPeoplePhone. setPeople and invalidateAll set bits and call
 * requestRebind. executeBindings later takes and clears the bits under the object's lock, and
 * updates the view only when a bit in 0x3 is set. Only the phone text is bound; the other views
 * are just looked up.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ItemPeopleLayoutBindingImpl extends ItemPeopleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The root at slot 0 and tvPeoplePhone at
        // slot 1 have no entry here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_people, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPeopleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, tvPeoplePhone at 1, then tv_people, et_phone and view_line at
        // 2, 3 and 4 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPeopleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so no field listeners are registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these two views once the lookup is done.
        this.mboundView0.setTag(null);
        this.tvPeoplePhone.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Sets every flag so the first pass writes the phone even if setPeople is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone forces the full pass, and any pending
                // 0x1 is covered because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate call until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setPeople passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (8 == variableId) {
            setPeople((com.valvotra.tutain.bean.PeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeople(@Nullable com.valvotra.tutain.bean.PeopleBean People) {
        this.mPeople = People;
        synchronized(this) {
            // ORed so that a pending invalidate is kept: 0x2 | 0x1 gives 0x3, and one pass handles
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners about the change before the views are refreshed.
        notifyPropertyChanged(8);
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
            // Copy and clear under the lock. A setPeople that lands after this sets its bit again
            // and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.PeopleBean people = mPeople;
        java.lang.String peoplePhone = null;

        // Either bit means the phone may be stale: 0x1 after setPeople, 0x2 after invalidateAll.
        // With flags 0x0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves peoplePhone null, which shows as empty text.
                if (people != null) {
                    // read people.getPhone()
                    peoplePhone = people.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the value with the current text and skips the write when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeoplePhone, peoplePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): people
        flag 1 (0x2L): null
    flag mapping end*/
}
