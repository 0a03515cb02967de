// Stands in for androidx.databinding.ViewDataBinding (data binding runtime, not served by any registry).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    // key of the view tag that marks a bound root: resource-shaped (package 0x7f) with a type id aapt never reaches
    private static final int BINDING_TAG = 0x7f7f0001;
    /**
     * Every rebind is posted to this main-thread Handler; the library instead posts a
     * Choreographer frame callback on API 16 and later and uses a Handler only below that.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private LifecycleOwner mLifecycleOwner;
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(mReattachListener);
                mRoot.addOnAttachStateChangeListener(mReattachListener);
                return;
            }
            executePendingBindings();
        }
    };
    private final View.OnAttachStateChangeListener mReattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * bindingComponent is dropped without a check, whereas the library keeps it and throws
     * IllegalArgumentException when it is not a DataBindingComponent.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null && listener.target instanceof LiveData) {
                listener.listen(true);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return register(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean register(int localFieldId, Object observable) {
        FieldListener old = mLocalFieldObservers[localFieldId];
        if (old == null ? observable == null : old.target == observable) {
            return false;
        }
        if (old != null) {
            old.listen(false);
        }
        mLocalFieldObservers[localFieldId] = observable == null ? null : new FieldListener(localFieldId, observable);
        if (observable != null) {
            mLocalFieldObservers[localFieldId].listen(true);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Watches one observable field (an Observable or a LiveData) of the binding. */
    private final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        /**
         * As an inner class the listener holds its binding strongly, so an observable keeps the
         * binding alive; the library's WeakListener reaches the binding through a WeakReference.
         */
        final int localFieldId;
        final Object target;

        FieldListener(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void listen(boolean on) {
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (on && mLifecycleOwner != null) {
                    liveData.observe(mLifecycleOwner, this);
                }
            } else if (on) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            handleFieldChange(localFieldId, sender, fieldId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    private static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    /**
     * Collects the views of a freshly inflated layout: the root (tag "layout/name_0"), the views tagged "binding_N" into
     * slot N, and the views whose id viewsWithIds maps to a slot. Views of other bindings (already bound roots) are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored here, so included layouts get no child bindings of their own, unlike
        // the library, which binds each included root.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && (isRoot && ((String) tag).startsWith("layout") || ((String) tag).startsWith("binding_"))) {
            String text = (String) tag;
            // A root tag like layout/x with no numeric suffix makes parseInt throw here; the
            // library checks that the suffix is numeric and otherwise leaves the root unmapped.
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
