/*
 * Computes each item's offsets from its adapter position and the grid's span count, splitting each
 * gap between neighbouring columns so every column keeps the same width.
 */
package ru.melvator.topfmrussia;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid, taking the column count from the RecyclerView's
 * GridLayoutManager. With includeEdge the outer edges get the same spacing.
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public SpaceGridItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Requires a GridLayoutManager; the span count decides the column split.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With spacing 12 and 3 columns: column 0 gets left 12 and right 4, column 1 gets 8
            // and 8, column 2 gets 4 and 12. Each inner gap is then 4 + 8 = 12, and each cell
            // loses 16 in total.
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            // Only the first row gets a top gap, and every row gets a bottom gap, so rows end up
            // one spacing apart with the same spacing at both ends.
            if (position < spanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Without edges, spacing 12 and 3 columns give left/right of 0/8, 4/4 and 8/0, which
            // leaves inner gaps of 12 and no outer margin.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
