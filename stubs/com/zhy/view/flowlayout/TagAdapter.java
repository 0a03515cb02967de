// Stands in for the flow-layout library's TagAdapter: the tags of a TagFlowLayout and the view of each.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] tags;

    public TagAdapter(T[] tags) {
        this.tags = tags;
    }

    public abstract View getView(int position, T t);

    int getCount() {
        return tags.length;
    }

    View getTagView(int position) {
        return getView(position, tags[position]);
    }
}
