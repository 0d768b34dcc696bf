package ixrerio.app.ixrerio.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.profile.adapter.ProfileFeedAdapter
import app.settings.Prefs
import app.ui.callbacks.SwitchLambda
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentProfileBinding
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.ui.main.MainActivity
import kotlin.reflect.KProperty

/**
 * A user's profile page (argument user_id; without it, the signed-in user's): figures, badge and
 * the comment / history feed. SwitchLambda's profile branch renders each state of the profile.
 */
class ProfileFragment : Fragment() {

    private var binding: FragmentProfileBinding? = null

    fun getBinding(): FragmentProfileBinding = binding!!

    fun getViewModel(): ProfileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        binding = profileBinding
        return profileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A guest (no stored uuid, as after logout) is sent to the intro as Home sends guests.
        if (Prefs.getUserUuid().get().isBlank()) {
            NavHostFragment.findNavController(this).navigate(R.id.nav_guest, null,
                NavOptions.Builder().setPopUpTo(R.id.nav_guest, true).build())
            return
        }
        val own = (Prefs.appUser.get() as AppUser?)?.id ?: 0L
        val userId = arguments?.getLong("user_id", own) ?: own
        // A comment from the feed opens its thread sheet over the page.
        val adapter = ProfileFeedAdapter { comment -> (requireActivity() as MainActivity).showCommentSheet(comment, false) }
        val pager = getBinding().contentPager
        pager.adapter = adapter
        TabLayoutMediator(getBinding().tabs, pager) { tab, position ->
            tab.text = ProfileFeedAdapter.TAB_LABELS[position]
        }.attach()
        val viewModel = getViewModel()
        viewModel.profile.observe(viewLifecycleOwner, Observer { SwitchLambda(this, PROFILE_RENDER, adapter).invoke(it) })
        viewModel.load(userId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** SwitchLambda's kind for the profile render (its default branch). */
        const val PROFILE_RENDER = 8

        /** The page's delegated properties (none: the binding is held directly). */
        @JvmField val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
