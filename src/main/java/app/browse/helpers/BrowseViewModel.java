/*
 * Holds browse search state in a ViewModel: the running search job, the chosen sort (RELEVANT by
 * default) and the results. data is the same LiveData object as mutableResults.
 */
package app.browse.helpers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import java.util.List;

import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.BrowseSort;

public final class BrowseViewModel extends ViewModel {
    public Job searchJob;
    public final MutableLiveData<List<Poster>> mutableResults = new MutableLiveData<>();
    public BrowseSort sortMethod = BrowseSort.RELEVANT;
    public final MutableLiveData<List<Poster>> data = mutableResults;
}
