/*
 * Pairs a job id with the link to its exported PDF.
 */
package app.job2

data class ExportJobInfoData(val jobId: String, val pdfLink: String)
