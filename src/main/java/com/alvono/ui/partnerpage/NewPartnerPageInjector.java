/*
 * Receives a NewPartnerPage to inject; PartnerPageHiltFragment casts its component to this type.
 */
package com.alvono.ui.partnerpage;

public interface NewPartnerPageInjector {
    void inject(NewPartnerPage partnerPage);
}
