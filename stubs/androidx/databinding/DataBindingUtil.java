// Stands in for androidx.databinding.DataBindingUtil (data binding runtime, not served by any registry).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        // Always null, unlike the library, which returns whatever setDefaultComponent last stored.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return (T) bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return (T) bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return (T) sMapper.getDataBinder(bindingComponent, views, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
