// Stand-in for the AndroidX data-binding runtime, which no registry here serves: the base of the
// app's own binding classes.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
