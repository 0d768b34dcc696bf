/*
 * Takes a newly chosen playback quality index, saves it to preferences and refreshes the quality
 * label on the settings screen.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.settings.Prefs;

import ixrerio.app.ixrerio.model.anime.StreamQuality;

public final class StreamQualityChangeHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public StreamQualityChangeHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any Number is accepted and truncated to int; saving comes before the label update, so
        // the tag shown matches the stored value.
        int quality = ((Number) arg).intValue();
        Prefs.getPlaybackQuality().set(quality);
        this.fragment.getBinding().streamQualityText.setText(StreamQuality.Companion.findByIndex(quality).getTag());
        return Unit.INSTANCE;
    }
}
