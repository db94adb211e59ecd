// Stand-in for flexible-adapter-databinding's BindingFlexibleAdapter: a FlexibleAdapter that starts
// empty and gets its items from a layout binding (BindingAdapters).
package eu.davidea.flexibleadapter.databinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class BindingFlexibleAdapter<T extends IFlexible> extends FlexibleAdapter<T> {
    public BindingFlexibleAdapter() {
        super(null);
    }

    public BindingFlexibleAdapter(Object listeners, boolean stableIds) {
        super(null, listeners, stableIds);
    }
}
