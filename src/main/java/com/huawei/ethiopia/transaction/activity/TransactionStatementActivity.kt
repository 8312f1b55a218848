/*
 * Builds a transaction statement screen where the user sets a date range and, for merchant and
 * agent roles, may pick an operator, then exports the statement as a JPEG or a one-page PDF.
 * exportStatement takes a TransactionHistoryResp and inflates a snapshot layout on a background
 * task. fillShotHeader fills the snapshot's header, and saveViewAsImage or saveViewAsPdf writes
 * the file. onSuccess then opens ExportSuccessActivity with the result. fileName and exportType
 * must be assigned before exportStatement runs. The save methods hand their output to onSuccess
 * through exportedUri and exportedPath.
 */
package com.huawei.ethiopia.transaction.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import app.listeners.ExportAndPickListener
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.StaffBean
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.adapter.TransactionHistoryShotAdapter
import com.huawei.ethiopia.transaction.databinding.TransactionActivityTransactionStatementBinding
import com.huawei.ethiopia.transaction.dialog.ExportType
import com.huawei.ethiopia.transaction.dialog.OnExportListener
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.image.glide.Base64Mode
import com.huawei.payment.mvvm.DataBindingActivity

import app.common.AppUtils
import app.click.ClickDispatcher3
import log.Logger
import toast.ToastUtils
import config.AppConfig
import app.observer2.FinanceResultObserver
import app.observers.DebugEngineLoader
import handler.ClearOperatorClickListener
import image.ImageLoader
import app.transfer.ClickDispatcher
import app.transfer.SwitchClickListener
import app.fuel.payment.QrStatementObserver
import app.util4.PermissionRequester
import app.observer3.StateObserver
import app.mvvm.ui.ToolbarHelper
import transactionclick.TransactionClickListener
import dateformat.DateFormatUtil
import utils.FolderUtils
import app.click2.ViewClickListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * ARouter resolves this activity through this path string, so callers that navigate by route
 * depend on it staying unchanged.
 */
