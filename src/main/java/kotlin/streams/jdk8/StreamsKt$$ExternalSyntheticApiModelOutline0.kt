/*
 * Gathers one-line static forwarders. Each passes its arguments unchanged to one Android or cache
 * call on the receiver given as its first parameter, and returns that call's result. All overloads
 * share the name m and differ only by receiver type, so the caller's argument types pick the
 * target. No state is kept between calls.
 */
package kotlin.streams.jdk8

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter

import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

import ru.melvator.topfmrussia.AlarmActivity
import ru.melvator.topfmrussia.AlarmNoInternetActivity
import ru.melvator.topfmrussia.AlarmNoInternetPlayService
import ru.melvator.topfmrussia.EqualizerActivity
import ru.melvator.topfmrussia.PlayerService
import ru.melvator.topfmrussia.RadioActivity
import ru.melvator.topfmrussia.RadioListActivity
import ru.melvator.topfmrussia.RandomActivity
import ru.melvator.topfmrussia.SettingsActivity

object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
	@JvmStatic
	fun m(
		alarmActivity: AlarmActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		// Uses the flags overload of registerReceiver. The returned Intent is the sticky broadcast
		// that matches the filter, or null; the other activity forwarders below repeat this
		// exactly.
		return alarmActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(classValue: `ClassValueCtorCache$cache$1`, type: Class<*>): Any? {
		// Returns the entry that the given cache object holds for type, unchanged.
		return classValue.get(type)
	}

	@JvmStatic
	fun m(service: AlarmNoInternetPlayService, type: Class<*>): Any? {
		// Looking up by class returns the matching system service, or null when the class names
		// none.
		return service.getSystemService(type)
	}

	@JvmStatic
	fun m(service: PlayerService, type: Class<*>): Any? {
		return service.getSystemService(type)
	}

	@JvmStatic
	fun m(
		alarmNoInternetActivity: AlarmNoInternetActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return alarmNoInternetActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(
		equalizerActivity: EqualizerActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return equalizerActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(
		radioActivity: RadioActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return radioActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(
		radioListActivity: RadioListActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return radioListActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(
		randomActivity: RandomActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return randomActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(
		settingsActivity: SettingsActivity,
		broadcastReceiver: BroadcastReceiver?,
		intentFilter: IntentFilter?,
		flags: Int
	): Intent? {
		return settingsActivity.registerReceiver(broadcastReceiver, intentFilter, flags)
	}

	@JvmStatic
	fun m(radioActivity: RadioActivity, b: Boolean) {
		radioActivity.setShowWhenLocked(b)
	}

	/**
	 * Named m$1 because its parameter types match the m above, and an overload cannot repeat a
	 * signature.
	 */
	@JvmStatic
	fun `m$1`(radioActivity: RadioActivity, b: Boolean) {
		radioActivity.setTurnScreenOn(b)
	}

	@JvmStatic
	fun m(service: PlayerService, intent: Intent?): ComponentName? {
		// Yields the started service's ComponentName, or null when no such service exists.
		return service.startForegroundService(intent)
	}

	@JvmStatic
	fun m(playService: PlayerService, i: Int) {
		// The int goes straight to stopForeground as its flags, which choose how the notification
		// is handled.
		playService.stopForeground(i)
	}
}
