/*
 * Callback that receives the position of a clicked item.
 */
package com.valvotra.tutain.widget.recyclerview;

public interface OnItemClickListener {
    void onItemClick(int position);
}
