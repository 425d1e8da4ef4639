/*
 * Supplies configuration values for the app. a() reads one value, which kind selects. c() builds a
 * settings object from a JSON payload and uses defaults for fields that are missing.
 * fetchInstallationId awaits a token and then an id, and replaces each failure with an empty
 * string. The companion holds index-range checks, and b(), d() and e() do no work.
 */
package app.items

import android.util.Log
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.ca_2
import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject

class SettingsProvider(@JvmField var kind: Int): FlagSource, u7.c_2, z7.c_2 {

    // Kinds outside 13..29 fall back to 12; the second argument is ignored.
    constructor(kind: Int, unused: Int) : this(if (kind in 13..29) kind else 12)

    /**
     * With kind 6, a() takes its else branch.
     */
    constructor() : this(6)

    /**
     * The argument is ignored, and kind 7 also takes the else branch of a().
     */
    constructor(unused: Any?) : this(7)

    override fun b() {
    }

    override fun d(): String? {
        return null
    }

    companion object {
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes are 0 to size-1, so for size 3 index 3 throws, and for size 0
            // every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes may equal size, which points just past the end, so for size 3 index
            // 3 passes and only 0 passes for size 0.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
    }

    /**
     * Only kinds 0 to 4 have their own branch; any other kind, including 6, 7, 12 and 13..29,
     * reads the Long value in the else branch.
     */
    override fun a(): Any =
        when (kind) {
            0 -> {
                ca_2.z.get() as ea_2
                ea_2.a.a() as Boolean
            }
            1 -> {
                a8_2.z.get() as c8_2
                (c8_2.S.a() as Long).toInt()
            }
            2 -> {
                ca_2.z.get() as ea_2
                ea_2.b.a() as Boolean
            }
            3 -> {
                ca_2.z.get() as ea_2
                ea_2.h.a() as Boolean
            }
            4 -> {
                s8_2.z.get() as u8_2
                u8_2.b.a() as Boolean
            }
            else -> {
                a8_2.z.get() as c8_2
                (c8_2.J.a() as Long).toInt()
            }
        }

    override fun e(key: String, value: Long) {}

    @Throws(JSONException::class)
    override fun c(source: TimeSource, json: JSONObject): z7.a_2 {
        // Each optInt or optDouble returns its default when the key is absent, so an empty object
        // still yields a 3600-second cache and a rate of 10.0.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a "session" object, an empty JSONObject gives the default of 8 events; the
        // second argument is always 4.
        val sessionData = if (json.has("session")) {
            json.getJSONObject("session").run { i0.r_2(optInt("max_custom_exception_events", 8), 4)}
        } else
            i0.r_2(JSONObject().run {optInt("max_custom_exception_events", 8) }, 4)

        // Unlike the other keys, "features" is read with getJSONObject, so a payload without it
        // throws JSONException.
        val featureFlagData = json.getJSONObject("features").run {o1.j_2(
                optBoolean("collect_reports", true),
                optBoolean("collect_anrs", false),
                optBoolean("collect_build_ids", false)) }

        // An explicit "expires_at" is taken as an absolute time; otherwise expiry is now plus
        // cacheDuration seconds, so the default 3600 gives 3,600,000 ms ahead.
        val expiresAtMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            source.javaClass
            System.currentTimeMillis() + (cacheDuration * 1000L)
        }

        return z7.a_2(
            expiresAtMillis,
            sessionData,
            featureFlagData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepSeconds)
    }

    /**
     * The token is awaited before the id, each failure is only logged, and a result is returned
     * even when both values stay empty.
     */
    suspend fun fetchInstallationId(installations: m8.d_2): l9.s_2 {
        val k = "InstallationId"
        var token = ""
        try {
            token = (installations as m8.c_2).d().await().a
        } catch (e: Exception) {
            Log.w(k, "Error getting authentication token.", e)
        }
        var id = ""
        try {
            id = (installations as m8.c_2).c().await()
        } catch (e: Exception) {
            Log.w(k, "Error getting Firebase installation id .", e)
        }

        return l9.s_2(id, token)
    }
}
