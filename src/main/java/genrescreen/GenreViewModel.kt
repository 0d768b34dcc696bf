package genrescreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.BrowseSort
import kotlinx.coroutines.Job

/** Genre screen state: the running load, the chosen sort (RELEVANT is not offered) and the titles. */
class GenreViewModel : ViewModel() {
    @JvmField var loadJob: Job? = null
    @JvmField var browseSort: BrowseSort = BrowseSort.LATEST
    @JvmField val results = MutableLiveData<List<Poster>>()
}
