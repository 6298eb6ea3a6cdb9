/*
 * Sets each item's offsets so that every gap in the grid equals the space: a column's share
 * decides its left and right parts, and layout managers other than a grid count as one column.
 */
package com.valvotra.tutain.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing of the given size between and around the cells of a grid.
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceGridItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 12 and 3 columns: column 0 gets left 12 and right 4, column 1 left 8
        // and right 8, column 2 left 4 and right 12, so each inner gap is 4 + 8 = 12.
        outRect.left = mSpace - column * mSpace / spanCount;
        outRect.right = (column + 1) * mSpace / spanCount;
        // Only the first row gets a top offset, while every item gets a bottom offset, so each
        // pair of rows is separated by the space once.
        if (position < spanCount) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
    }
}
