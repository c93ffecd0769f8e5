// Stand-in for the part of the data binding runtime (android.databinding 3.x) that this app calls:
// inflating or setting a bound layout and handing back its binding. Like the mapper a build generates
// for an app, it asks the app's own com.garnolia.bename.DataBinderMapperImpl first, then each mapper
// that one depends on.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static final DataBinderMapper mapper =
            new MergedMapper(new com.garnolia.bename.DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the last child is bound here; the library binds every child that the inflate added,
        // as a View array when there are several.
        if (useChildren) {
            // inflate returned the parent: the layout's root is the child it just added
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        // A null component is passed here, where the library passes its default component.
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of the content frame is bound; the library binds all the children
        // the layout added.
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /**
     * Asks each registered mapper in turn; a mapper's dependencies are registered once each.
     */
    private static class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> registered = new HashSet<>();

        MergedMapper(DataBinderMapper first) {
            add(first);
        }

        private void add(DataBinderMapper added) {
            if (registered.add(added.getClass())) {
                mappers.add(added);
                for (DataBinderMapper dependency : added.collectDependencies()) {
                    add(dependency);
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper each : mappers) {
                ViewDataBinding binding = each.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper each : mappers) {
                ViewDataBinding binding = each.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    }
}
