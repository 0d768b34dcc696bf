package billing

import M2.DataRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.util.MainViewModel
import toasts.ToastUtils

/**
 * A tap on a premium product: the store's purchase flow runs, and a completed purchase goes to
 * MainViewModel.status, where MainActivity hands it to the server. An unpaid end grants
 * nothing.
 */
class ProductClickCallback(private val fragment: Fragment) : (DataRequest) -> Unit {

    override fun invoke(product: DataRequest) {
        BillingService.launchPurchase(product) { purchase ->
            if (purchase == null) {
                ToastUtils.show("Pembelian tidak selesai", -1)
            } else {
                ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java).status.value = purchase
            }
        }
    }
}
