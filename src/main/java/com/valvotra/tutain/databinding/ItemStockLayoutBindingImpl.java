/*
 * Fills the five data columns of a stock row from a StockQueryBean.ResultsBean: standard, width,
 * thickness, weight and warehouse go into the TextViews in slots 1 to 5. The constructor maps
 * eight slots, clears the tags of the bound views and schedules a first bind. setStockQuery stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and writes all five texts in one pass. The product-name view and the row
 * container are not touched here.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ItemStockLayoutBindingImpl extends ItemStockLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come after the root at 0 and the five bound columns, which is why
        // mapBindings is asked for 8 slots. These two reach the base class as llStockQuery and
        // tvProductName.
        sViewsWithIds.put(R.id.ll_stock_query, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemStockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order set in the static block. Slot 6 must hold the
        // LinearLayout and slot 7 the TextView, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Each bound view loses the tag that mapBindings used to locate it.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means rebind everything. executeBindings tests both bits together,
                // so it treats this like a new bean.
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
        // Id 13 is the only one handled, and it goes to setStockQuery. Other ids return false.
        if (13 == variableId) {
            setStockQuery((com.valvotra.tutain.bean.StockQueryBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockQuery(@Nullable com.valvotra.tutain.bean.StockQueryBean.ResultsBean StockQuery) {
        this.mStockQuery = StockQuery;
        synchronized(this) {
            // Bit 0x1 marks a new bean. The lock is the same one executeBindings takes when it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it here.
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
            // Copying and then zeroing under one lock means a setter racing with this bind leaves
            // a new bit set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.StockQueryBean.ResultsBean stockQuery = mStockQuery;
        java.lang.String stockQueryStandard = null;
        java.lang.String stockQueryWidth = null;
        java.lang.String stockQueryThickness = null;
        java.lang.String stockQueryWeight = null;
        java.lang.String stockQueryWarehouse = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all five strings null, so every column is cleared instead of
                // keeping earlier values. This matters when the same views show another row.
                if (stockQuery != null) {
                    // read stockQuery.getStandard()
                    stockQueryStandard = stockQuery.getStandard();
                    // read stockQuery.getWidth()
                    stockQueryWidth = stockQuery.getWidth();
                    // read stockQuery.getThickness()
                    stockQueryThickness = stockQuery.getThickness();
                    // read stockQuery.getWeight()
                    stockQueryWeight = stockQuery.getWeight();
                    // read stockQuery.getWarehouse()
                    stockQueryWarehouse = stockQuery.getWarehouse();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five columns are written whenever either bit is set, even if only one field
            // changed. Example: setStockQuery(bean) gives flags 0x1, and 0x1 & 0x3 = 1, so every
            // column is rewritten from bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stockQueryStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stockQueryWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stockQueryThickness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stockQueryWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stockQueryWarehouse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockQuery
        flag 1 (0x2L): null
    flag mapping end*/
}
