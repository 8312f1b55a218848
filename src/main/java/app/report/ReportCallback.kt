package app.report

/**
 * Marks who asked for a report to be sent (a mini app's submitReport call, the launcher's own
 * uploads), so the sending task can answer the one that asked.
 */
interface ReportCallback
