package datepicker

/** The statement's end-date Confirm (`app.click2.ViewClickListener` 19) is the start date's listener. */
typealias DatePickListener = transactionclick.DatePickerCallback
