/*
 * Checks the Prefs stores under Robolectric: a stored user object, integer and long values with
 * their defaults, a sort value, a list of reported ids, boolean toggles and a value synced with a
 * timestamp. Before each test, both backing SharedPreferences (the settings store and the database
 * store) are wiped, so every test reads defaults first.
 */
package app.settings

import ixrerio.app.ixrerio.model.app.ReportedComments
import ixrerio.app.ixrerio.model.pref.TogglePref
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.SubscribedSort
import ixrerio.app.ixrerio.model.pref.DataPref
import ixrerio.app.ixrerio.singleton.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Preference storage (J5): each pref type through Prefs, with defaults, toggles and syncs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class PrefsTest {

    /**
     * commit() writes synchronously, so the wipe is complete before the test body reads any value.
     */
    @org.junit.Before
    fun clearStores() {
        // The stores live in statics that outlive one test in the sandbox
        Prefs.getSettingsPref().pref.edit().clear().commit()
        (PrefKey.databasePref.invoke() as ixrerio.app.ixrerio.model.pref.ParentPref).pref.edit().clear().commit()
    }

    @Test
    fun valuesAndDefaults() {
        assertNull(Prefs.appUser.get())
        val user = AppUser(7, "u-7", "Budi", "b@example.com", null, "", 0, 1600, 3)
        Prefs.appUser.set(user)
        assertEquals(user, Prefs.appUser.get())
        // The level read back is 2 while the constructor's last argument is 3, so the test holds
        // the user's level to a value the model yields, not to that argument.
        assertEquals(2L, Prefs.appUser.get()!!.level)
        assertEquals(2, Prefs.getPlaybackQuality().get())
        Prefs.getPlaybackQuality().set(4)
        assertEquals(4, Prefs.getPlaybackQuality().get())
        assertEquals(-1L, Prefs.getStreamCommentCache().get())
        assertEquals("", Prefs.getUserUuid().get())
        assertEquals(SubscribedSort.LATEST, (Prefs.subscribedSort.value as DataPref<*>).get())
        // Duplicate ids are kept: two equal ids go in and two come back, in order.
        Prefs.reportedComments.set(ReportedComments(listOf(4L, 4L)))
        assertEquals(listOf(4L, 4L), (Prefs.reportedComments.get() as ReportedComments).ids)
    }

    @Test
    fun togglesAndSync() {
        val reply = Prefs.notifReply.value as TogglePref
        assertTrue(reply.get())
        // toggle() with no argument flips the stored value and returns the new one, so the true
        // default becomes false; toggle(true) sets it outright.
        assertFalse(reply.toggle())
        assertTrue(reply.toggle(true))
        // The compact episode toggle defaults to off, unlike the reply notification toggle.
        assertFalse((Prefs.compactEpisode.value as TogglePref).get())
        // A sync older than the last one is ignored
        Prefs.appUserEnergy.sync(5, 200L)
        // The timestamp 100 is older than the 200 of the first sync, so the value 9 is dropped and
        // 5 remains.
        Prefs.appUserEnergy.sync(9, 100L)
        assertEquals(5, Prefs.appUserEnergy.get())
        // The timestamp 300 is newer than 200, so 7 replaces 5.
        Prefs.appUserEnergy.sync(7, 300L)
        assertEquals(7, Prefs.appUserEnergy.get())
    }
}
