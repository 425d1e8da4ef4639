/*
 * Gathers four unrelated services behind one class, each reached through a different interface. A
 * static method builds the picture-word table by pairing 89 BasketItemType constants with
 * BasketItem values and handing the array to MapBuilder, so it needs no instance. Each instance
 * carries a fixed kind that only get() reads, to pick which Boolean flag to return. process
 * rewrites a registrar's component list, and logEvent at most writes one debug line. The methods
 * share no mutable state and need no particular call order.
 */
package app.items;

import android.os.Bundle;
import android.util.Log;

import analytics.EventLogger;
import model.BasketItem;
import basket.BasketItemType;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.firebase.components.ComponentRegistrar;
import com.alvonix.hellofirstgrade.R;
import components.ComponentSpec;
import components.RegistrarProcessor;
import factory.WrappedFactory;
import maps.MapBuilder;
import core.ItemEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * logEvent serves EventLogger and process serves RegistrarProcessor, while get() overrides a
 * method from one of the implemented interfaces, so callers reach these objects through those
 * interface types rather than through this class.
 */
public final class ItemCatalog implements FlagSupplier, EventLogger, com.google.protobuf.x_2, RegistrarProcessor {
    /**
     * Static, so one value is shared across every ItemCatalog; none of the methods in this class
     * read or write it.
     */
    public static ItemCatalog instance;
    /**
     * Fixed at construction and read only by get(): 0 through 3 each select a specific flag, and
     * any other value, negative ones included, falls through to the default branch.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check, and the value decides get()'s branch for the
     * object's whole life.
     */
    public ItemCatalog(int kind) {
        this.kind = kind;
    }

