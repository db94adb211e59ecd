/*
 * Declares the injection entry point that fills a ProviderApplication's dependencies.
 */
package com.alvono.base;

public interface ApplicationInjector {

    void inject(ProviderApplication providerApplication);
}
