package app.di

import api.FileUploadService
import api.NewsApi
import app.job.network.JobApiService
import com.alvono.common.SessionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Services-Module class which provide service dependencies to the {@link Application}
 */

@Module
class ServicesModule {
    /**
     * This is app.job.network.JobApiService, a different type from api.JobApi, so both bindings
     * coexist.
     */
    @Singleton
    @Provides
    fun provideLegacyJobService(retrofit: Retrofit): JobApiService =
        retrofit.create(JobApiService::class.java)

    /**
     * These services share the injected Retrofit's base URL and OkHttp client.
     */
    @Singleton
    @Provides
    fun provideFileUploadService(retrofit: Retrofit): FileUploadService =
        retrofit.create(FileUploadService::class.java)

    @Singleton
    @Provides
    fun provideNewsBoardService(retrofit: Retrofit): NewsApi =
        retrofit.create(NewsApi::class.java)

    @Singleton
    @Provides
    fun provideTokenService(retrofit: Retrofit): SessionService =
        retrofit.create(SessionService::class.java)
}
