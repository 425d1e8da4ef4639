/*
 * Holds an integer mode, set by one of four constructors, that decides which value a() reads and
 * which branch l() takes. Several other interface overrides return fixed values or do nothing. The
 * open no-op hooks and pass-through wrappers are for subclasses to override. o() and k() write
 * result codes and a diagnostic to the ProfileInstaller log tag. The companion holds static
 * helpers for navigation: checking that a NavType stays consistent, building NavBackStackEntry
 * objects, and rebuilding a SavedStateHandle from bundles.
 */
package app.common

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.ia_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.android.gms.internal.measurement.la_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.ua_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.w9_2
import com.google.android.gms.internal.measurement.wa_2
import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.y9_2
import com.google.android.gms.internal.measurement.z8_2

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider

import com.airbnb.lottie.value.Keyframe

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import app.items.FlagSource

open class FeatureModeHolder(@JvmField var mode: Int) : MenuPresenter.Callback, l3.c_2, x3.b_2, k5.c_2, FlagSource {

    // Only the listed modes are kept; any other mode falls back to 2.
    constructor(mode: Int, result: Int) : this(
        when(mode) {
            // Example: (9, anything) keeps mode 9, while (3, anything) or (28, anything) becomes
            // mode 2.
            5,9,10,14,15,16,17,18,19,21 -> mode
            else -> 2
        }
    )

    // The counts are read but not stored; getInt fails on a missing key.
    @Throws(JSONException::class)
    constructor (json: JSONObject) : this(23) {
        // optInt tolerates a missing subsequentCommitmentPaymentsCount. Whatever the counts are,
        // the object gets mode 23.
        json.getInt("commitmentPaymentsCount")
        json.optInt("subsequentCommitmentPaymentsCount")
    }

    /**
     * Mode 22 makes a() take its t9_2 branch and makes l() take its non-26 path.
     */
    constructor (): this(22)

    // Each mode reads one flag; the supplier's value is only type-checked.
    override fun a(): Any = when (mode) {
        0 -> {
            m8_2.z.get() as o8_2
            o8_2.a.a() as Boolean
        }
        1 -> {
            va_2.z.get() as xa_2
            xa_2.a.a() as Boolean
        }
        2 -> {
            va_2.z.get() as xa_2
            xa_2.b.a() as Boolean
        }
        // Modes 3, 4, 10 and 14 narrow the Long with toInt, which keeps only the low 32 bits; for
        // example, 4294967297L becomes 1.
        3 -> {
            a8_2.z.get() as c8_2
            (c8_2.P.a() as Long).toInt()
        }
        4 -> {
            a8_2.z.get() as c8_2
            (c8_2.L.a() as Long).toInt()
        }
        5 -> {
            a8_2.z.get() as c8_2
            c8_2.W.a() as Long
        }
        6 -> {
            b8_2.z.get() as d8_2
            d8_2.a.a() as Boolean
        }
        7 -> {
            a8_2.z.get() as c8_2
            c8_2.s.a() as Long
        }
        8 -> {
            a8_2.z.get() as c8_2
            c8_2.r.a() as Long
        }
        9 -> {
            y8_2.z.get() as a9_2
            a9_2.a.a() as Boolean
        }
        10 -> {
            a8_2.z.get() as c8_2
            (c8_2.T.a() as Long).toInt()
        }
        11 -> {
            a8_2.z.get() as c8_2
            c8_2.x.a() as Long
        }
        12 -> {
            w9_2.z.get() as y9_2
            y9_2.a.a() as Boolean
        }
        13 -> {
            w9_2.z.get() as y9_2
            y9_2.b.a() as Double
        }
        14 -> {
            a8_2.z.get() as c8_2
            (c8_2.n.a() as Long).toInt()
        }
        15 -> {
            a8_2.z.get() as c8_2
            c8_2.E.a() as Long
        }
        16 -> {
            a8_2.z.get() as c8_2
            c8_2.F.a() as Long
        }
        // Modes 17 to 20 return Strings; a value of any other type makes the cast throw
        // ClassCastException.
        17 -> {
            a8_2.z.get() as c8_2
            c8_2.A.a() as String
        }
        18 -> {
            a8_2.z.get() as c8_2
            c8_2.B.a() as String
        }
        19 -> {
            a8_2.z.get() as c8_2
            c8_2.i.a() as String
        }
        20 -> {
            a8_2.z.get() as c8_2
            c8_2.C.a() as String
        }
        21 -> {
            z8_2.z.get() as b9_2
            b9_2.c.a() as Boolean
        }
        22 -> {
            r9_2.z.get() as t9_2
            t9_2.a.a() as Boolean
        }
        23 -> {
            t8_2.z.get() as v8_2
            v8_2.a.a() as Boolean
        }
        24 -> {
            t8_2.z.get() as v8_2
            v8_2.b.a() as Boolean
        }
        25 -> {
            ua_2.z.get() as wa_2
            wa_2.b.a() as Boolean
        }
        26 -> {
            ua_2.z.get() as wa_2
            wa_2.a.a() as Boolean
        }
        27 -> {
            ja_2.z.get() as la_2
            la_2.a.a() as Boolean
        }
        28 -> {
            h8_2.z.get() as j8_2
            j8_2.a.a() as Boolean
        }
        else -> {
            // Any mode not matched above, including negative values and values above 28, reads
            // this branch.
            ia_2.z.get() as ka_2
            ka_2.a.a() as Boolean
        }
    }

