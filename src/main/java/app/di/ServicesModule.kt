package app.di

import app.job.network.JobService
import app.network.FileUploadService
import app.network.NewsBoardService
import com.alvono.common.TokenService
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
     * This is app.job.network.JobService, a different type from app.network.JobService, so both
     * bindings coexist.
     */
    @Singleton
    @Provides
    fun provideLegacyJobService(retrofit: Retrofit): JobService =
        retrofit.create(JobService::class.java)

    /**
     * These services share the injected Retrofit's base URL and OkHttp client.
     */
    @Singleton
    @Provides
    fun provideFileUploadService(retrofit: Retrofit): FileUploadService =
        retrofit.create(FileUploadService::class.java)

    @Singleton
    @Provides
    fun provideNewsBoardService(retrofit: Retrofit): NewsBoardService =
        retrofit.create(NewsBoardService::class.java)

    @Singleton
    @Provides
    fun provideTokenService(retrofit: Retrofit): TokenService =
        retrofit.create(TokenService::class.java)
}
