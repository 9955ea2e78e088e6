// Stand-in for androidx.databinding's runtime (databinding-runtime), which no registry serves here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Finds the binding class for a layout. Each module's generated mapper extends this one; a mapper
 * returns null or 0 for layouts that are not its own.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Layout id for a root tag such as "layout/activity_main_0", or 0 when the tag is unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Merged layouts (several roots) are never inflated here, so the default finds nothing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Mappers of the libraries this module's layouts come from.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
