package app.logging

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object LogFiles {

    lateinit var logFile:String
    lateinit var logDirectory:String
    @JvmField val MAX_FILE_SIZE = 1024 * 1024


    @JvmStatic
    fun createLogFileName(): String {
        // Fixed-width fields give names that sort by time, with no colons or spaces; Locale.US
        // keeps the digits ASCII.
        val timeFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)
        return timeFormat.format(Calendar.getInstance().time) + ".log"
    }
    /**
     * Reads the logs from the given log file.
     *
     * @param logFile the name of the log file.
     * @return an array list of strings representing the lines of the log file.
     */
    @JvmStatic
    fun readLines(logFile: String?): ArrayList<String> {
        // logDirectory must be set first, or the lateinit read throws; a null logFile makes File
        // throw NullPointerException.
        val data = File(logDirectory, logFile)
        val lines =  ArrayList<String>()
        // useLines closes the reader even if reading throws.
        data.inputStream().bufferedReader().useLines {
            it.forEach {
                lines.add(it)
            }
        }
    return lines
    }
}
