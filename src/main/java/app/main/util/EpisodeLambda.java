/*
 * Zero-argument callback that hands a captured episode, its anime detail and a follow-up callback
 * to MainViewModel.handleEpisode. The captured index selects a switch branch, and all three
 * branches make the same call with the same arguments.
 */
package app.main.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;

import kotlin.Unit;

public final class EpisodeLambda extends Lambda implements Function0 {
    /**
     * Branch selector set by the creator; every value, including those other than 0 and 1, reaches
     * the default branch's identical call.
     */
    public final int index;
    public final MainViewModel owner;
    public final AnimeDetail detail;
    public final Episode episode;
    public final Function0 callback;

    public EpisodeLambda(MainViewModel owner, AnimeDetail detail, Episode episode, Function0 callback, int index) {
        super(0);

        this.index = index;
        this.owner = owner;
        this.detail = detail;
        this.episode = episode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        MainViewModel mainViewModel = this.owner;
        Function0 function0 = this.callback;
        AnimeDetail animeDetail = this.detail;
        Episode episode = this.episode;
        // Whatever index is passed, handleEpisode receives the same owner, detail, episode and
        // callback, so the index does not change behaviour.
        switch (index) {
            case 0:
                MainViewModel.handleEpisode(mainViewModel, animeDetail, episode, function0);
                break;

            case 1:
                MainViewModel.handleEpisode(mainViewModel, animeDetail, episode, function0);
                break;

            default:
                MainViewModel.handleEpisode(mainViewModel, animeDetail, episode, function0);
                break;
        }
        // Returns Unit once handleEpisode returns, without waiting for anything it starts.
        return Unit.INSTANCE;
    }
}
