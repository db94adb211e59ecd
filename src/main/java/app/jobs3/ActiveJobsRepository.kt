package app.jobs3

import activejobs.ActiveJobResponse
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.h_2
import io.reactivex.schedulers.Schedulers
import app.job.network.JobApiService

/**
 * Wraps the service's activeJobs stream for callers.
 */
class ActiveJobsRepository constructor(private val jobService: JobApiService) {

    /**
     * Passes the io and main-thread schedulers, then ErrorResponseTransformer, to the stream, in
     * that order.
     */
    fun getActiveJobs(): h_2<ActiveJobResponse> {
        return jobService.activeJobs
                .b0(Schedulers.io())
                .Q(AndroidSchedulers.mainThread())
                .i(ErrorResponseTransformer())
    }
}