@Route(path = "/transactionModule/transactionStatement")
class TransactionStatementActivity :
    DataBindingActivity<TransactionActivityTransactionStatementBinding, TransactionHistoryViewNewModel>(),
    OnExportListener, SelectDialog.OnItemSelectedListener<StaffBean> {
    /**
     * Used unchanged as the MediaStore display name and as the PDF file name, and as the base name
     * for "<fileName>.jpg" below Android Q; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileName: String
    /**
     * Read in both doInBackground and onSuccess to choose image or PDF handling, so it must hold
     * the same value for the whole export.
     */
    lateinit var exportType: ExportType

    /**
     * Kept as a field so export can dismiss it once a format is chosen.
     */
    var exportSelectDialog: TransactionExportSelectDialog? = null
    var operatorSelectDialog: SelectOperatorDialog? = null

    /**
     * While null, the snapshot header shows the logged-in operator's own code; once set by
     * onItemSelected, it shows this staff member's staffCode instead.
     */
    var selectedStaff: StaffBean? = null
    /**
     * Written by both save methods and read in onSuccess, where it is part of the success test and
     * becomes the data of the intent that opens ExportSuccessActivity.
     */
    var exportedUri: Uri? = null
    /**
     * Only saveViewAsPdf sets this; the success subtitle shows it for PDF exports only.
     */
    var exportedPath: String? = null

    /**
     * The default range comes from AppUtils helpers; both bounds are shown as "yyyy-MM-dd-HH:mm"
     * in the inputs and in the exported header.
     */
    var startDate = AppUtils.newCalendar().apply {
        AppUtils.setStartTime(this)
    }
    var endDate = AppUtils.newCalendar().apply { AppUtils.setEndTime(this) }
    /**
     * The time is reset first, and then the date is set; Calendar months are zero-based, so (2019,
     * 0, 1) means 1 January 2019.
     */
    val minDate = AppUtils.newCalendar().apply {
        AppUtils.resetTime(this)
        set(2019, 0, 1)
    }
    val today = AppUtils.newCalendar().apply { AppUtils.setEndTime(this) }

    /**
     * Returns true only when a URI was obtained. A null insert result or a caught exception leaves
     * fileUri null and gives false, and any other exception propagates to the caller.
     */
    fun saveViewAsImage(view: View): Boolean {
        val bitmap = ImageUtils.view2Bitmap(view)

        // Makes MiniStatement/image under the app-specific external files directory and removes
        // any earlier file with the same name there.
        val parentDir = Utils.getApp().getExternalFilesDir(null)
        val relativePath = "MiniStatement" + File.separator + "image"
        val imagePath = File(parentDir, relativePath)
        if (!imagePath.exists()) {
            imagePath.mkdirs()
        }

        val imageFile = File(imagePath, fileName)
        if (imageFile.exists()) {
            imageFile.delete()
        }

        var fileUri: Uri? = null
        val folderName = FolderUtils.FOLDER_NAME
        // From Android Q the JPEG is written through MediaStore under RELATIVE_PATH
        // "<folderName>/" instead of by direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage: the image goes through MediaStore.
            val imageValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.DESCRIPTION, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "$folderName/")
            }
            try {
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageValues
                )
                // insert can return null; in that case nothing is written and fileUri stays null,
                // so the method returns false.
                uri?.let {
                    // If openOutputStream returns null, os!! throws a NullPointerException, which
                    // the IOException catch does not handle, so it reaches doInBackground's catch
                    // instead.
                    contentResolver.openOutputStream(it).use { os ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
                    }
                    fileUri = uri
                }
            } catch (e: IOException) {
                Logger.log("=====", e.message)
            }
        } else {
            // Below Q the file goes to "<external storage root>/<folderName>/<fileName>.jpg",
            // replacing any file already at that path.
            val imagesDir =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + folderName
            val file = File(imagesDir)
            if (!file.exists()) {
                file.mkdirs()// create folder.
            }
            val imageFileName = "$fileName.jpg"//new file name
            val imgFile = File(imagesDir, imageFileName)
            if (imgFile.exists()) {
                imgFile.delete()
            }
            try {
                // use closes the stream and returns the lambda's last value, so fileUri receives
                // savedUri only when compress and the broadcast finish without throwing.
                fileUri = FileOutputStream(imgFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    val savedUri = Uri.fromFile(imgFile)
                    // The media-scanner broadcast asks the system to index the new file so
                    // galleries can show it.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, savedUri))
                    fos.flush()
                    savedUri
                }
            } catch (e: Exception) {
                Logger.error(e.message)
            }
        }

        // Both branches end here, so exportedUri always reflects this call's result, including
        // null on failure.
        exportedUri = fileUri

        return if (exportedUri != null) {
            Logger.log(TAG, "export: success")
            true
        } else {
            Logger.log(TAG, "export: failed")
            false
        }
    }

    fun saveViewAsPdf(view: View) {
        // UNSPECIFIED specs let the view take its full natural size. For example, a 1080×3000
        // measure gives one 1080×3000-point PDF page, so a long list is not cut to screen height.
        val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val pdfDocument = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(
            view.measuredWidth,
            view.measuredHeight,
            1
        ).create()
        val page = pdfDocument.startPage(pageInfo)
        view.draw(page.canvas)
        pdfDocument.finishPage(page)

        // The PDF goes to Downloads/StatementApp/MiniStatement/pdf in shared storage, and the
        // directories are created when they are absent.
        val downloadPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val exportFilePath =
            "StatementApp" + File.separator + "MiniStatement" + File.separator + "pdf"
        val filePath = File(downloadPath, exportFilePath)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val exportFile = File(filePath, fileName)
        exportedPath = exportFile.absolutePath
        exportedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                exportFile
            )
        } else {
            Uri.fromFile(exportFile)
        }

        // The URI is built from the path alone, so deleting an old file after computing it does
        // not invalidate it.
        if (exportFile.exists()) {
            exportFile.delete()
        }
        // Write failures propagate to doInBackground and produce false, while the finally block
        // still closes the PdfDocument.
        try {
            FileOutputStream(exportFile).use { pdfDocument.writeTo(it) }
        } finally {
            pdfDocument.close()
        }
    }

    fun exportStatement(response: TransactionHistoryResp?) {
        // With no response, the loading dialog is dismissed and a "no data" toast is shown without
        // starting any background work.
        if (response == null) {
            DialogManager.dismissLoading(supportFragmentManager)
            ToastUtils.show(getString(R.string.no_data), Toast.LENGTH_LONG)
            return
        }
        // Renders the statement off the main thread, then reports the result.
        val task = object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                val transactionDetails = response.transactionDetails
                try {
                    val layout = LayoutInflater.from(this@TransactionStatementActivity)
                        .inflate(R.layout.transaction_layout_transaction_history_shot, null)
                    fillShotHeader(layout, response)
                    val adapter = TransactionHistoryShotAdapter(transactionDetails)
                    // A missing recyclerView id makes !! throw; the catch below turns that into a
                    // false result.
                    layout.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
                        layoutManager = LinearLayoutManager(this@TransactionStatementActivity)
                        setAdapter(adapter)
                    }
                    // The PDF branch returns true unconditionally, so a PDF export fails only by
                    // throwing.
                    return if (exportType == ExportType.Image) {
                        saveViewAsImage(layout)
                    } else {
                        saveViewAsPdf(layout)
                        true
                    }
                } catch (e: Exception) {
                    Logger.log(TAG, "export: " + e.message)
                    return false
                }
            }

            override fun onSuccess(result: Boolean) {
                DialogManager.dismissLoading(this@TransactionStatementActivity)
                // Both checks are needed, because a true result alone does not prove a URI was
                // stored.
                if (result && exportedUri != null) {
                    val intent = Intent(
                        this@TransactionStatementActivity,
                        ExportSuccessActivity::class.java
                    )
                    intent.data = exportedUri
                    // For a PDF export, the subtitle gets the "pdf" string and exportedPath, such
                    // as the absolute path under Downloads. For an image, it gets the "image"
                    // string and the gallery string.
                    intent.putExtra(
                        "subTitle",
                        getString(
                            R.string.exported_s_successfully_you_can_view_it_in_the_s,
                            if (exportType == ExportType.Pdf) getString(R.string.pdf) else getString(R.string.image),
                            if (exportType == ExportType.Pdf) exportedPath else getString(
                                R.string.designstandard_gallery
                            ),
                        )
                    )
                    startActivity(intent)
                } else {
                    ToastUtils.show(getString(R.string.export_failed), Toast.LENGTH_LONG)
                }
            }
        }
        // Runs the task on ThreadUtils' cached pool with thread priority 5.
        ThreadUtils.executeByCached(task, 5)
    }

    fun fillShotHeader(layout: View, response: TransactionHistoryResp) {
        // The !! throws if no operator info is stored. Inside exportStatement, the catch turns
        // that into a false result and an "export failed" toast.
        val userInfo = AppConfig.getOperatorInfo()!!
        layout.findViewById<TextView>(R.id.tvOrganizationName)!!.text =
            formatLabelValue(getString(R.string.organization_name), userInfo.nickName)
        layout.findViewById<TextView>(R.id.tvShortCode)!!.text =
            formatLabelValue(getString(R.string.short_code), userInfo.shortCode)
        // For example, with no selected staff this shows the operator's own operatorCode. After
        // choosing a staff member whose staffCode is "S01", it shows "<operator code label>：S01".
        layout.findViewById<TextView>(R.id.tvOperatorCode)!!.text =
            formatLabelValue(
                getString(R.string.operator_code),
                (if (selectedStaff == null) userInfo.operatorCode else selectedStaff!!.staffCode)
            )
        layout.findViewById<TextView>(R.id.tvTransactionStartDate)!!.text =
            formatLabelValue(
                getString(R.string.transaction_start_date),
                DateFormatUtil.date2String("yyyy-MM-dd-HH:mm", startDate.time)
            )
        layout.findViewById<TextView>(R.id.tvTransactionEndDate)!!.text =
            formatLabelValue(
                getString(R.string.transaction_end_date),
                DateFormatUtil.date2String("yyyy-MM-dd-HH:mm", endDate.time)
            )
        // The count is the size of transactionDetails, which is the same list the snapshot adapter
        // shows.
        layout.findViewById<TextView>(R.id.tvNumberOfTransaction)!!.text =
            formatLabelValue(
                getString(R.string.number_of_transaction),
                response.transactionDetails.size.toString()
            )
        val currency = AppConfig.getCurrency()
        // Each total is the configured currency, a space and the raw response value, passed
        // through formatLabelValue.
        layout.findViewById<TextView>(R.id.tvTotalBalanceCredited)!!.text = formatLabelValue(
            getString(R.string.total_balance_credited),
            "$currency ${response.income}"
        )
        layout.findViewById<TextView>(R.id.tvTotalBalanceDebited)!!.text = formatLabelValue(
            getString(R.string.total_balance_debited),
            "$currency ${response.pay}"
        )
    }

    /**
     * Called when a format is picked in the export dialog. It dismisses that dialog and passes the
     * chosen exportType to the permission request through ExportAndPickListener.
     */
    override fun export(exportType: ExportType) {
        exportSelectDialog?.dismiss()

        PermissionRequester(this).request(
            ExportAndPickListener(this, exportType)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.transaction_activity_transaction_statement
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPageBackgroundDark)
        )
        ToolbarHelper.setToolbarTitle(
            this, getString(R.string.transaction_statement),
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        // Both inputs start with the default range, in the same pattern the exported header uses.
        binding.inputDate.editText.setText(DateFormatUtil.date2String("yyyy-MM-dd-HH:mm", startDate.time))
        binding.inputEndDate.editText.setText(DateFormatUtil.date2String("yyyy-MM-dd-HH:mm", endDate.time))
        binding.inputDate.editText.setOnClickListener(
            ClickDispatcher3(this, 14)
        )
        binding.inputEndDate.editText.setOnClickListener(
            ViewClickListener(
                this, 19
            )
        )

        binding.btnExport.setOnClickListener(
            SwitchClickListener(
                this, 19
            )
        )
        binding.searchLayout.container.setOnClickListener(
            ClickDispatcher(
                this, 13
            )
        )
        binding.searchLayout.clearButton.setOnClickListener(
            ClearOperatorClickListener(
                this, 12
            )
        )
        // Only merchants and agents can filter the statement by operator.
        if (TextUtils.equals(AppConfig.getOperatorInfo()?.role, "merchant") || TextUtils.equals(
                AppConfig.getOperatorInfo()?.role, "agent"
            )
        ) {
            binding.searchLayout.container.setVisibility(View.VISIBLE)
        }
        // Four view-model LiveData streams are observed with this activity as lifecycle owner, so
        // their callbacks stop when the activity is destroyed.
        viewModel.historyLiveData.observe(
            this, StateObserver(this, 8)
        )
        viewModel.exportLiveData.observe(
            this, DebugEngineLoader(this, 6)
        )
        viewModel.staffLiveData.observe(
            this, QrStatementObserver(
                1, TransactionClickListener(this)
            )
        )

        viewModel.recordLiveData.observe(
            this, FinanceResultObserver(this, 6)
        )
    }

    /**
     * The position is ignored and only the StaffBean is used. Storing it in selectedStaff changes
     * the operator code in the next export's header.
     */
    override fun onItemSelected(pos: Int, item: StaffBean) {
        val staff = item
        if (null != operatorSelectDialog) {
            operatorSelectDialog?.dismiss()
        }
        selectedStaff = staff
        binding.searchLayout.headImage.visibility = View.VISIBLE
        binding.searchLayout.clearButton.visibility = View.VISIBLE
        binding.searchLayout.operatorText.text = staff.staffName
        // The avatar is converted with Base64Mode.getPartnerMode before loading, and the default
        // operator icon serves as both placeholder and error image.
        val icon = Base64Mode.getPartnerMode(staff.avatar)
        ImageLoader.loadImage(
            icon,
            binding.searchLayout.headImage,
            com.huawei.ethiopia.transaction.R.mipmap.transaction_icon_default_operator,
            com.huawei.ethiopia.transaction.R.mipmap.transaction_icon_default_operator
        )
    }

    companion object {
        const val defaultCode = 0
        const val TAG = "TransactionStatementActivity"

        /**
         * Joins label and value with a full-width colon "：". For example, ("Short code", "123")
         * gives "Short code：123", while a null or empty value gives "Short code：" with nothing
         * after it.
         */
        fun formatLabelValue(label: String, value: String?): String =
            "$label：${if (TextUtils.isEmpty(value)) "" else value}"
    }
}
