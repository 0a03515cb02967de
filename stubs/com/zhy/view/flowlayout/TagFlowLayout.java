// Stands in for the flow-layout library's TagFlowLayout: lays the adapter's tag views out in rows and reports tag clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends ViewGroup {
    /**
     * Tag clicks report only the position in this stub, unlike the library, whose listener also
     * gets the tag view and the parent and returns a boolean.
     */
    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    /**
     * A fixed 8 dp gap separates tags here, while the library spaces tags by each child's margins.
     */
    private final int gap = (int) (8 * getResources().getDisplayMetrics().density);
    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            View tag = adapter.getTagView(i);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position);
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(arrange(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
    }

    // Places the tags left to right, wrapping to a new row when one does not fit; returns the height used.
    private int arrange(int width, boolean place) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (place) child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }
}
