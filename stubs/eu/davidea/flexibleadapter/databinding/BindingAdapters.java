// Stand-in for flexible-adapter-databinding's BindingAdapters: the layouts' "items" binding, which
// hands the list to the RecyclerView's FlexibleAdapter.
package eu.davidea.flexibleadapter.databinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class BindingAdapters {
    @SuppressWarnings("unchecked")
    public static <T extends IFlexible> void setAdapter(RecyclerView recyclerView, List<T> items) {
        if (recyclerView.getAdapter() instanceof FlexibleAdapter) {
            ((FlexibleAdapter<T>) recyclerView.getAdapter()).updateDataSet(items);
        }
    }
}
