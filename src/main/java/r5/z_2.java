/*
 * Bundles several unrelated callbacks in one class whose only state is the final field kind. a()
 * turns kind into one of six boolean flag reads, each fetched from a static holder's get() result.
 * c() ignores its JSON and delegates to defaultSettings, which builds a z7.a_2 whose first
 * argument is the clock time plus 3600000 ms. o() logs when a task reports failure and returns
 * null. Two static helpers hand out the l9.o0_2 instance and a fixed list of word cards.
 */
package r5;

import android.util.Log;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.alvonix.hellofirstgrade.R;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import app.items.FlagSource;
import app.items.TimeSource;
import util.Checks;
import words.WordCard;

/**
 * One class serving several interfaces; kind picks which branch a() takes.
 */
public final class z_2 implements FlagSource, TimeSource, v5.a_2, z7.c_2 {
    /**
     * Set once by the constructor and read only by a(); defaultSettings, c and o behave the same
     * for every kind.
     */
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }



    @Override
    public final Object a() {
        // Each case reads one boolean flag; any kind outside 0 to 4 falls to the default flag.
        switch (this.kind) {
            case 0:
                ((s9_2) ((p9_2) q9_2.z.get())).getClass();
                // Unboxing and then reboxing means a null flag value throws NullPointerException
                // instead of being returned.
                return Boolean.valueOf(((Boolean) s9_2.b.a()).booleanValue());
            case 1:
                ((ea_2) ((ba_2) ca_2.z.get())).getClass();
                return Boolean.valueOf(((Boolean) ea_2.g.a()).booleanValue());
            case 2:
                ((ea_2) ((ba_2) ca_2.z.get())).getClass();
                return Boolean.valueOf(((Boolean) ea_2.f.a()).booleanValue());
            case 3:
                ((ea_2) ((ba_2) ca_2.z.get())).getClass();
                return Boolean.valueOf(((Boolean) ea_2.d.a()).booleanValue());
            case 4:
                ((ra_2) ((sa_2) pa_2.z.get())).getClass();
                return Boolean.valueOf(((Boolean) ra_2.a.a()).booleanValue());
            default:
                ((u8_2) ((r8_2) s8_2.z.get())).getClass();
                return Boolean.valueOf(((Boolean) u8_2.a.a()).booleanValue());
        }
    }

    /**
     * Ignores the provider's kind; only the clock reading differs between calls, so two calls a
     * moment apart give slightly different first arguments.
     */
    public static z7.a_2 defaultSettings(z_2 provider) {
        i0.r_2 backoff = new i0.r_2(8, 4);

        o1.j_2 options = new o1.j_2(true, false, false);
        long currentTimeMillis = System.currentTimeMillis();
        // Throws NullPointerException when provider is null, before anything is built.
        provider.getClass();

        // Valid for one hour from now
        return new z7.a_2(
                currentTimeMillis + 3600000,
                backoff,
                options,
                10.0d,
                1.2d ,
                60);
    }

    /**
     * Looks up the l9.o0_2 instance by class through f7.g_2.c().b. The result goes to
     * Checks.checkNotNullExpressionValue, with the lookup expression as its message, before the
     * cast.
     */
    public static l9.o0_2 getSessionGenerator() {
        Object obj = f7.g_2.c().b(l9.o0_2.class);
        Checks.checkNotNullExpressionValue("Firebase.app[SessionGenerator::class.java]", obj);
        return (l9.o0_2) obj;
    }

    /**
     * Builds a fresh list of 39 WordCard objects in array order on every call, so callers may
     * change it without affecting later calls. Each card is given a word, a drawable, a raw sound
     * resource or null, and a list of single-letter strings that is sometimes empty.
     */
    public static ArrayList createWordCards() {
        // The first 30 cards pass a raw sound resource and the last 9 pass null. R.drawable.sun is
        // used twice with different letter lists, and only the R.drawable.flipflops card passes a
        // fifth string argument.
        WordCard[] itemArray = new WordCard[]{
                new WordCard("שמש", R.drawable.sun, R.raw.sun, new ArrayList<>()),
                new WordCard("ירח", R.drawable.moon, R.raw.moon, CollectionsKt.arrayListOf(new String[]{"כ"})),
                new WordCard("אננס", R.drawable.pineapple, R.raw.pineapple, CollectionsKt.arrayListOf(new String[]{"ע","ה"})),
                new WordCard("נר", R.drawable.candle, R.raw.candle_sound, new ArrayList()),
                new WordCard("כד", R.drawable.vase, R.raw.vase_sound, CollectionsKt.arrayListOf(new String[]{"ק"})),
                new WordCard("פנס", R.drawable.flashlight, R.raw.flashlight_sound, new ArrayList<>()),
                new WordCard("דג", R.drawable.fish, R.raw.fish_sound, new ArrayList<>()),
                new WordCard("גזר", R.drawable.carrot, R.raw.carrot_sound, new ArrayList<>()),
                new WordCard("גמל", R.drawable.camel, R.raw.camel_sound, new ArrayList<>()),
                new WordCard("ספר", R.drawable.book, R.raw.book_sound, new ArrayList<>()),
                new WordCard("יד", R.drawable.hand, R.raw.hand_sound, new ArrayList<>()),
                new WordCard("לב", R.drawable.heart, R.raw.hear_sound, new ArrayList<>()),
                new WordCard("פרח", R.drawable.flower, R.raw.flower, CollectionsKt.arrayListOf(new String[]{"כ"})),
                new WordCard("נמר", R.drawable.tiger, R.raw.tiger_sound, new ArrayList<>()),
                new WordCard("ילד", R.drawable.boy, R.raw.boy_sound, new ArrayList<>()),
                new WordCard("בית", R.drawable.home, R.raw.house_sound, CollectionsKt.arrayListOf(new String[]{"ט"})),
                new WordCard("רגל", R.drawable.leg, R.raw.leg_sound, new ArrayList<>()),
                new WordCard("גלגל", R.drawable.wheel, R.raw.wheel_sound, new ArrayList<>()),
                new WordCard("פרפר", R.drawable.butterfly, R.raw.buterffly_sound, new ArrayList<>()),
                new WordCard("חבל", R.drawable.rope, R.raw.rope_sound, CollectionsKt.arrayListOf(new String[]{"כ"})),
                new WordCard("גרב", R.drawable.socks, R.raw.sock_sound, new ArrayList<>()),
                new WordCard("מגבת", R.drawable.towel, R.raw.towel_sound, CollectionsKt.arrayListOf(new String[]{"ט"})),
                new WordCard("צלחת", R.drawable.plate, R.raw.plate_sound, CollectionsKt.arrayListOf(new String[]{"ט","כ"})),
                new WordCard("מצלמה", R.drawable.camera, R.raw.camera_sound, new ArrayList<>()),
                new WordCard("עכבר", R.drawable.mouse, R.raw.mouse, CollectionsKt.arrayListOf(new String[]{"א","ה","ח"})),
                new WordCard("מזלג", R.drawable.fork, R.raw.fork_sound, new ArrayList<>()),
                new WordCard("צפרדע", R.drawable.frog, R.raw.frog_sound, CollectionsKt.arrayListOf(new String[]{"א","ה"})),
                new WordCard("מחשב", R.drawable.laptop, R.raw.laptop_sound, CollectionsKt.arrayListOf(new String[]{"כ"})),
                new WordCard("פלפל", R.drawable.pepper, R.raw.peppter_sound, new ArrayList<>()),
                new WordCard("כתר", R.drawable.crown, R.raw.crown_sound, CollectionsKt.arrayListOf(new String[]{"ק","ט"})),
                new WordCard("צדף", R.drawable.seashell, null, CollectionsKt.arrayListOf(new String[]{"פ"})),
                new WordCard("שמש", R.drawable.sun, null, CollectionsKt.arrayListOf(new String[]{"ס"})),
                new WordCard("אבטיח", R.drawable.ic_watermelon, null, CollectionsKt.arrayListOf(new String[]{"א","ע","ת","כ"})),
                new WordCard("גלידה", R.drawable.icecream, null, CollectionsKt.arrayListOf(new String[]{"ע","א"})),
                new WordCard("שמשיה", R.drawable.sunshad, null, CollectionsKt.arrayListOf(new String[]{"ס","ע","א"})),
                new WordCard("בריכה", R.drawable.pool, null, CollectionsKt.arrayListOf(new String[]{"ח","ע","א"})),
                new WordCard("כפכפים", R.drawable.flipflops, null, CollectionsKt.arrayListOf(new String[]{"ק"}),
                        "\u05db\u05bc\u05b7\u05e4\u05b0\u05db\u05bc\u05b7\u05e4\u05bc\u05b4\u05d9\u05dd"),
                new WordCard("כובע", R.drawable.cap, null, CollectionsKt.arrayListOf(new String[]{"ה","א","ק"})),
                new WordCard("דלי", R.drawable.bucket_beach, null, new ArrayList<>())
        };
        // The list is returned as a raw ArrayList, so callers see its elements as Object unless
        // they cast.
        return CollectionsKt.arrayListOf(itemArray);
    }

    @Override
    public final z7.a_2 c(TimeSource provider, JSONObject json) {
        // Ignores json and casts provider to z_2, so any other TimeSource implementation throws
        // ClassCastException. The result does not depend on this object's kind.
        return z_2.defaultSettings((z_2) provider);
    }

    @Override
    public final Object o(v5.g_2 task) {
        // When task.i() is false, the error log carries task.f() as its throwable. Either way the
        // method returns null, so callers get nothing back from the result.
        if (!task.i()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.f());
        }
        return null;
    }

}
