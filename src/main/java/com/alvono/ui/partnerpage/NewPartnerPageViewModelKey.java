package com.alvono.ui.partnerpage;

import d7.e_2;

public final class NewPartnerPageViewModelKey implements i7.a_2 {
    /**
     * The key is derived from the class-name string, so changing that string changes the key.
     */
    public static String getViewModelKey() {
        return e_2.d(NewPartnerPageViewModelName.getViewModelClassName());
    }
}
