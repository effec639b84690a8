/*
 * Drives the app's screens under Robolectric and checks what each button or link starts. The first
 * test checks the timed start dialog, and another checks the interstitial that must show before
 * the prayer-times screen opens. Others check plain moves from screen to screen, and links that
 * open as view intents with a blue toolbar. screen() builds each activity, click() presses a view
 * found by its text, and next() or link() reads the next started intent. Each read takes that
 * intent from the shadow's queue, so a second read after only one start returns null.
 */
package com.rentavel

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JobsTest {

    // Chrome is not here: its Custom Tabs service cannot be bound, as on a phone without it.
    @Before
    fun noChrome() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    }

    /**
     * Matches views whose text contains the given text, ignoring case; single() fails the test on
     * zero or several matches, so each label must be unique on screen.
     */
    private fun click(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so dialogs and service bindings
     * made in those callbacks already exist.
     */
    private fun <T : Activity> screen(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get()

    /**
     * Compares the explicit component's class name; an intent with no component fails at the !!
     * instead.
     */
    private fun next(from: Activity, screen: Class<*>) =
        assertEquals(screen.name, shadowOf(from).nextStartedActivity.component!!.className)

    /**
     * A missing toolbar-colour extra reads as 0, which is not Color.BLUE, so the check fails.
     */
    private fun link(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Color.BLUE, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        return intent
    }

    @Test
    fun startShowsLoadingDialogForEightSeconds() {
        screen(MainActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing && dialog.isIndeterminate && !shadowOf(dialog).isCancelable)
        assertEquals("Loading...", shadowOf(dialog).title)
        assertEquals("Please wait.", shadowOf(dialog).message)
        // The dialog must still show after 7 s and be gone by 8.5 s, which brackets the
        // eight-second dismissal; idle() then runs whatever the wait posted to the main thread.
        Thread.sleep(7000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // java.util.Timer names its threads Timer-N, so any such timer must have ended once the
        // dialog is gone.
        assertTrue(Thread.getAllStackTraces().keys.none { it.name.startsWith("Timer-") })
    }

    @Test
    fun prayerTimesButtonShowsLoadedInterstitialFirstThenGoesStraightOn() {
        val main = screen(MainActivity::class.java)
        // Setup must load the ad, and showing it clears the loaded flag.
        assertTrue(main.mInterstitialAd.isLoaded())
        click(main, "Prayer times")
        assertFalse(main.mInterstitialAd.isLoaded())
        next(main, MainActivity2::class.java)
        // A null read means the click started exactly one screen, not a second one from the close
        // callback.
        assertNull(shadowOf(main).nextStartedActivity)
        // With no ad loaded, the second click must start the screen directly.
        click(main, "Prayer times")
        next(main, MainActivity2::class.java)
    }

    @Test
    fun aboutButtonOpensAbout() {
        val main = screen(MainActivity::class.java)
        click(main, "About")
        next(main, about::class.java)
    }

    @Test
    fun aboutCreditsOpenTheirPages() {
        val about = screen(about::class.java)
        click(about, "Icons by Freepik")
        assertEquals("https://www.flaticon.com/authors/freepik", link(about).dataString)
        click(about, "Flaticon")
        assertEquals("https://www.flaticon.com/", link(about).dataString)
    }

    @Test
    fun prayerTimesLinkOpensWithTitle() {
        val times = screen(MainActivity2::class.java)
        click(times, "namazvakitleri.de")
        val intent = link(times)
        assertEquals("https://www.namazvakitleri.de/", intent.dataString)
        // A missing title-visibility extra reads as 0, which is not SHOW_PAGE_TITLE.
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0))
    }

    @Test
    fun linkScreensUnbindCustomTabsWhenLeft() {
        val host = shadowOf(RuntimeEnvironment.getApplication())
        host.setUnbindServiceCallsOnServiceDisconnected(false) // as Android: an unbind is no disconnect
        Robolectric.buildActivity(MainActivity2::class.java).setup().destroy()
        Robolectric.buildActivity(about::class.java).setup().destroy()
        // One unbind for each of the two link screens; a screen that never bound, or that unbound
        // twice, changes this count.
        assertEquals(2, host.unboundServiceConnections.size)
    }

    @Test
    fun kosovoButtonOpensAb() {
        val times = screen(MainActivity2::class.java)
        click(times, "Kosovo")
        next(times, ab::class.java)
    }

    @Test
    fun abShowsWithItsBanner() {
        val abScreen = screen(ab::class.java)
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(abScreen.findViewById<View>(R.id.adView).isShown)
    }
}
