/*
 * Collects a six-digit PIN through a custom keyboard and passes it to the host activity's
 * submitPayment once entry is complete. FLAG_SECURE is added in onCreate and cleared in onDestroy,
 * so the window stays secure for the fragment's whole life, and onPause wipes any partly typed
 * PIN.
 */
package com.huawei.ethiopia.offince.fuel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.payment.checkout.R
import com.huawei.payment.checkout.databinding.FragmentInputPinBinding

class FuelPaymentInputPinFragment : Fragment() {
    lateinit var binding: FragmentInputPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate; requireActivity already works because the fragment is
        // attached at this point.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_pin, container, false)
        return binding.root
    }

    override fun onDestroy() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.pinInput.setText("") // 清空输入结果
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinInput.setMaxCount(6)
        // The cast requires the host to be FuelPaymentConfirmActivity and throws under any other
        // activity.
        binding.pinInput.setOnCompleteListener { (requireActivity() as FuelPaymentConfirmActivity)
                .submitPayment(binding.pinInput.text.toString())}
        binding.ivClose.setOnClickListener {
            // Pops back up the navigation graph without submitting anything.
            Navigation.findNavController(it).navigateUp()
        }

        // Binds the in-app keyboard to pinInput, so digits reach the field from that keyboard.
        binding.keyboardView.bindEditText(requireActivity(), binding.pinInput)
    }
}
