package introscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Intro screen state: whether a sign-in is being registered with the server. */
class IntroViewModel : ViewModel() {
    @JvmField val signingIn = MutableLiveData(false)
}
