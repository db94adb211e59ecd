/*
 * Builds one singleton OkHttpClient with interceptors, a token authenticator and 60-second
 * timeouts, which feeds two Retrofit builders aimed at BuildConfig.BASE_URL and
 * BuildConfig.NODE_BASE_URL. The service interfaces are created from the Retrofit passed in, and
 * one binding returns a plain ValbenexTalkEventBus. Every binding here is scoped as a singleton,
 * so each proxy is made once.
 */
package app.di

import android.app.Application
import app.http.RequestInterceptor
import api.ContractService
import api.EquipmentService
import api.GenericService
import api.JobApi
import api.ProfileService
import api.ReferenceService
import api.StatsService
import api.UserService
import app.preferences.PreferenceManager
import com.valbenex.common.base.ConnectivityInterceptor
import com.valbenex.provider.BuildConfig
import com.alvono.base.AuthInterceptor
import com.alvono.common.AppInterceptor
import com.alvono.common.TokenAuthenticator
import com.alvono.ui.plowztalk.ValbenexTalkEventBus
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Singleton module class which provide network dependencies to the {@link Application}
 */

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        idHeadersInterceptor: AuthInterceptor,
        preferenceManager: PreferenceManager,
        app: Application
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // OkHttp runs application interceptors in the order added, so AuthInterceptor sees each
        // request first and RequestInterceptor last.
        builder.addInterceptor(idHeadersInterceptor)
        builder.addInterceptor(AppInterceptor(app, preferenceManager))
        // Adding through interceptors() has the same effect as addInterceptor, placing
        // ConnectivityInterceptor third.
        builder.interceptors().add(ConnectivityInterceptor(app))
        builder.addInterceptor(RequestInterceptor(app))
        // OkHttp calls the authenticator when a response demands authentication, such as HTTP 401,
        // and retries with the request it returns or stops on null.
        builder.authenticator(TokenAuthenticator(preferenceManager, app))

        // Read and connect limits are 60 seconds each; the write timeout keeps OkHttp's default.
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Gson converts bodies and the RxJava2 adapter lets service methods return RxJava 2 types.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Singleton
    @Provides
    fun provideJobService(retrofit: Retrofit): JobApi =
        retrofit.create(JobApi::class.java)

    /**
     * Uses the same OkHttpClient, so its interceptors and authenticator apply here too, but
     * registers no RxJava2 call adapter.
     */
    @Singleton
    @Provides
    fun provideNodeRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.NODE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    @Singleton
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Singleton
    @Provides
    fun provideContractService(retrofit: Retrofit): ContractService =
        retrofit.create(ContractService::class.java)

    @Singleton
    @Provides
    fun provideEquipmentService(retrofit: Retrofit): EquipmentService =
        retrofit.create(EquipmentService::class.java)

    @Singleton
    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    @Singleton
    @Provides
    fun provideReferenceService(retrofit: Retrofit): ReferenceService =
        retrofit.create(ReferenceService::class.java)

    @Singleton
    @Provides
    fun provideStatsService(retrofit: Retrofit): StatsService =
        retrofit.create(StatsService::class.java)

    @Singleton
    @Provides
    fun provideValbenexTalkManager(): ValbenexTalkEventBus =
        ValbenexTalkEventBus()

    /**
     * With no declared return type, Dagger binds the type Kotlin infers from retrofit.create,
     * GenericService.
     */
    @Singleton
    @Provides
    fun provideGenericService(retrofit: Retrofit) =
        retrofit.create(GenericService::class.java)
}
