package jobmodel

import app.job.JobEta

/**
 * The ETA as the job rows show it; a job without an ETA gives "".
 */
fun JobEta?.formatTime(): String = this?.formatTime() ?: ""
