/*
 * Shows one calculator Options bean in a cell: the name and unit go in two text views, and the
 * option's type decides whether an input field or a picker text is shown. setOptions stores the
 * bean and sets bit 0x1, invalidateAll sets bit 0x2, and both call requestRebind. executeBindings
 * takes and clears the bits under the lock, reads the bean once and sets four texts and two
 * visibilities. Bean fields are not observed, so edits inside the stored bean reach the views only
 * after setOptions or invalidateAll runs again.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSteelLayoutBindingImpl extends ItemSteelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so mapBindings finds all five slots through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSteelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSteelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the input field and slot 3 the picker text. Slots 1 and 4, kept privately
        // below, show the name and the unit.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.etSteel.setTag(null);
        this.tvSteelSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This id must stay equal to the one notified in setOptions. Any other id is rejected with
        // false.
        if (7 == variableId) {
            setOptions((com.valvotra.tutain.bean.CalculatorBean.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable com.valvotra.tutain.bean.CalculatorBean.Options Options) {
        this.mOptions = Options;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, so neither reason is lost before
            // executeBindings reads the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setOptions call made during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.CalculatorBean.Options options = mOptions;
        java.lang.String optionsName = null;
        java.lang.String optionsInputContent = null;
        java.lang.String optionsSelectContentName = null;
        java.lang.String optionsUnit = null;
        java.lang.String optionsType = null;
        boolean optionsTypeEquals10 = false;
        int optionsTypeEquals10ViewVISIBLEViewGONE = 0;
        int optionsTypeEquals10ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every string null, which clears the texts, and its null type
                // hides the input field and shows the picker.
                if (options != null) {
                    // read options.name
                    optionsName = options.getName();
                    // read options.inputContent
                    optionsInputContent = options.getInputContent();
                    // read options.selectContentName
                    optionsSelectContentName = options.getSelectContentName();
                    // read options.unit
                    optionsUnit = options.getUnit();
                    // read options.type
                    optionsType = options.getType();
                }


                // "10".equals(options.type)
                optionsTypeEquals10 = "10".equals(optionsType);
                // "10".equals(options.type) ? View.VISIBLE : View.GONE
                optionsTypeEquals10ViewVISIBLEViewGONE = ((optionsTypeEquals10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // "10".equals(options.type) ? View.GONE : View.VISIBLE
                optionsTypeEquals10ViewGONEViewVISIBLE = ((optionsTypeEquals10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionsName);
            // Once the user has typed in this field, a rebind writes the bean's inputContent back
            // over the typed text unless the bean was updated first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSteel, optionsInputContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteelSelect, optionsSelectContentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, optionsUnit);
            // Only an exact match counts: type "10" makes the input VISIBLE and the picker GONE,
            // while "20", null or " 10" give the reverse.
            this.etSteel.setVisibility(optionsTypeEquals10ViewVISIBLEViewGONE);
            this.tvSteelSelect.setVisibility(optionsTypeEquals10ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): null
    flag mapping end*/
}
