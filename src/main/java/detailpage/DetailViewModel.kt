package detailpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ixrerio.app.ixrerio.model.anime.AnimeDetail

/** The detail screen's data: the full detail from anime/detail/{id}, null until loaded. */
class DetailViewModel : ViewModel() {
    @JvmField val detailLiveData = MutableLiveData<AnimeDetail?>()
}
