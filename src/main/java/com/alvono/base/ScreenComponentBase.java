package com.alvono.base;

import com.alvono.ui.availability.AvailabilityFragmentComponent;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraDetailsDialogInjector;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraFragmentInjector;
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionFragmentInjector;
import com.alvono.ui.closeout.email.ResendEmailDialogInjector;
import com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetInjector;
import com.alvono.ui.contracts.ContractPropertyInjector;
import com.alvono.ui.contracts.addonsheet.AddonBottomSheetInjector;
import com.alvono.ui.contracts.addresslist.ContractAddressListInjector;
import com.alvono.ui.contracts.details.ContractDetailsFragmentInjector;
import com.alvono.ui.contracts.servicelog.ServiceLogFragmentInjector;
import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsFragmentInjector;
import com.alvono.ui.coverage.CoverageFragmentInjector;
import com.alvono.ui.dashboard.NewDashBoardFragmentInjector;
import com.alvono.ui.equipment.EquipmentListFragmentInjector;
import com.alvono.ui.equipment.add.AddOrEditEquipmentFragmentInjector;
import com.alvono.ui.experience.ExperienceFragmentInjector;
import com.alvono.ui.faq.WebViewFragmentInjector;
import com.alvono.ui.jobdetails.JobDetailsFragmentInjector;
import com.alvono.ui.jobdetails.submitbid.SubmitBidFragmentInjector;
import com.alvono.ui.logout.LogoutFragmentInjector;
import com.alvono.ui.myjobs.MyJobsFragmentInjector;
import com.alvono.ui.myjobs.activejobs.view.ActiveJobsViewInjector;
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsViewInjector;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobDetailsFragmentComponent;
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsFragmentComponent;
import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsComponent;
import com.alvono.ui.newsboard.NewsBoardInjector;
import com.alvono.ui.newsboard.newsdetails.NewsDetailsInjector;
import com.alvono.ui.newsboard.newslist.NewsListInjector;
import com.alvono.ui.newsboard.savednewslist.SavedNewsListInjector;
import com.alvono.ui.onboardingpage.createaccount.NoNumberExistsBottomSheetInjector;
import com.alvono.ui.onboardingpage.createaccount.SignUpWebFragmentInjector;
import com.alvono.ui.onboardingpage.enterotp.EnterOTPFragmentInjector;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberFragmentInjector;
import com.alvono.ui.partnerpage.NewPartnerPageInjector;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsFragmentInjector;
import com.alvono.ui.partnerpage.statDetails.graph.BarChartFragmentInjector;
import com.alvono.ui.partnerpage.statDetails.graph.LineChartFragmentInjector;
import com.alvono.ui.partnerpage.statDetails.graph.PieChartFragmentInjector;
import com.alvono.ui.plowztalk.contacts.ContactsFragmentInjector;
import com.alvono.ui.profile.ProfileFragmentInjector;
import com.alvono.ui.profile.view.ProfileViewInjector;
import com.alvono.ui.providersupport.view.ProviderSupportFragmentInjector;
import com.alvono.ui.reference.ReferenceFragmentInjector;
import com.alvono.ui.stats.StatsFragmentInjector;
import com.alvono.ui.upsell.UpSellFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// Fragment-level component combining the fragment injectors and entry points.
public abstract class ScreenComponentBase implements AvailabilityFragmentComponent, CloseOutCameraDetailsDialogInjector,
        CloseOutCameraFragmentInjector, CloseoutInstructionFragmentInjector, ResendEmailDialogInjector, UploadImageBottomSheetInjector,
        ContractPropertyInjector, AddonBottomSheetInjector, ContractAddressListInjector, ContractDetailsFragmentInjector,
        ServiceLogFragmentInjector, ServiceLogDetailsFragmentInjector, CoverageFragmentInjector, NewDashBoardFragmentInjector, EquipmentListFragmentInjector,
        AddOrEditEquipmentFragmentInjector, ExperienceFragmentInjector, WebViewFragmentInjector, JobDetailsFragmentInjector, SubmitBidFragmentInjector,
        LogoutFragmentInjector, MyJobsFragmentInjector, ActiveJobsViewInjector, AvailableJobsViewInjector,
        CompletedJobDetailsFragmentComponent, PendingQuoteDetailsFragmentComponent, BottomSheetSuggestionsComponent, NewsBoardInjector,
        NewsDetailsInjector, NewsListInjector, SavedNewsListInjector,
        NoNumberExistsBottomSheetInjector, SignUpWebFragmentInjector, EnterOTPFragmentInjector, EnterPhoneNumberFragmentInjector,
        NewPartnerPageInjector, StatsDetailsFragmentInjector, BarChartFragmentInjector, LineChartFragmentInjector, PieChartFragmentInjector,
        ContactsFragmentInjector, ProfileFragmentInjector, ProfileViewInjector, ProviderSupportFragmentInjector, ReferenceFragmentInjector,
        StatsFragmentInjector, UpSellFragmentInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {}
