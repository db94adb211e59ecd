package androidx.databinding;

import android.view.View;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
        case com.valbenex.provider.R.layout.activity_homescreen: return new com.qualaria.databinding.HomeScreenBinding2(component, view);
        case com.valbenex.provider.R.layout.fragment_new_dashboard: return new com.qualaria.databinding.DashboardBinding(component, view);
        case com.valbenex.provider.R.layout.view_dashboard_layout_job_count: return new com.qualaria.databinding.DashboardItemBindingImpl(component, view);
        case com.valbenex.provider.R.layout.view_dashboard_layout_tile: return new com.qualaria.databinding.JobTypeBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_profile_summary: return new com.qualaria.databinding.ProfileSummaryBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_availability: return new com.qualaria.databinding.FragmentAvailabilityBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_coverage: return new com.qualaria.databinding.CoverageBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_reference: return new com.qualaria.databinding.ReferenceFragmentBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_equipment_list: return new com.qualaria.databinding.EquipmentListBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_add_or_edit_equipment: return new com.qualaria.databinding.AddOrEditEquipmentBinding2(component, view);
        case com.valbenex.provider.R.layout.dialog_remove_equipment: return new com.qualaria.databinding.DeleteDialogBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_experience: return new com.qualaria.databinding.ExperienceBinding2(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
