package app.miniapp

/**
 * The host's handler for one kind of engine report (performance, permission), registered in the
 * session under its ReportType.
 */
interface ReportHandler {
    fun report(data: String)
}
