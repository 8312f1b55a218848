/*
 * Shows a fuel payment summary taken from the host activity's subsidy response, optionally loads
 * fuel coupons, and starts payment verification by PIN or biometrics. onViewCreated reads the
 * host's queryHasSubsidyResp and the "fuelType" argument, decides whether the coupon row is shown,
 * and starts a coupon request whose result comes back through checkStandViewModel.fuelCoupon.
 * About 50 ms later it asks the view model whether a PIN exists. The view model's hasPin and
 * fuelType values drive both the verify-method label and the branch taken by the pay button. The
 * chosen coupon is written to the host activity's coupon field.
 */
package com.huawei.ethiopia.offince.fuel.fragment

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.baselibs2.http.response.CouponBean
import com.huawei.common.display.DisplayAdapter
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceFragmentFuelPaymentConfirmBinding
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.payment.checkout.repository.CheckStandRepository
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel
import coupon.FuelCouponCallback
import app.mvvm.ui.Resource
import app.route.Router
import toast.ToastUtils2

class FuelPaymentConfirmFragment : Fragment() {
    private lateinit var binding: OffinceFragmentFuelPaymentConfirmBinding
    /**
     * Copied from the host activity in onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var queryHasSubsidyResp: QueryHasSubsidyResp
    private lateinit var fuelType: FuelType
    /**
     * The last coupon picked in the dialog, used to preselect the dialog's choice; it stays null
     * until the user picks one.
     */
    private var selectedCoupon: CouponBean? = null

    /**
     * Filled only from a successful fuelCoupon result; while it is null or empty, autoSelectCoupon
     * returns without showing a dialog.
     */
    var couponList: List<CouponBean>? = null

    /**
     * Scoped to this fragment by viewModels(), so the hasPin and fuelType values read here belong
     * to this fragment instance.
     */
    private val checkStandViewModel: CheckStandViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.offince_fragment_fuel_payment_confirm, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnPay.setOnClickListener { confirmPayment(it) }
        // Switches between PIN and biometric verification
        binding.tvVerifyMethod.setOnClickListener {
            // Reads with !!, so hasPin must already hold a value; the hasPin observer below then
            // relabels the switch.
            checkStandViewModel.hasPin.value = !checkStandViewModel.hasPin.value!!
        }
        binding.tvOriginAmountUnit.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Each observer reads the other LiveData with !!, so whichever fires first needs the other
        // one already set.
        checkStandViewModel.fuelType.observe(viewLifecycleOwner) {
            updateBiometricHint(it, checkStandViewModel.hasPin.value!!)
        }
        checkStandViewModel.hasPin.observe(viewLifecycleOwner) {
            updateBiometricHint(checkStandViewModel.fuelType.value!!, it)
        }

        queryHasSubsidyResp = (requireActivity() as FuelPaymentConfirmActivity).queryHasSubsidyResp
        // A missing argument yields null, and the cast to the non-null FuelType then throws.
        fuelType = arguments?.getSerializable("fuelType") as FuelType

        // Example: FUEL_BARREL with an empty plate number gives false, so the coupon row is hidden
        // and no coupon request is sent.
        val visibilityPlateFuel: Boolean = when (fuelType) {
            FuelType.WITHOUT_SUBSIDY, FuelType.FUEL_COUPON -> {
                true
            }
            FuelType.FUEL_BARREL -> {
                // 桶装燃油显示,还需要有车牌号
                !TextUtils.isEmpty(queryHasSubsidyResp.plateNumber)
            }
            else -> {
                false
            }
        }
        if (!visibilityPlateFuel){
            binding.clFuelCoupon.visibility = View.GONE
        }
        binding.clFuelCoupon.setOnClickListener { autoSelectCoupon(it) }
        checkStandViewModel.fuelCoupon.observe(viewLifecycleOwner) {
            if (it != null) {
                // The loading dialog is dismissed on every non-loading state, both error and
                // success.
                if (it.isLoading) {
                    DialogManager.showLoading(requireActivity())
                } else {
                    DialogManager.dismissLoading(requireActivity())
                }

                if (it.isError) {
                    ToastUtils2.show(it.errorMessage, Toast.LENGTH_LONG)
                }
                if (it.isSuccess) {
                    // A null payload leaves couponList null, which hides the row just like an
                    // empty list.
                    couponList = it.data?.fuelCouponList
                    // Without any coupon there is nothing to choose from
                    if (couponList == null || couponList!!.isEmpty()) {
                        binding.clFuelCoupon.visibility = View.GONE
                    }
                }
            }
        }

