package app.history

import adapter.ViewClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.ui.HistoryAdapter
import app.main.util.MainViewModel
import databinding.FragmentHistoryBinding
import ixrerio.app.ixrerio.model.user.PanelHistory
import kotlinx.coroutines.launch

/**
 * Home page three: the watch history from user/histories/, grouped under sticky day headers and
 * title headers. Scrolling to the end loads the next page, coming back to the tab refreshes, a long
 * press selects entries, and the selection can be cancelled or deleted.
 */
class HistoryFragment : Fragment() {
    private var _binding: FragmentHistoryBinding? = null
    val binding: FragmentHistoryBinding
        get() = _binding!!

    /** The binding while the view exists, else null. */
    val currentBinding: FragmentHistoryBinding?
        get() = _binding

    private val historyViewModel: HistoryViewModel by lazy { ViewModelProvider(this).get(HistoryViewModel::class.java) }
    val controller: Lazy<MainViewModel> = lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    private var loaded = false

    fun getViewModel(): HistoryViewModel = historyViewModel

    fun requireBinding(): FragmentHistoryBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selectionRenderer = HistoryListRenderer(this, 0)
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = HistoryAdapter(selectionRenderer)
        selectionRenderer.invoke(emptyList<PanelHistory>())
        binding.historiesEmpty.visibility = View.GONE
        val listRenderer = HistoryListRenderer(this, 1)
        historyViewModel.resultLiveData.observe(viewLifecycleOwner) { listRenderer.invoke(it) }
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val adapter = recyclerView.adapter ?: return
                if (!historyViewModel.endReached && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewLifecycleOwner.lifecycleScope.launch { historyLoadMore() }
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch { historyLoadFirstPage() }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the tab reloads from the first page.
        if (loaded && _binding != null) {
            viewLifecycleOwner.lifecycleScope.launch { historyReload() }
        }
        loaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Cancels the selection (the same as ClickHandler 15 and MainActivity's back press). */
    fun clearSelection() {
        (binding.historyList.adapter as HistoryAdapter).clearSelection()
    }

    /** Asks to confirm deleting [selected] (ViewClickListener 14). */
    fun confirmDelete(selected: List<PanelHistory>) {
        ViewClickListener(this, 14, selected).onClick(binding.historyList)
    }

    /** Run once the confirmed delete is done on the server: closes the dialog, drops the selection. */
    fun onHistoriesDeleted(dialog: Dialog?) {
        dialog?.dismiss()
        if (_binding != null) {
            val adapter = binding.historyList.adapter as HistoryAdapter
            adapter.selectedItems.clear()
            adapter.onSelectionChanged.invoke(adapter.selectedItems)
        }
    }

    /** The confirmed delete of [selected] (ActionLambda 7). */
    fun deleteSelected(selected: List<PanelHistory>, dialog: Dialog?) {
        lifecycleScope.launch { historyDeleteSelected(selected, dialog) }
    }
}
