package com.alvono.ui.plowztalk;

/**
 * Injects {@link SeldezoForeGroundService}.
 */
public interface SeldezoServiceInjector {
    /** Injects this Service. */
    void injectService(SeldezoForeGroundService service);
}
