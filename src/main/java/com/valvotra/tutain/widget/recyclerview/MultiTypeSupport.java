package com.valvotra.tutain.widget.recyclerview;

/**
 * Chooses the item layout for each item; CommonRecycleAdapter uses the layout id as view type.
 */
public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