        binding.rvRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.tvTitle.text = queryHasSubsidyResp.subTitle
        binding.tvAmount.text = queryHasSubsidyResp.actualAmountDisplay
        binding.tvAmountUnit.text = queryHasSubsidyResp.unit

        val detailAdapter = DisplayAdapter()
        binding.rvRecyclerView.adapter = detailAdapter
        detailAdapter.setNewData(queryHasSubsidyResp.displayItems.toMutableList())

        if (visibilityPlateFuel) {
            val mobileNumber = queryHasSubsidyResp.mobileNumber
            val plateNumber = queryHasSubsidyResp.plateNumber
            val amount = queryHasSubsidyResp.amount
            val businessType = fuelType.businessType
            // Loading is posted before the request is sent, so the spinner is showing before the
            // callback can post a result.
            checkStandViewModel.fuelCoupon.value = Resource.loading(null)
            CheckStandRepository(mobileNumber, plateNumber, amount, businessType)
                .sendRequest(FuelCouponCallback(checkStandViewModel))
        }
        // Posted through the scroll view with a 50 ms delay, so the PIN check runs after this
        // method has returned.
        binding.svContent.postDelayed({
            checkStandViewModel.checkPinExist()
        }, 50)
    }

    /**
     * With a PIN it navigates to the PIN screen; otherwise view-model fuelType 2 uses
     * verifyIdentity and any other value uses authenticate. This is the view model's Int, not the
     * FuelType argument.
     */
    fun confirmPayment(view: View) {
        if (checkStandViewModel.hasPin.value!!) {
            Navigation.findNavController(view).navigate(R.id.action_open_inputPinFragment)
        } else {
            if (checkStandViewModel.fuelType.value == 2) {
                Router.getProvider(BiometricService::class.java)
                    .verifyIdentity(requireActivity(), BiometricVerifyCallback(this))
            } else {
                Router.getProvider(BiometricService::class.java)
                    .authenticate(requireActivity(), BiometricAuthCallback(this))
            }
        }
    }

    // 0 hides the hint; 2 is fingerprint, any other type face ID
    private fun updateBiometricHint(fuelType: Int, hasPin: Boolean) {
        binding.tvVerifyMethod.visibility = if (fuelType == 0)
            View.GONE else View.VISIBLE

        // With a PIN the label offers the biometric switch, without one it offers PIN; for example
        // hasPin true with type 2 shows the fingerprint text.
        if (hasPin) {
            binding.tvVerifyMethod.text = this.getString(if (fuelType == 2)
                R.string.checkout_fingerprint else R.string.login_use_face_id)
        } else {
            binding.tvVerifyMethod.text = this.getString(R.string.baselib_use_pin)
        }
    }

    private fun autoSelectCoupon(view: View) {
        if (couponList.isNullOrEmpty()) {
            return
        }

        // Labels are trimmed to the coupon count: one coupon shows only "Max Value", and with
        // three coupons the third can never be chosen.
        val groups = arrayOf("Max Value", "95% Value").take(couponList!!.size).toTypedArray()
        var index = 0
        // Index 1 is preselected when the selection equals the second coupon. With nothing
        // chosen, index 0 is preselected.
        if (selectedCoupon != null && selectedCoupon == couponList?.getOrNull(1)) {
            index = 1
        }
        AlertDialog.Builder(this.activity)
            .setTitle("Select Coupon amount")
            .setSingleChoiceItems(groups, index) { dialog, which ->
                selectedCoupon = if (which == 0) couponList?.getOrNull(0) else couponList?.getOrNull(1)
                // The host's submitPayment sends the coupon it holds
                (requireActivity() as FuelPaymentConfirmActivity).coupon = selectedCoupon
                dialog.dismiss()
            }
            .create().show()
    }
}