    override fun g(): Keyframe<*>
        = throw IllegalStateException("not implemented")

    /**
     * e, c, h and isEmpty return constants that ignore both mode and their arguments.
     */
    override fun e(): Float = 0f

    override fun c(): Float {
        return 1f
    }

    override fun d(newScale: Float): Boolean {
        return throw IllegalStateException("not implemented")
    }

    override fun h(probe: Float): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Open no-op hooks: nothing in this class calls them, so they only act when a subclass
     * overrides them.
     */
    open fun onAttached() {
    }

    open fun onDetached() {
    }

    /**
     * A feature reports as disabled unless a subclass overrides this.
     */
    open fun isFeatureEnabled(): Boolean = false

    open fun setActiveState(onTheFly: Boolean) {
    }

    open fun setPressedState(onTheFly: Boolean) {
    }

    open fun setCheckedState(onTheFly: Boolean) {
    }

    open fun setDisplayedState(shown: Boolean) {
    }

    /**
     * Writes one fixed debug message under the ProfileInstaller tag and does nothing else.
     */
    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Returns the listener unchanged, null included.
     */
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener;
    }

    /**
     * Maps the result code to its name; code 9 and every unlisted code produce an empty message.
     */
    override fun o(resultCode: Int, exception: Any?) {
        val msg = when(resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with the exception cast to Throwable; for example, o(7,
        // e) logs RESULT_IO_EXCEPTION with e's stack trace. All other codes log at debug level and
        // drop the exception.
        when(resultCode) {
            6,
            7,
            8 -> Log.e("ProfileInstaller", msg, exception as Throwable?)
            else -> Log.d("ProfileInstaller", msg);
        }
    }

    /**
     * Builds a b2.b_2 from the results of two calls on diagnosticsCallback and sets its field c to
     * 1, -1 or 0 from them. Mode 26 takes a shorter path than every other mode.
     */
    override fun l(context: Context?, expected: String?, diagnosticsCallback: k5.b_2) : b2.b_2 {
        val result30 = when(mode) {
            26 -> {
                // In mode 26, m runs only when e returned 0, and c becomes 1 if m's result is
                // non-zero. A non-zero e sets c to -1 and leaves b as the constructor set it, and
                // so does a zero result from both calls for c.
                val result = b2.b_2(1)
                result.a = diagnosticsCallback.e(context, expected)
                if (result.a == 0) {
                    result.b = diagnosticsCallback.m(context, expected, true)

                    if (result.b != 0)
                        result.c = 1
                } else
                    result.c = -1
                result
            }
            else -> {
                // Every other mode always calls m, passing false when e returned a non-zero value
                // and true when e returned 0.
                val result30 = b2.b_2(1)
                result30.a = diagnosticsCallback.e(context, expected)
                if (result30.a != 0)
                    result30.b = diagnosticsCallback.m(context, expected, false)
                else
                    result30.b = diagnosticsCallback.m(context, expected, true)

                // skipCode equals a on both branches.
                val skipCode = if (result30.a == 0) {
                    0
                } else {
                    result30.a
                }

                // Examples: a=0, b=0 gives c=0; a=0, b=3 gives 1 because 0<3; a=5, b=2 gives -1;
                // a=2, b=5 gives 1.
                result30.c = if (result30.a == 0 && result30.b == 0) {
                    0
                } else if (skipCode < result30.b) {
                    1
                } else {
                    -1
                }
                result30
            }
        }

        return result30
    }

    /**
     * Returns the same array, null included; a subclass overrides this to change the filters.
     */
    open fun filterInputs(originalFilters: Array<InputFilter>?): Array<InputFilter>? {
        return originalFilters
    }

    open fun clearState() {}

    /**
     * Returns the connection unchanged, null included.
     */
    open fun wrapInputConnection(
        connection: InputConnection?,
        attrs: EditorInfo?): InputConnection? {
        return connection
    }

    /**
     * onCloseMenu ignores close events. onOpenSubMenu returns false, which tells the menu
     * presenter that this callback did not handle the submenu.
     */
    override fun onCloseMenu(menuReopened: MenuBuilder, endOfHover: Boolean) {}

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    companion object {

        /**
         * Keeps one NavType per value. It returns newType when no type was set yet or when the
         * same instance is passed again. Any other pair, even two equal but distinct instances,
         * throws XmlPullParserException naming value2, value3 and value's data. On that path value
         * must not be null, or !! throws NullPointerException first.
         */
        @JvmStatic
        fun requireSameType(
            value: TypedValue?,
            currentType: NavType<*>?,
            newType: NavType<*>?,
            value2: String?,
            value3: String?
        ): NavType<*>? {
            if (currentType == null || currentType === newType) {
                return newType
            }
            // Two different types were found for the same value.
            throw XmlPullParserException(
                "Type is $value2 but found $value3: ${value!!.data}"
            )
        }

        /**
         * Forwards all seven arguments unchanged to NavBackStackEntry.create.
         */
        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?,
            id: String,
            savedState: Bundle?
        ): NavBackStackEntry {
            return NavBackStackEntry.create(
                context, destination, arguments, hostLifecycleState, viewModel, id, savedState
            )
        }

        /**
         * Uses a new random UUID string as the id and passes no saved state, so each call starts
         * an entry with fresh state.
         */
        @JvmStatic
        fun createBackStackEntryWithRandomId(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            return createBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null
            )
        }

        /**
         * When inState is non-null it wins: savedState is ignored and the handle is rebuilt only
         * from inState's two parallel lists.
         */
        @JvmStatic
        fun restoreSavedState(
            inState: Bundle?,
            savedState: Bundle?
        ): SavedStateHandle {
            // Without inState, savedState's entries seed the handle; when both are null, the
            // handle starts empty.
            if (inState == null) {
                return when (savedState) {
                    null -> SavedStateHandle()
                    else -> {
                        val state = HashMap<String, Any?>()

                        for (key in savedState.keySet())
                            state[key] = savedState[key]
                        SavedStateHandle(state)
                    }
                }
            }

            val keys = inState
                .getParcelableArrayList<Parcelable>("keys")
            val handles = inState
                .getParcelableArrayList<Parcelable>("values")

            // keys[i] pairs with values[i], so both lists must exist and have the same length, or
            // check throws IllegalStateException.
            check(keys != null && handles != null && keys.size == handles.size) { "Invalid bundle passed as restored state" }

            // LinkedHashMap keeps keys in list order, and a repeated key keeps its last value; for
            // example, keys [a, b, a] with values [1, 2, 3] give {a=3, b=2}.
            val store = LinkedHashMap<String, Any?>()

            for (i in keys.indices)
                // Each key entry must be a String, or the cast throws ClassCastException.
                store[keys[i] as String] = handles[i]

            return SavedStateHandle(store)
        }
    }
}
