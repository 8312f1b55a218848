/*
 * Runs one of four actions on target, chosen by kind when the object is built. Kind 0 passes
 * target to MaBaseActivity.runDownloadFwkFail and kind 1 passes it to
 * RatingReportCallback.notifyFailure. Kind 2 has a LoanContractsFragment's viewModel query
 * contracts with that fragment's own queryType and isFirstLoad. Any other value opens the
 * check-stand screen of a FuelPaymentConfirmActivity.
 */
package com.huawei.astp.macle.ui

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.astp.garsarex.ui.RatingReportCallback

/**
 * target must match kind, or the cast throws ClassCastException.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            MaBaseActivity.runDownloadFwkFail(target as MaBaseActivity)
        } else if (kind == 1) {
            RatingReportCallback.notifyFailure(target as RatingActivity)
        }else if (kind == 2) {
            (target as LoanContractsFragment).viewModel.queryContracts(target.queryType,target.isFirstLoad)
        }else{
            val  activity = target as FuelPaymentConfirmActivity
            // If no NavHostFragment sits at R.id.checkStand, nothing happens. Otherwise
            // navController is stored on the activity before navigating, and fuelType travels in
            // the bundle.
            val navHostFragment: NavHostFragment? = activity.supportFragmentManager
                .findFragmentById(R.id.checkStand) as NavHostFragment?
            if (navHostFragment != null) {
                activity.navController = navHostFragment.navController
                val bundle = Bundle()
                bundle.putSerializable("fuelType", activity.fuelType)
                activity.navController.navigate(R.id.action_open_checkStandFragment, bundle)
            }
        }
    }
}
