/*
 * Turns a layout resource id and an already inflated view into that layout's binding object. The
 * data binding runtime passes the layout id to getDataBinder, and the switch constructs the
 * matching binding class around the view. Only layouts with a single root view are resolved. The
 * overload for several root views, the tag lookup and the BR id naming all return empty results.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case builds a new binding around the given view and passes the component through
     * unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Matching is by exact resource id. A data-bound layout without a case here gets null
        // back.
        switch (layoutId) {
        // Binding class names do not always follow the layout name, so the binding for a layout is
        // found by reading its case. For example, activity_splash maps to RelativeRootBindingImpl.
        case com.valbenex.provider.R.layout.activity_homescreen: return new com.qualaria.databinding.HomeScreenBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_new_dashboard: return new com.qualaria.databinding.DashboardBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_valbenex_talk_contacts: return new com.qualaria.databinding.ValbenexTalkContactsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.view_dashboard_layout_job_count: return new com.qualaria.databinding.DashboardItemBindingImpl(component, view);
        case com.valbenex.provider.R.layout.view_dashboard_layout_tile: return new com.qualaria.databinding.JobTypeBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_job_details: return new com.qualaria.databinding.JobDetailsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.flexible_item_job_details_card: return new com.qualaria.databinding.JobDetailsItemBindingImpl(component, view);
        case com.valbenex.provider.R.layout.item_flexible_hourly_service_timer: return new com.qualaria.databinding.JobDetailsTimerBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_submit_bid: return new com.qualaria.databinding.SubmitBidBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_close_out_camera: return new com.qualaria.databinding.CloseOutCameraBindingImpl(component, view);
        case com.valbenex.provider.R.layout.bottom_sheet_resend_email: return new com.qualaria.databinding.ResendEmailBindingImpl(component, view);
        case com.valbenex.provider.R.layout.dialog_uploading_images: return new com.qualaria.databinding.UploadPhotosBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_upsell: return new com.qualaria.databinding.UpSellBinding(component, view);
        case com.valbenex.provider.R.layout.new_fragment_bottom_sheet_choose_photo: return new com.qualaria.databinding.ImagePickerBinding(component, view);
        case com.valbenex.provider.R.layout.activity_splash: return new com.qualaria.databinding.RelativeRootBindingImpl(component, view);
        case com.valbenex.provider.R.layout.activity_onboarding: return new com.qualaria.databinding.FrameBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_enter_phone_number: return new com.qualaria.databinding.EnterPhoneNumberBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_enter_otp: return new com.qualaria.databinding.EnterOTPFragmentBinding(component, view);
        case com.valbenex.provider.R.layout.bottom_sheet_suggestions: return new com.qualaria.databinding.SuggestionsSheetBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_contract_property: return new com.qualaria.databinding.ContractPropertyBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_contract_details: return new com.qualaria.databinding.ContractDetailsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_contract_address_list: return new com.qualaria.databinding.ContractAddressListBindingImpl(component, view);
        case com.valbenex.provider.R.layout.dialog_fragment_add_on: return new com.qualaria.databinding.AddonBottomSheetBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_service_log: return new com.qualaria.databinding.ServiceLogBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_service_log_details: return new com.qualaria.databinding.ServiceLogDetailsBindingImpl(component, view);
        // fragment_news is bound by AppBarTabsBindingImpl, while fragment_news_list on the next
        // line is bound by NewsBindingImpl.
        case com.valbenex.provider.R.layout.fragment_news: return new com.qualaria.databinding.AppBarTabsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_news_list: return new com.qualaria.databinding.NewsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_news_details: return new com.qualaria.databinding.NewsDetailsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.bottom_sheet_send_eta: return new com.qualaria.databinding.EtaBottomSheetBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_closeout_instruction: return new com.qualaria.databinding.CloseoutInstructionBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_stats: return new com.qualaria.databinding.StatsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_partner_page_new: return new com.qualaria.databinding.PartnerPageBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_stat_details: return new com.qualaria.databinding.StatsDetailsBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_line_chart: return new com.qualaria.databinding.LineChartBinding(component, view);
        // This layout and fragment_bar_chart_vertical on the next line both construct
        // BarChartBinding, so that one class is built over views from either layout. A change to
        // the bound views of one layout has to stay compatible with that shared class.
        case com.valbenex.provider.R.layout.fragment_bar_chart: return new com.qualaria.databinding.BarChartBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_bar_chart_vertical: return new com.qualaria.databinding.BarChartBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_profile_summary: return new com.qualaria.databinding.ProfileSummaryBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_availability: return new com.qualaria.databinding.FragmentAvailabilityBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_coverage: return new com.qualaria.databinding.CoverageBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_reference: return new com.qualaria.databinding.ReferenceFragmentBinding(component, view);
        case com.valbenex.provider.R.layout.fragment_equipment_list: return new com.qualaria.databinding.EquipmentListBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_add_or_edit_equipment: return new com.qualaria.databinding.AddOrEditEquipmentBindingImpl(component, view);
        case com.valbenex.provider.R.layout.dialog_remove_equipment: return new com.qualaria.databinding.DeleteDialogBindingImpl(component, view);
        case com.valbenex.provider.R.layout.fragment_experience: return new com.qualaria.databinding.ExperienceBindingImpl(component, view);
        }
        // Reached for any layout id that has no case, including 0.
        return null;
    }

    /**
     * Returns null for every layout id, so no multi-root layout gets a binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 for every tag, and 0 is not a valid resource id, so no tag resolves to a layout.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, so no BR id is turned into a property name.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
