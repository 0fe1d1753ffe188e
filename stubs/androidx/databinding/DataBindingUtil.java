// Stand-in for the AndroidX data-binding runtime, which no registry here serves. A layout names its
// binding by the root view's tag "layout/<layout_name>"; the binding is the app's class
// <package>.databinding.<LayoutName>Binding, made with its (View root) constructor.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        String layout = String.valueOf(root.getTag()).replaceFirst("^layout/", "");
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString())
                    .getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no binding for layout " + layout, e);
        }
    }
}
