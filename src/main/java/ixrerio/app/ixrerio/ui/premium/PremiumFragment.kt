/*
 * Shows the premium page. onCreateView inflates the layout without attaching it, then
 * onViewCreated wires the back button and fills the product list once the view exists.
 */
package ixrerio.app.ixrerio.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.adapter.ClickHandler
import billing.BillingService
import billing.ProductClickCallback
import ixrerio.app.ixrerio.R
import ui.adapter.ContentAdapter

/** The premium page: the products the store lists; tapping one starts its purchase. */
class PremiumFragment : Fragment() {

    /** The activity hosting this page (its back button steps back through it). */
    fun requireHostActivity(): FragmentActivity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back button clicks go to ClickHandler, given this fragment and kind 17.
        view.findViewById<View>(R.id.backButton).setOnClickListener(ClickHandler(this, 17))
        val list = view.findViewById<RecyclerView>(R.id.productList)
        // The layout manager is set first because a RecyclerView without one shows no rows.
        list.layoutManager = LinearLayoutManager(requireContext())
        // The products come from BillingService.queryProducts() each time the view is created, and
        // a tap on a row goes to ProductClickCallback bound to this fragment.
        list.adapter = ContentAdapter(BillingService.queryProducts(), ProductClickCallback(this))
    }
}