    // Maps each item type to its Hebrew word and drawable.
    public static Map buildItemMap() {
        // The length must equal the number of assignments below, since each index from 0 to 88 is
        // filled exactly once. Adding an item means raising the length to 90 and writing
        // entries[89]. Forgetting the length throws ArrayIndexOutOfBoundsException, and leaving a
        // slot unwritten passes a null element to MapBuilder. The array and every ItemEntry and
        // BasketItem are newly allocated on each call, so repeated calls repeat all 89
        // allocations.
        ItemEntry[] entries = new ItemEntry[89];
        // Each entry pairs one BasketItemType key with a BasketItem built from a Unicode-escaped
        // string and a drawable resource id. All 89 key constants in this array are distinct, so
        // no entry repeats an earlier key.
        entries[0] = new ItemEntry(BasketItemType.FORK, new BasketItem("\u05de\u05b7\u05d6\u05b0\u05dc\u05b5\u05d2", R.drawable.fork));
        entries[1] = new ItemEntry(BasketItemType.SCREW, new BasketItem("\u05d1\u05bc\u05b9\u05e8\u05b6\u05d2", R.drawable.screw));
        entries[2] = new ItemEntry(BasketItemType.SCREWDRIVER, new BasketItem("\u05de\u05b7\u05d1\u05b0\u05e8\u05b5\u05d2", R.drawable.screwdriver));
        entries[3] = new ItemEntry(BasketItemType.DRUM, new BasketItem("\u05ea\u05bc\u05b9\u05e3", R.drawable.drum));
        entries[4] = new ItemEntry(BasketItemType.HAND, new BasketItem("\u05d9\u05b8\u05d3", R.drawable.hand));
        entries[5] = new ItemEntry(BasketItemType.CARROT, new BasketItem("\u05d2\u05bc\u05b6\u05d6\u05b6\u05e8", R.drawable.carrot));
        entries[6] = new ItemEntry(BasketItemType.DONKEY, new BasketItem("\u05d7\u05b8\u05de\u05d5\u05b9\u05e8", R.drawable.donkey));
        entries[7] = new ItemEntry(BasketItemType.TRAFFIC_LIGHT, new BasketItem("\u05e8\u05b7\u05de\u05b0\u05d6\u05d5\u05b9\u05e8", R.drawable.trafficlight));
        entries[8] = new ItemEntry(BasketItemType.SHOE, new BasketItem("\u05e0\u05b7\u05e2\u05b7\u05dc", R.drawable.shoe));
        entries[9] = new ItemEntry(BasketItemType.UMBRELLA, new BasketItem("\u05de\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.umbrella));
        entries[10] = new ItemEntry(BasketItemType.BEAR, new BasketItem("\u05d3\u05bc\u05b9\u05d1", R.drawable.bear));
        entries[11] = new ItemEntry(BasketItemType.SOCKS, new BasketItem("\u05d2\u05bc\u05b6\u05e8\u05b6\u05d1", R.drawable.socks));
        entries[12] = new ItemEntry(BasketItemType.LAPTOP, new BasketItem("\u05de\u05b7\u05d7\u05b0\u05e9\u05c1\u05b5\u05d1", R.drawable.laptop));
        entries[13] = new ItemEntry(BasketItemType.CANDLE, new BasketItem("\u05e0\u05b5\u05e8", R.drawable.candle));
        entries[14] = new ItemEntry(BasketItemType.GARLIC, new BasketItem("\u05e9\u05c1\u05d5\u05bc\u05dd", R.drawable.garlic));
        entries[15] = new ItemEntry(BasketItemType.GRAPES, new BasketItem("\u05e2\u05b2\u05e0\u05b8\u05d1\u05b4\u05d9\u05dd", R.drawable.grapes));
        entries[16] = new ItemEntry(BasketItemType.BIKES, new BasketItem("\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.bikes));
        entries[17] = new ItemEntry(BasketItemType.CAT, new BasketItem("\u05d7\u05b8\u05ea\u05d5\u05bc\u05dc", R.drawable.cat));
        entries[18] = new ItemEntry(BasketItemType.DOOR, new BasketItem("\u05d3\u05bc\u05b6\u05dc\u05b6\u05ea", R.drawable.door));
        entries[19] = new ItemEntry(BasketItemType.STRAWBERRY, new BasketItem("\u05ea\u05bc\u05d5\u05bc\u05ea", R.drawable.strawberry));
        entries[20] = new ItemEntry(BasketItemType.PLATE, new BasketItem("\u05e6\u05b7\u05dc\u05bc\u05b7\u05d7\u05b7\u05ea", R.drawable.plate));
        entries[21] = new ItemEntry(BasketItemType.GUITAR, new BasketItem("\u05d2\u05bc\u05b4\u05d9\u05d8\u05b8\u05e8\u05b8\u05d4", R.drawable.guitar));
        entries[22] = new ItemEntry(BasketItemType.POT, new BasketItem("\u05e1\u05b4\u05d9\u05e8", R.drawable.pot));
        entries[23] = new ItemEntry(BasketItemType.MONKEY, new BasketItem("\u05e7\u05d5\u05b9\u05e3", R.drawable.monkey));
        entries[24] = new ItemEntry(BasketItemType.RHINO, new BasketItem("\u05e7\u05b7\u05e8\u05b0\u05e0\u05b7\u05e3", R.drawable.rhino));
        entries[25] = new ItemEntry(BasketItemType.HORSE, new BasketItem("\u05e1\u05d5\u05bc\u05e1", R.drawable.horse));
        entries[26] = new ItemEntry(BasketItemType.PINEAPPLE, new BasketItem("\u05d0\u05b8\u05e0\u05b8\u05e0\u05b8\u05e1", R.drawable.pineapple));
        entries[27] = new ItemEntry(BasketItemType.FLASHLIGHT, new BasketItem("\u05e4\u05bc\u05b8\u05e0\u05b8\u05e1", R.drawable.flashlight));
        entries[28] = new ItemEntry(BasketItemType.SUN, new BasketItem("\u05e9\u05c1\u05b6\u05de\u05b6\u05e9\u05c1", R.drawable.sun));
        entries[29] = new ItemEntry(BasketItemType.HEART, new BasketItem("\u05dc\u05b5\u05d1", R.drawable.heart));
        entries[30] = new ItemEntry(BasketItemType.TREE, new BasketItem("\u05e2\u05b5\u05e5", R.drawable.tree));
        entries[31] = new ItemEntry(BasketItemType.PACIFIER, new BasketItem("\u05de\u05d5\u05b9\u05e6\u05b5\u05e5", R.drawable.pacifier));
        entries[32] = new ItemEntry(BasketItemType.ARROW, new BasketItem("\u05d7\u05b5\u05e5", R.drawable.arrow));
        entries[33] = new ItemEntry(BasketItemType.BUCKET, new BasketItem("\u05d3\u05bc\u05b0\u05dc\u05b4\u05d9", R.drawable.bucket));
        entries[34] = new ItemEntry(BasketItemType.CAR, new BasketItem("\u05de\u05b0\u05db\u05d5\u05b9\u05e0\u05b4\u05d9\u05ea", R.drawable.car));
        entries[35] = new ItemEntry(BasketItemType.WALLET, new BasketItem("\u05d0\u05b7\u05e8\u05b0\u05e0\u05b8\u05e7", R.drawable.wallet));
        entries[36] = new ItemEntry(BasketItemType.ERASER, new BasketItem("\u05de\u05b8\u05d7\u05b7\u05e7", R.drawable.eraser));
        entries[37] = new ItemEntry(BasketItemType.BOTTLE, new BasketItem("\u05d1\u05bc\u05b7\u05e7\u05b0\u05d1\u05bc\u05d5\u05bc\u05e7", R.drawable.bottle));
        entries[38] = new ItemEntry(BasketItemType.LEG, new BasketItem("\u05e8\u05b6\u05d2\u05b6\u05dc", R.drawable.leg));
        entries[39] = new ItemEntry(BasketItemType.BALLON, new BasketItem("\u05d1\u05bc\u05b8\u05dc\u05d5\u05b9\u05df", R.drawable.ballon));
        entries[40] = new ItemEntry(BasketItemType.CLOWN, new BasketItem("\u05dc\u05b5\u05d9\u05e6\u05b8\u05df", R.drawable.clown));
        entries[41] = new ItemEntry(BasketItemType.CLOCK, new BasketItem("\u05e9\u05c1\u05b8\u05e2\u05d5\u05b9\u05df", R.drawable.clock));
        entries[42] = new ItemEntry(BasketItemType.FOX, new BasketItem("\u05e9\u05c1\u05d5\u05bc\u05e2\u05b8\u05dc", R.drawable.fox));
        entries[43] = new ItemEntry(BasketItemType.DUCK, new BasketItem("\u05d1\u05bc\u05b7\u05e8\u05b0\u05d5\u05b8\u05d6", R.drawable.duck));
        entries[44] = new ItemEntry(BasketItemType.SNAKE, new BasketItem("\u05e0\u05b8\u05d7\u05b8\u05e9\u05c1", R.drawable.snake));
        entries[45] = new ItemEntry(BasketItemType.FIRE, new BasketItem("\u05d0\u05b5\u05e9\u05c1", R.drawable.fire));
        entries[46] = new ItemEntry(BasketItemType.TIGER, new BasketItem("\u05e0\u05b8\u05de\u05b5\u05e8", R.drawable.tiger));
        entries[47] = new ItemEntry(BasketItemType.BOY, new BasketItem("\u05d9\u05b6\u05dc\u05b6\u05d3", R.drawable.boy));
        entries[48] = new ItemEntry(BasketItemType.SHARPENER, new BasketItem("\u05de\u05b0\u05d7\u05b7\u05d3\u05bc\u05b5\u05d3", R.drawable.sharpener));
        entries[49] = new ItemEntry(BasketItemType.BANANA, new BasketItem("\u05d1\u05bc\u05b8\u05e0\u05b8\u05e0\u05b8\u05d4", R.drawable.banana));
        entries[50] = new ItemEntry(BasketItemType.FLOWER, new BasketItem("\u05e4\u05bc\u05b6\u05e8\u05b7\u05d7", R.drawable.flower));
        entries[51] = new ItemEntry(BasketItemType.KEY, new BasketItem("\u05de\u05b7\u05e4\u05b0\u05ea\u05bc\u05b5\u05d7\u05b7", R.drawable.key));
        entries[52] = new ItemEntry(BasketItemType.MOON, new BasketItem("\u05d9\u05b8\u05e8\u05b5\u05d7\u05b7", R.drawable.moon));
        // The drawable name does not always follow the key in lower case: BIRD uses bird1 here,
        // and CASTLE, BRUSH, MUSHROOM, SCISSORS, SWORD, RAINBOW, ICE, FLAG and BUS use ic_
        // prefixed names. A new entry's resource therefore has to be matched by its actual file
        // name.
        entries[53] = new ItemEntry(BasketItemType.BIRD, new BasketItem("\u05e6\u05b4\u05e4\u05bc\u05d5\u05b9\u05e8", R.drawable.bird1));
        entries[54] = new ItemEntry(BasketItemType.PEPPER, new BasketItem("\u05e4\u05bc\u05b4\u05dc\u05b0\u05e4\u05bc\u05b5\u05dc", R.drawable.pepper));
        entries[55] = new ItemEntry(BasketItemType.CAMEL, new BasketItem("\u05d2\u05b8\u05de\u05b8\u05dc", R.drawable.camel));
        entries[56] = new ItemEntry(BasketItemType.TOWEL, new BasketItem("\u05de\u05b7\u05d2\u05bc\u05b6\u05d1\u05b6\u05ea", R.drawable.towel));
        entries[57] = new ItemEntry(BasketItemType.ORANGE, new BasketItem("\u05ea\u05bc\u05b7\u05e4\u05bc\u05d5\u05bc\u05d6", R.drawable.orange));
        entries[58] = new ItemEntry(BasketItemType.TAP, new BasketItem("\u05d1\u05bc\u05b6\u05e8\u05b6\u05d6", R.drawable.tap));
        entries[59] = new ItemEntry(BasketItemType.PIGEON, new BasketItem("\u05d9\u05d5\u05b9\u05e0\u05b8\u05d4", R.drawable.pigeon));
        entries[60] = new ItemEntry(BasketItemType.CROWN, new BasketItem("\u05db\u05bc\u05b6\u05ea\u05b6\u05e8", R.drawable.crown));
        entries[61] = new ItemEntry(BasketItemType.CAMERA, new BasketItem("\u05de\u05b7\u05e6\u05b0\u05dc\u05b5\u05de\u05b8\u05d4", R.drawable.camera));
        entries[62] = new ItemEntry(BasketItemType.BUTTERFLY, new BasketItem("\u05e4\u05bc\u05b7\u05e8\u05b0\u05e4\u05bc\u05b7\u05e8", R.drawable.butterfly));
        entries[63] = new ItemEntry(BasketItemType.LEMON, new BasketItem("\u05dc\u05b4\u05d9\u05de\u05d5\u05b9\u05df", R.drawable.lemon));
        entries[64] = new ItemEntry(BasketItemType.CASTLE, new BasketItem("\u05d8\u05b4\u05d9\u05e8\u05b8\u05d4\u05bc\u05b7", R.drawable.ic_castle));
        entries[65] = new ItemEntry(BasketItemType.BRUSH, new BasketItem("\u05de\u05b4\u05d1\u05b0\u05e8\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_brush));
        entries[66] = new ItemEntry(BasketItemType.MUSHROOM, new BasketItem("\u05e4\u05bc\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_mushroom));
        entries[67] = new ItemEntry(BasketItemType.SCISSORS, new BasketItem("\u05de\u05b4\u05e1\u05b0\u05e4\u05bc\u05b8\u05e8\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_scissors));
        entries[68] = new ItemEntry(BasketItemType.POMEGRANATE, new BasketItem("\u05e8\u05b4\u05de\u05bc\u05d5\u05b9\u05df", R.drawable.pomegranate));
        entries[69] = new ItemEntry(BasketItemType.SNAIL, new BasketItem("\u05d7\u05b4\u05dc\u05bc\u05b8\u05d6\u05d5\u05b9\u05df", R.drawable.snail));
        entries[70] = new ItemEntry(BasketItemType.BOOK, new BasketItem("\u05e1\u05b5\u05e4\u05b6\u05e8", R.drawable.book));
        entries[71] = new ItemEntry(BasketItemType.ROPE, new BasketItem("\u05d7\u05b6\u05d1\u05b6\u05dc", R.drawable.rope));
        entries[72] = new ItemEntry(BasketItemType.SWORD, new BasketItem("\u05d7\u05b6\u05e8\u05b6\u05d1", R.drawable.ic_sword));
        entries[73] = new ItemEntry(BasketItemType.RAINBOW, new BasketItem("\u05e7\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_rainbow));
        entries[74] = new ItemEntry(BasketItemType.ICE, new BasketItem("\u05e7\u05b6\u05e8\u05b7\u05d7", R.drawable.ic_ice));
        entries[75] = new ItemEntry(BasketItemType.FLAG, new BasketItem("\u05d3\u05bc\u05b6\u05d2\u05b6\u05dc", R.drawable.ic_flag));
        entries[76] = new ItemEntry(BasketItemType.BUS, new BasketItem("\u05d0\u05d5\u05b9\u05d8\u05d5\u05b9\u05d1\u05bc\u05d5\u05bc\u05e1", R.drawable.ic_bus));
        entries[77] = new ItemEntry(BasketItemType.RED_STAR, new BasketItem("\u05db\u05bc\u05d5\u05b9\u05db\u05b8\u05d1", R.drawable.red_star));
        entries[78] = new ItemEntry(BasketItemType.MOTORCYCLE, new BasketItem("\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05d5\u05b9\u05e2\u05b7", R.drawable.motorcycle));
        entries[79] = new ItemEntry(BasketItemType.DICE, new BasketItem("\u05e7\u05bb\u05d1\u05bc\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.dice));
        entries[80] = new ItemEntry(BasketItemType.PARROT, new BasketItem("\u05ea\u05bc\u05bb\u05db\u05bc\u05b4\u05d9", R.drawable.parrot));
        entries[81] = new ItemEntry(BasketItemType.TABLE, new BasketItem("\u05e9\u05c1\u05bb\u05dc\u05b0\u05d7\u05b8\u05df", R.drawable.table));
        entries[82] = new ItemEntry(BasketItemType.LADDER, new BasketItem("\u05e1\u05bb\u05dc\u05bc\u05b8\u05dd", R.drawable.ladder));
        entries[83] = new ItemEntry(BasketItemType.CHERRY, new BasketItem("\u05d3\u05bc\u05bb\u05d1\u05b0\u05d3\u05bc\u05b0\u05d1\u05b8\u05df", R.drawable.cherry));
        entries[84] = new ItemEntry(BasketItemType.SHIRT, new BasketItem("\u05d7\u05bb\u05dc\u05b0\u05e6\u05b8\u05d4", R.drawable.shirt));
        entries[85] = new ItemEntry(BasketItemType.ICECREAM, new BasketItem("\u05d2\u05bc\u05b0\u05dc\u05b4\u05d9\u05d3\u05b8\u05d4", R.drawable.icecream));
        entries[86] = new ItemEntry(BasketItemType.RASHAN, new BasketItem("\u05e8\u05b7\u05e2\u05b2\u05e9\u05c1\u05b8\u05df", R.drawable.rashan));
        entries[87] = new ItemEntry(BasketItemType.FROG, new BasketItem("\u05e6\u05b0\u05e4\u05b7\u05e8\u05b0\u05d3\u05bc\u05b5\u05e2\u05b7", R.drawable.frog));
        // This is the last slot, index 88, which is why the array length is 89.
        entries[88] = new ItemEntry(BasketItemType.COCK, new BasketItem("\u05ea\u05bc\u05b7\u05e8\u05b0\u05e0\u05b0\u05d2\u05d5\u05b9\u05dc", R.drawable.cock));

        // Hands the whole array over in index order. The returned Map is raw, so callers must cast
        // keys to BasketItemType and values to BasketItem themselves.
        return MapBuilder.fromEntries(entries);
    }

    // Each instance reads the flag selected by its kind.
    @Override
    public final Object get() {
        // Kinds 0 and 2 both start with ca_2.z.get() and then read different fields of ea_2 (e and
        // c), so they differ only in the second step. Kind 1 pairs h8_2 with j8_2, and kind 3
        // pairs pa_2 with ra_2.
        switch (kind) {
            case 0:
                // The two calls run in a fixed order, with the get() on the first class happening
                // before the a() on the second is read. The cast means a non-Boolean result throws
                // ClassCastException, and a null result throws NullPointerException on unboxing.
                // The primitive is then boxed again because the method returns Object.
                ca_2.z.get();
                return ((Boolean) ea_2.e.a()).booleanValue();
            case 1:
                h8_2.z.get();
                return ((Boolean) j8_2.b.a()).booleanValue();
            case 2:
                ca_2.z.get();
                return ((Boolean) ea_2.c.a()).booleanValue();
            case 3:
                pa_2.z.get();
                return ((Boolean) ra_2.b.a()).booleanValue();
            // Every kind outside 0 to 3, for example 4 or -1, lands here and reads u8_2.c after
            // s8_2.z.get(). A bad kind therefore yields this flag rather than an error.
            default:
                s8_2.z.get();
                return ((Boolean) u8_2.c.a()).booleanValue();
        }
    }

    // Rebuilds every named component with a factory wrapped around the original one.
    @Override
    public final List process(ComponentRegistrar registrar) {
        // The output keeps the registrar's order and has exactly one element per input component,
        // and an empty component list gives an empty result.
        ArrayList list = new ArrayList<>();
        // The cast to List<ComponentSpec> is unchecked, so an element of another type fails with
        // ClassCastException when assigned to the loop variable rather than at the getComponents
        // call.
        for (ComponentSpec component : (List<ComponentSpec>) registrar.getComponents()) {
            String name = component.name;
            // Unnamed components are added untouched, and only named ones get rebuilt. For input
            // [A named "x", B with a null name] the result is [a copy of A with a wrapped factory,
            // B itself].
            if (name != null) {
                // Built from the original component before the variable is reassigned below. The
                // wrapper therefore refers to the spec as it came from the registrar, not to its
                // own replacement.
                WrappedFactory factory = new WrappedFactory(1, component, name);
                // Every field except the factory is copied from the original in constructor order.
                // The rebuilt spec keeps its interfaces, dependencies, instantiation, type and
                // events, and differs only in how instances are produced.
                component = new ComponentSpec(name, component.interfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.events);
            }
            // Adds either the rebuilt spec or the unchanged original, which keeps each position
            // aligned with the input list.
            list.add(component);
        }
        return list;
    }

    /**
     * The bundle is never read. The whole effect of an event is at most one debug log line, so any
     * event data passed here is dropped.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        // Level 3 is the value of Log.DEBUG, so the message appears only when debug logging is
        // enabled for the FirebaseCrashlytics tag. Otherwise the call does nothing at all.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            // The null third argument fills the Throwable slot of Log.d, so no stack trace is
            // attached to the line.
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
