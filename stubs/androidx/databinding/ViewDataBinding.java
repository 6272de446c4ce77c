// Replaces androidx.databinding:databinding-runtime's ViewDataBinding (not served): the members the
// generated bindings in app.ui.databinding call, and getRoot / setLifecycleOwner / executePendingBindings
// for their hosts. LiveData fields are observed with the lifecycle owner; bindings run at once.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Layouts included through &lt;include&gt;; none of the bindings here has any. */
    public static final class IncludedLayouts {
    }

    private final View root;
    private final FieldObserver[] fieldObservers;
    private LifecycleOwner lifecycleOwner;
    private boolean executing;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fieldObservers = new FieldObserver[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Observes the bound LiveData with this owner (none is observed without one). */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (FieldObserver observer : fieldObservers) {
            if (observer != null) {
                observer.data.removeObserver(observer);
                observer.observe();
            }
        }
    }

    public void executePendingBindings() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (hasPendingBindings()) {
                executeBindings();
            }
        } finally {
            executing = false;
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    protected void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
    }

    /** Observes {@code observable} in slot {@code localFieldId} instead of what it held; false if unchanged. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        FieldObserver old = fieldObservers[localFieldId];
        if (old == null ? observable == null : old.data == observable) {
            return false;
        }
        if (old != null) {
            old.data.removeObserver(old);
        }
        fieldObservers[localFieldId] = observable == null ? null : new FieldObserver(localFieldId, observable);
        if (observable != null) {
            fieldObservers[localFieldId].observe();
        }
        return true;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object variable);

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The views of {@code root}: the root at 0, a view tagged binding_N at N, an untagged one by its id. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
                bindings[Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()))] = child;
            } else if (viewsWithIds != null && viewsWithIds.indexOfKey(child.getId()) >= 0) {
                bindings[viewsWithIds.get(child.getId())] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    private final class FieldObserver implements Observer<Object> {
        private final int localFieldId;
        private final LiveData<?> data;
        private boolean registering;

        FieldObserver(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        /** The binding has just read the value: the dispatch that observe() may make at once is skipped. */
        void observe() {
            if (lifecycleOwner == null) {
                return;
            }
            registering = true;
            data.observe(lifecycleOwner, this);
            registering = false;
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && onFieldChange(localFieldId, data, 0)) {
                requestRebind();
            }
        }
    }
}
