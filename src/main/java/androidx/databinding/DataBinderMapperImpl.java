package androidx.databinding;

import android.view.View;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case com.valbenex.provider.R.layout.activity_splash: return new com.qualaria.databinding.RelativeRootBindingImpl(component, view);
            case com.valbenex.provider.R.layout.activity_onboarding: return new com.qualaria.databinding.FrameBinding(component, view);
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
