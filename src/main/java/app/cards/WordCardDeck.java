/*
 * Builds five fixed groups of picture cards for each new instance and provides a helper that deals
 * random cards from one list into another. Each GameQuestion gets an Android drawable resource id,
 * four ItemEntry choices, a string equal to the first string of the fourth choice, and one more
 * string. The constructor packs these cards into five public ArrayLists. moveRandomItems removes
 * cards from its source list as it adds them to the target, so dealing from one of these lists
 * shrinks it for the rest of the instance's life, because nothing here refills it. The lists are
 * raw, so the element type is enforced only by the cast inside moveRandomItems.
 */
package app.cards;

import com.alvonix.hellofirstgrade.R;

import core.ItemEntry;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import util.ArrayUtils;
import util.Checks;

import kotlin.random.Random;

/**
 * Holds the five card groups in public final fields. Callers cannot replace the list references
 * after construction, but the lists stay mutable and are handed out directly. Any caller that
 * deals or removes cards through a field therefore changes what every other reader of the same
 * instance sees. A fresh instance is the only way to get full groups again.
 */
public final class WordCardDeck {
    /**
     * First group, assigned from the first array in the constructor, holding ten cards. It is a
     * raw list whose elements are all GameQuestion objects, and moveRandomItems relies on that
     * when it casts each pick.
     */
    public final ArrayList everydayObjects;
    /**
     * Second group, assigned after the first, holding ten cards built the same way.
     */
    public final ArrayList mixedObjects;
    /**
     * Third group, holding eleven cards; it is the only group whose size is not ten. Code that
     * deals a fixed number of cards from every group should not assume the groups are the same
     * size.
     */
    public final ArrayList miscellaneousObjects;
    /**
     * Fourth group, holding ten cards.
     */
    public final ArrayList toysAndVehicles;
    /**
     * Fifth group, holding ten cards and assigned last. Across the five groups a new instance
     * starts with fifty-one cards.
     */
    public final ArrayList foodAndAnimals;

    // Moves i randomly chosen cards from collection into arrayList.
    public static void moveRandomItems(ArrayList collection, int i, ArrayList arrayList) {
        // i2 counts how many cards have been moved, counting the current pass. It starts at 1 so
        // that the equality test below breaks right after the i-th move. For example, with i of 3
        // the loop moves cards on passes with i2 = 1, 2 and 3, then stops.
        int i2 = 1;
        // A count of zero or less skips the loop entirely. In that case nothing moves and no
        // exception is thrown, even when collection is empty.
        if (1 <= i) {
            // The loop has only two exits: the counter test after a move, or the exception when
            // the source runs dry.
            while (true) {
                // Random.Default is Kotlin's shared default generator, so reading it on every pass
                // returns the same object each time. Moving this line above the loop would not
                // change how the picks are made.
                Random toChoose = Random.Default;
                Checks.checkNotNull("random", toChoose);
                // Emptiness is checked before every pick, not once at the start. If i is larger
                // than the source, every remaining card is moved before the throw. With 3 cards
                // and i of 5, three cards reach arrayList, the source ends up empty, and the
                // fourth pass throws. Those moves are not undone, so callers that need
                // all-or-nothing behaviour must compare i with collection.size() before calling.
                if (collection.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                // nextInt(size) returns an index from 0 up to size - 1, so every card still in the
                // source has the same chance. A source of 10 cards gives an index from 0 to 9, and
                // a source of 1 always gives index 0. The cast throws ClassCastException if the
                // raw list holds anything that is not a GameQuestion.
                GameQuestion card = (GameQuestion) collection.get(toChoose.nextInt(collection.size()));

                // The card is removed by object, not by index, so ArrayList drops the first
                // element equal to the pick. Taking it out of the source is what stops the same
                // card from being dealt twice in one call. It also shrinks the index range for the
                // next pass.
                collection.remove(card);
                // Each card is appended to the end of arrayList. Existing entries are kept, and
                // the new cards follow them in the order they were drawn. The target is never
                // cleared here, so repeated calls keep adding to it.
                arrayList.add(card);
                // The counter is tested after the add. That is why i2 starts at 1: the i-th move
                // happens before the loop exits.
                if (i2 == i) {
                    break;
                }
                // This line is reached only while more moves are due, so i2 never goes past i and
                // cannot overflow.
                i2++;
            }
        }
    }

    /**
     * Builds all five groups in one pass. Each group is written as an array literal and then
     * turned into a list with ArrayUtils.toArrayList. Every card follows the same pattern: four
     * ItemEntry choices, then a string equal to the first string of the fourth choice. In list
     * order, the choice that matches that string is therefore always last. A caller that wants it
     * in another position must reorder the choices itself, because nothing in this class does.
     */
    public WordCardDeck() {
        // The local is declared as Object[] so the same variable can hold each group's
        // GameQuestion[] in turn. Within an ItemEntry the two strings are the same in most entries
        // but differ in some. Code that reads these entries must not treat the first and second
        // string as interchangeable.
        Object[] gameQuestionArray = new GameQuestion[]{
                new GameQuestion(R.drawable.camera, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05de\u05b4", "\u05de\u05b4"),
                        new ItemEntry("\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9"),
                        new ItemEntry("\u05de\u05b5", "\u05de\u05b5"),
                        new ItemEntry("\u05de\u05b7", "\u05de\u05b7")
                }), "\u05de\u05b7", "\u05de\u05b7\u05e6\u05b0\u05dc\u05b5\u05de\u05b8\u05d4"),
                new GameQuestion(R.drawable.bottle, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d1\u05bb", "\u05d1\u05bb"),
                        new ItemEntry("\u05d1\u05b4", "\u05d1\u05d9"),
                        new ItemEntry("\u05d1\u05b5", "\u05d1\u05b5"),
                        new ItemEntry("\u05d1\u05b7", "\u05d1\u05b7")
                }), "\u05d1\u05b7", "\u05d1\u05bc\u05b7\u05e7\u05b0\u05d1\u05bc\u05d5\u05bc\u05e7"),
                new GameQuestion(R.drawable.banana, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d1\u05bb", "\u05d1\u05bb"),
                        new ItemEntry("\u05d1\u05b4", "\u05d1\u05d9"),
                        new ItemEntry("\u05d1\u05b5", "\u05d1\u05b5"),
                        new ItemEntry("\u05d1\u05b8", "\u05d1\u05b8")
                }), "\u05d1\u05b8", "\u05d1\u05bc\u05b8\u05e0\u05b8\u05e0\u05b8\u05d4"),
                new GameQuestion(R.drawable.ballon, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d1\u05bc\u05bb", "\u05d1\u05bc\u05bb"),
                        new ItemEntry("\u05d1\u05bc\u05b6", "\u05d1\u05bc\u05b6"),
                        new ItemEntry("\u05d1\u05bc\u05b4", "\u05d1\u05bc\u05b4\u05d9"),
                        new ItemEntry("\u05d1\u05b8\u05bc", "\u05d1\u05b8\u05bc")
                }), "\u05d1\u05b8\u05bc", "\u05d1\u05bc\u05b8\u05dc\u05d5\u05b9\u05df"),
                new GameQuestion(R.drawable.butterfly, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e4\u05bc\u05b4", "\u05e4\u05bc\u05b4"),
                        new ItemEntry("\u05e4\u05d5\u05b9", "\u05e4\u05d5\u05b9"),
                        new ItemEntry("\u05e4\u05bc\u05b5", "\u05e4\u05bc\u05b5"),
                        new ItemEntry("\u05e4\u05bc\u05b7", "\u05e4\u05bc\u05b7")
                }), "\u05e4\u05bc\u05b7", "\u05e4\u05bc\u05b7\u05e8\u05b0\u05e4\u05bc\u05b7\u05e8"),
                new GameQuestion(R.drawable.camel, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d2\u05bb", "\u05d2\u05d5\u05bc"),
                        new ItemEntry("\u05d2\u05b5", "\u05d2\u05b5"),
                        new ItemEntry("\u05d2\u05b6", "\u05d2\u05b6"),
                        new ItemEntry("\u05d2\u05b8", "\u05d2\u05b8")
                }), "\u05d2\u05b8", "\u05d2\u05b8\u05de\u05b8\u05dc"),
                new GameQuestion(R.drawable.cat, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb"),
                        new ItemEntry("\u05d7\u05d5\u05bc", "\u05d7\u05d5\u05bc"),
                        new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4\u05d9"),
                        new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8")
                }), "\u05d7\u05b8", "\u05d7\u05b8\u05ea\u05d5\u05bc\u05dc"),
                new GameQuestion(R.drawable.clock, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e9\u05c1\u05bb", "\u05e9\u05c1\u05bb"),
                        new ItemEntry("\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6"),
                        new ItemEntry("\u05e9\u05c1\u05b5", "\u05e9\u05c1\u05b5"),
                        new ItemEntry("\u05e9\u05c1\u05b8", "\u05e9\u05c1\u05b8")
                }), "\u05e9\u05c1\u05b8", "\u05e9\u05c1\u05b8\u05e2\u05d5\u05b9\u05df"),
                new GameQuestion(R.drawable.towel, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05de\u05b4", "\u05de\u05b4"),
                        new ItemEntry("\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9"),
                        new ItemEntry("\u05de\u05b5", "\u05de\u05b5"),
                        new ItemEntry("\u05de\u05b7", "\u05de\u05b7")
                }), "\u05de\u05b7", "\u05de\u05b7\u05d2\u05bc\u05b6\u05d1\u05b6\u05ea"),
                new GameQuestion(R.drawable.donkey, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb"),
                        new ItemEntry("\u05d7\u05d5\u05bc", "\u05d7\u05d5\u05bc"),
                        new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4\u05d9"),
                        new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8")
                }), "\u05d7\u05b8", "\u05d7\u05b8\u05de\u05d5\u05b9\u05e8")
        };
        // Turns the first array into the first group's list. Java requires every final field to be
        // assigned exactly once, on every path through the constructor. A new group therefore
        // needs both a new final field and an assignment like this one.
        this.everydayObjects = ArrayUtils.toArrayList(gameQuestionArray);
        // Reassigning the local only points it at a new array. The array already handed to
        // toArrayList is never written again, so the first group stays the same whatever
        // toArrayList did with its argument. The second array's ten cards follow the same pattern
        // of four choices, the fourth one matching.
        gameQuestionArray = new GameQuestion[]{
                new GameQuestion(R.drawable.bird1, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e6\u05b6", "\u05e6\u05b6"),
                        new ItemEntry("\u05e6\u05bb", "tsu"),
                        new ItemEntry("\u05e6\u05b7", "\u05e6\u05b7"),
                        new ItemEntry("\u05e6\u05b4", "\u05e6\u05b4")
                }), "\u05e6\u05b4", "\u05e6\u05b4\u05e4\u05bc\u05d5\u05b9\u05e8"),
                new GameQuestion(R.drawable.lemon, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05dc\u05b8", "\u05dc\u05b8"),
                        new ItemEntry("\u05dc\u05bb", "\u05dc\u05bb"),
                        new ItemEntry("\u05dc\u05b5", "\u05dc\u05b5"),
                        new ItemEntry("\u05dc\u05b4", "\u05dc\u05b4")
                }), "\u05dc\u05b4", "\u05dc\u05b4\u05d9\u05de\u05d5\u05b9\u05df"),
                new GameQuestion(R.drawable.guitar, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d2\u05bc\u05b8", "\u05d2\u05bc\u05b8"),
                        new ItemEntry("\u05d2\u05bc\u05bb", "\u05d2\u05bc\u05d5\u05bc"),
                        new ItemEntry("\u05d2\u05bc\u05b5", "\u05d2\u05bc\u05b5"),
                        new ItemEntry("\u05d2\u05bc\u05b4", "\u05d2\u05bc\u05b4")
                }), "\u05d2\u05bc\u05b4", "\u05d2\u05bc\u05b4\u05d9\u05d8\u05b8\u05e8\u05b8\u05d4"),
                new GameQuestion(R.drawable.ic_brush, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9"),
                        new ItemEntry("\u05de\u05b5", "\u05de\u05b5"),
                        new ItemEntry("\u05de\u05b7", "\u05de\u05b7"),
                        new ItemEntry("\u05de\u05b4", "\u05de\u05b4")
                }), "\u05de\u05b4", "\u05de\u05b4\u05d1\u05b0\u05e8\u05b6\u05e9\u05c1\u05b6\u05ea"),
                new GameQuestion(R.drawable.ic_castle, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d8\u05b6", "\u05d8\u05b6"),
                        new ItemEntry("\u05d8\u05bb", "\u05d8\u05bb"),
                        new ItemEntry("\u05d8\u05b7", "\u05d8\u05b7"),
                        new ItemEntry("\u05d8\u05b4", "\u05d8\u05b4")
                }), "\u05d8\u05b4", "\u05d8\u05b4\u05d9\u05e8\u05b8\u05d4\u05bc\u05b7"),
                new GameQuestion(R.drawable.ic_mushroom, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e4\u05d5\u05b9", "\u05e4\u05d5\u05b9"),
                        new ItemEntry("\u05e4\u05bc\u05b5", "\u05e4\u05bc\u05b5"),
                        new ItemEntry("\u05e4\u05bc\u05b7", "\u05e4\u05bc\u05b7"),
                        new ItemEntry("\u05e4\u05bc\u05b4", "\u05e4\u05bc\u05b4")
                }), "\u05e4\u05bc\u05b4", "\u05e4\u05bc\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4"),
                new GameQuestion(R.drawable.ic_scissors, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9"),
                        new ItemEntry("\u05de\u05b5", "\u05de\u05b5"),
                        new ItemEntry("\u05de\u05b7", "\u05de\u05b7"),
                        new ItemEntry("\u05de\u05b4", "\u05de\u05b4")
                }), "\u05de\u05b4", "\u05de\u05b4\u05e1\u05b0\u05e4\u05bc\u05b8\u05e8\u05b7\u05d9\u05b4\u05dd"),
                new GameQuestion(R.drawable.pepper, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e4\u05d5\u05b9", "\u05e4\u05d5\u05b9"),
                        new ItemEntry("\u05e4\u05bc\u05b5", "\u05e4\u05bc\u05b5"),
                        new ItemEntry("\u05e4\u05bc\u05b7", "\u05e4\u05bc\u05b7"),
                        new ItemEntry("\u05e4\u05bc\u05b4", "\u05e4\u05bc\u05b4")
                }), "\u05e4\u05bc\u05b4", "\u05e4\u05bc\u05b4\u05dc\u05b0\u05e4\u05bc\u05b5\u05dc"),
                new GameQuestion(R.drawable.pomegranate, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05e8\u05b7", "\u05e8\u05b7"),
                        new ItemEntry("\u05e8\u05bb", "\u05e8\u05bb"),
                        new ItemEntry("\u05e8\u05b8", "\u05e8\u05b8"),
                        new ItemEntry("\u05e8\u05b4", "\u05e8\u05b4")
                }), "\u05e8\u05b4", "\u05e8\u05b4\u05de\u05bc\u05d5\u05b9\u05df"),
                new GameQuestion(R.drawable.snail, ArrayUtils.toArrayList(new ItemEntry[]{
                        new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb"),
                        new ItemEntry("\u05d7\u05d5\u05bc", "\u05d7\u05d5\u05bc"),
                        new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8"),
                        new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4")
                }), "\u05d7\u05b4", "\u05d7\u05b4\u05dc\u05bc\u05b8\u05d6\u05d5\u05b9\u05df")
        };

        // Turns the second array into the second group's list, ten cards. Its order is the
        // literal's order, since no shuffling happens here, so the first card in the literal is
        // index 0.
        this.mixedObjects = ArrayUtils.toArrayList(gameQuestionArray);
        // Rebinds the local to the third group's array. This group has eleven entries, one more
        // than the others. Its last five cards are built in the same shape as every other card.
        gameQuestionArray = new GameQuestion[]{
                new GameQuestion(R.drawable.book, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e1\u05b4", "\u05e1\u05b4"),
                            new ItemEntry("\u05e1\u05b8", "\u05e1\u05b8"),
                            new ItemEntry("\u05e1\u05bb", "\u05e1\u05d5\u05bc"),
                            new ItemEntry("\u05e1\u05b5", "\u05e1\u05b5")
                        }), "\u05e1\u05b5", "\u05e1\u05b5\u05e4\u05b6\u05e8"),
                new GameQuestion(R.drawable.rope, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb"),
                            new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4\u05d9"),
                            new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8"),
                            new ItemEntry("\u05d7\u05b6", "\u05d7\u05b6\u05d4")
                        }), "\u05d7\u05b6", "\u05d7\u05b6\u05d1\u05b6\u05dc"),
                new GameQuestion(R.drawable.sun, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e9\u05c1\u05b4", "\u05e9\u05c1\u05b4\u05d9"),
                            new ItemEntry("\u05e9\u05c1\u05bb", "\u05e9\u05c1\u05bb"),
                            new ItemEntry("\u05e9\u05c1\u05b8", "\u05e9\u05c1\u05b8"),
                            new ItemEntry("\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6")
                        }), "\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6\u05de\u05b6\u05e9\u05c1"),
                new GameQuestion(R.drawable.candle, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e0\u05b7", "\u05e0\u05b7"),
                            new ItemEntry("\u05e0\u05bb", "\u05e0\u05bb"),
                            new ItemEntry("\u05e0\u05b4", "\u05e0\u05b4"),
                            new ItemEntry("\u05e0\u05b5", "\u05e0\u05b5")
                        }), "\u05e0\u05b5", "\u05e0\u05b5\u05e8"),
                new GameQuestion(R.drawable.tap, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d1\u05bc\u05d5\u05bc", "\u05d1\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05d1\u05bc\u05b8", "\u05d1\u05bc\u05b8"),
                            new ItemEntry("\u05d1\u05bc\u05b4", "\u05d1\u05bc\u05b4\u05d9"),
                            new ItemEntry("\u05d1\u05bc\u05b6", "\u05d1\u05bc\u05b6")
                        }), "\u05d1\u05bc\u05b6", "\u05d1\u05bc\u05b6\u05e8\u05b6\u05d6"),
                new GameQuestion(R.drawable.socks, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d2\u05bc\u05b8", "\u05d2\u05bc\u05b8"),
                            new ItemEntry("\u05d2\u05bc\u05b7", "\u05d2\u05bc\u05b7"),
                            new ItemEntry("\u05d2\u05bc\u05bb", "\u05d2\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05d2\u05bc\u05b6", "\u05d2\u05bc\u05b6")
                        }), "\u05d2\u05bc\u05b6", "\u05d2\u05bc\u05b6\u05e8\u05b6\u05d1"),
                new GameQuestion(R.drawable.carrot, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d2\u05bc\u05b8", "\u05d2\u05bc\u05b8"),
                            new ItemEntry("\u05d2\u05bc\u05b7", "\u05d2\u05bc\u05b7"),
                            new ItemEntry("\u05d2\u05bc\u05d5\u05bc", "\u05d2\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05d2\u05bc\u05b6", "\u05d2\u05bc\u05b6")
                        }), "\u05d2\u05bc\u05b6", "\u05d2\u05bc\u05b6\u05d6\u05b6\u05e8"),
                new GameQuestion(R.drawable.ic_sword, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb"),
                            new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4\u05d9"),
                            new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8"),
                            new ItemEntry("\u05d7\u05b6", "\u05d7\u05b6")
                        }), "\u05d7\u05b6", "\u05d7\u05b6\u05e8\u05b6\u05d1"),
                new GameQuestion(R.drawable.ic_rainbow, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e7\u05bb", "\u05e7\u05bb"),
                            new ItemEntry("\u05e7\u05b4", "\u05e7\u05b4\u05d9"),
                            new ItemEntry("\u05e7\u05b8", "\u05e7\u05b8"),
                            new ItemEntry("\u05e7\u05b6", "\u05e7\u05b6")
                        }), "\u05e7\u05b6", "\u05e7\u05b6\u05e9\u05c1\u05b6\u05ea"),
                new GameQuestion(R.drawable.ic_ice, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e7\u05bb", "\u05e7\u05bb"),
                            new ItemEntry("\u05e7\u05b4", "\u05e7\u05b4\u05d9"),
                            new ItemEntry("\u05e7\u05b7", "\u05e7\u05b7"),
                            new ItemEntry("\u05e7\u05b6", "\u05e7\u05b6")
                        }), "\u05e7\u05b6", "\u05e7\u05b6\u05e8\u05b7\u05d7"),
                new GameQuestion(R.drawable.ic_flag, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d3\u05bc\u05bb", "\u05d3\u05bc\u05bb"),
                            new ItemEntry("\u05d3\u05bc\u05b4", "\u05d3\u05bc\u05b4"),
                            new ItemEntry("\u05d3\u05bc\u05b7", "\u05d3\u05bc\u05b7"),
                            new ItemEntry("\u05d3\u05bc\u05b6", "\u05d3\u05bc\u05b6")
                        }), "\u05d3\u05bc\u05b6", "\u05d3\u05bc\u05b6\u05d2\u05b6\u05dc")
        };
        // Turns the third array into the third group's list, eleven cards, indexed 0 to 10. A
        // random pick from this full list gives each card a one-in-eleven chance, compared with
        // one in ten for the other groups.
        this.miscellaneousObjects = ArrayUtils.toArrayList(gameQuestionArray);
        // Rebinds the local to the fourth group's array of ten cards. Here, as in every group,
        // each card's separate string is copied from the first string of its fourth ItemEntry.
        // Editing one without the other would break that match for the card.
        gameQuestionArray = new GameQuestion[]{
                new GameQuestion(R.drawable.bikes, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d0\u05b8", "\u05d0\u05b8"),
                            new ItemEntry("\u05d0\u05bb", "\u05d0\u05bb"),
                            new ItemEntry("\u05d0\u05d5\u05bc", "\u05d0\u05d5\u05bc"),
                            new ItemEntry("\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9")
                        }), "\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd"),
                new GameQuestion(R.drawable.ic_bus, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d0\u05b7", "\u05d0\u05b7"),
                            new ItemEntry("\u05d0\u05b4", "\u05d0\u05b4\u05d9"),
                            new ItemEntry("\u05d0\u05d5\u05bc", "\u05d0\u05d5\u05bc"),
                            new ItemEntry("\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9")
                        }), "\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9\u05d8\u05d5\u05b9\u05d1\u05bc\u05d5\u05bc\u05e1"),
                new GameQuestion(R.drawable.red_star, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05db\u05bc\u05b5", "\u05db\u05bc\u05b5"),
                            new ItemEntry("\u05db\u05bc\u05b4", "\u05db\u05bc\u05b4"),
                            new ItemEntry("\u05db\u05bc\u05d5\u05bc", "\u05db\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05db\u05bc\u05d5\u05b9", "\u05db\u05bc\u05d5\u05b9")
                        }), "\u05db\u05bc\u05d5\u05b9", "\u05db\u05bc\u05d5\u05b9\u05db\u05b8\u05d1"),
                new GameQuestion(R.drawable.pigeon, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d9\u05b4", "\u05d9\u05b4"),
                            new ItemEntry("\u05d9\u05b8", "\u05d9\u05b8"),
                            new ItemEntry("\u05d9\u05d5\u05bc", "\u05d9\u05d5\u05bc"),
                            new ItemEntry("\u05d9\u05d5\u05b9", "\u05d9\u05d5\u05b9")
                        }), "\u05d9\u05d5\u05b9", "\u05d9\u05d5\u05b9\u05e0\u05b8\u05d4"),
                new GameQuestion(R.drawable.pacifier, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05de\u05bb", "\u05de\u05bb"),
                            new ItemEntry("\u05de\u05b8", "\u05de\u05b8"),
                            new ItemEntry("\u05de\u05d5\u05bc", "\u05de\u05d5\u05bc"),
                            new ItemEntry("\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9")
                        }), "\u05de\u05d5\u05b9", "\u05de\u05d5\u05b9\u05e6\u05b5\u05e5"),
                new GameQuestion(R.drawable.monkey, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e7\u05bb", "\u05e7\u05bb"),
                            new ItemEntry("\u05e7\u05b8", "\u05e7\u05b8"),
                            new ItemEntry("\u05e7\u05b4", "\u05e7\u05b4\u05d9"),
                            new ItemEntry("\u05e7\u05d5\u05b9", "\u05e7\u05d5\u05b9")
                        }), "\u05e7\u05d5\u05b9", "\u05e7\u05d5\u05b9\u05e3"),
                new GameQuestion(R.drawable.screw, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d1\u05bc\u05b4", "\u05d1\u05bc\u05b4\u05d9"),
                            new ItemEntry("\u05d1\u05bc\u05b7", "\u05d1\u05bc\u05b7"),
                            new ItemEntry("\u05d1\u05bc\u05d5\u05bc", "\u05d1\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05d1\u05bc\u05b9", "\u05d1\u05bc\u05b9")
                        }), "\u05d1\u05bc\u05b9", "\u05d1\u05bc\u05b9\u05e8\u05b6\u05d2"),
                new GameQuestion(R.drawable.drum, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05ea\u05bc\u05b7", "\u05ea\u05bc\u05b7\u05d0"),
                            new ItemEntry("\u05ea\u05bc\u05b4", "\u05ea\u05bc\u05b4\u05d9"),
                            new ItemEntry("\u05ea\u05bc\u05b6", "\u05ea\u05bc\u05b6"),
                            new ItemEntry("\u05ea\u05bc\u05b9", "\u05ea\u05bc\u05b9")
                        }), "\u05ea\u05bc\u05b9", "\u05ea\u05bc\u05b9\u05e3"),
                new GameQuestion(R.drawable.bear, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d3\u05bc\u05b8", "\u05d3\u05bc\u05b8"),
                            new ItemEntry("\u05d3\u05bc\u05b4", "\u05d3\u05bc\u05b4"),
                            new ItemEntry("\u05d3\u05bc\u05d5\u05bc", "\u05d3\u05bc\u05d5\u05bc"),
                            new ItemEntry("\u05d3\u05bc\u05b9", "\u05d3\u05bc\u05b9")
                        }), "\u05d3\u05bc\u05b9", "\u05d3\u05bc\u05b9\u05d1"),
                new GameQuestion(R.drawable.motorcycle, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d0\u05b5", "\u05d0\u05b5"),
                            new ItemEntry("\u05d0\u05b4", "\u05d0\u05b4\u05d9"),
                            new ItemEntry("\u05d0\u05d5\u05bc", "\u05d0\u05d5\u05bc"),
                            new ItemEntry("\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9")
                        }), "\u05d0\u05d5\u05b9", "\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05d5\u05b9\u05e2\u05b7")
        };
        // Turns the fourth array into the fourth group's list. This must happen before the local
        // is reassigned on the next line, because afterwards the variable no longer refers to this
        // array.
        this.toysAndVehicles = ArrayUtils.toArrayList(gameQuestionArray);
        // Rebinds the local to the fifth and last group's array of ten cards. Some of its
        // ItemEntry choices repeat the same first string across different cards, so a choice
        // string alone does not identify a card.
        gameQuestionArray = new GameQuestion[]{
                new GameQuestion(R.drawable.horse, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e1\u05b4", "\u05e1\u05b4"),
                            new ItemEntry("\u05e1\u05b8", "\u05e1\u05b8"),
                            new ItemEntry("\u05e1\u05b5", "\u05e1\u05b5"),
                            new ItemEntry("\u05e1\u05d5\u05bc", "\u05e1\u05d5\u05bc")
                        }), "\u05e1\u05d5\u05bc", "\u05e1\u05d5\u05bc\u05e1"),
                new GameQuestion(R.drawable.strawberry, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05ea\u05bc\u05b7", "\u05ea\u05bc\u05b7\u05d0"),
                            new ItemEntry("\u05ea\u05bc\u05b4", "\u05ea\u05bc\u05b4\u05d9"),
                            new ItemEntry("\u05ea\u05bc\u05b9", "\u05ea\u05bc\u05b9"),
                            new ItemEntry("\u05ea\u05bc\u05d5\u05bc", "\u05ea\u05bc\u05d5\u05bc")
                        }), "\u05ea\u05bc\u05d5\u05bc", "\u05ea\u05bc\u05d5\u05bc\u05ea"),
                new GameQuestion(R.drawable.garlic, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e9\u05c1\u05b4", "\u05e9\u05c1\u05b4\u05d9"),
                            new ItemEntry("\u05e9\u05c1\u05d5\u05b9", "\u05e9\u05c1\u05d5\u05b9"),
                            new ItemEntry("\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6"),
                            new ItemEntry("\u05e9\u05c1\u05d5\u05bc", "\u05e9\u05c1\u05d5\u05bc")
                        }), "\u05e9\u05c1\u05d5\u05bc", "\u05e9\u05c1\u05d5\u05bc\u05dd"),
                new GameQuestion(R.drawable.fox, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e9\u05c1\u05b4", "\u05e9\u05c1\u05b4\u05d9"),
                            new ItemEntry("\u05e9\u05c1\u05d5\u05b9", "\u05e9\u05c1\u05d5\u05b9"),
                            new ItemEntry("\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6"),
                            new ItemEntry("\u05e9\u05c1\u05d5\u05bc", "\u05e9\u05c1\u05d5\u05bc")
                        }), "\u05e9\u05c1\u05d5\u05bc", "\u05e9\u05c1\u05d5\u05bc\u05e2\u05b8\u05dc"),
                new GameQuestion(R.drawable.dice, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e7\u05b8", "\u05e7\u05b8"),
                            new ItemEntry("\u05e7\u05b4", "\u05e7\u05b4\u05d9"),
                            new ItemEntry("\u05e7\u05d5\u05b9", "ko"),
                            new ItemEntry("\u05e7\u05bb", "\u05e7\u05bb")
                        }), "\u05e7\u05bb", "\u05e7\u05bb\u05d1\u05bc\u05b4\u05d9\u05bc\u05b8\u05d4"),
                new GameQuestion(R.drawable.parrot, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05ea\u05bc\u05b7", "\u05ea\u05bc\u05b7\u05d0"),
                            new ItemEntry("\u05ea\u05bc\u05b4", "\u05ea\u05bc\u05b4\u05d9"),
                            new ItemEntry("\u05ea\u05bc\u05d5\u05ba", "\u05ea\u05b9"),
                            new ItemEntry("\u05ea\u05bc\u05bb", "\u05ea\u05bc\u05bb")
                        }), "\u05ea\u05bc\u05bb", "\u05ea\u05bc\u05bb\u05db\u05bc\u05b4\u05d9"),
                new GameQuestion(R.drawable.table, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e9\u05c1\u05b4", "\u05e9\u05c1\u05b4\u05d9"),
                            new ItemEntry("\u05e9\u05c1\u05d5\u05b9", "\u05e9\u05c1\u05d5\u05b9"),
                            new ItemEntry("\u05e9\u05c1\u05b6", "\u05e9\u05c1\u05b6"),
                            new ItemEntry("\u05e9\u05c1\u05bb", "\u05e9\u05c1\u05bb")
                        }), "\u05e9\u05c1\u05bb", "\u05e9\u05c1\u05bb\u05dc\u05b0\u05d7\u05b8\u05df"),
                new GameQuestion(R.drawable.ladder, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05e1\u05b4", "\u05e1\u05b4"),
                            new ItemEntry("\u05e1\u05d5\u05ba", "\u05e1\u05d5\u05ba"),
                            new ItemEntry("\u05e1\u05b5", "\u05e1\u05b5"),
                            new ItemEntry("\u05e1\u05bb", "\u05e1\u05bb")
                        }), "\u05e1\u05bb", "\u05e1\u05bb\u05dc\u05bc\u05b8\u05dd"),
                new GameQuestion(R.drawable.cherry, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d3\u05bc\u05b8", "\u05d3\u05bc\u05b8"),
                            new ItemEntry("\u05d3\u05bc\u05b4", "\u05d3\u05bc\u05b4"),
                            new ItemEntry("\u05d3\u05bc\u05b9", "\u05d3\u05bc\u05b9"),
                            new ItemEntry("\u05d3\u05bc\u05bb", "\u05d3\u05bc\u05bb")
                        }), "\u05d3\u05bc\u05bb", "\u05d3\u05bc\u05bb\u05d1\u05b0\u05d3\u05bc\u05b0\u05d1\u05b8\u05df"),
                new GameQuestion(R.drawable.shirt, ArrayUtils.toArrayList(new ItemEntry[]{
                            new ItemEntry("\u05d7\u05b4", "\u05d7\u05b4\u05d9"),
                            new ItemEntry("\u05d7\u05b8", "\u05d7\u05b8"),
                            new ItemEntry("\u05d7\u05b6", "\u05d7\u05b6\u05d4"),
                            new ItemEntry("\u05d7\u05bb", "\u05d7\u05bb")
                        }), "\u05d7\u05bb", "\u05d7\u05bb\u05dc\u05b0\u05e6\u05b8\u05d4")
        };
        // Assigns the last final field, which completes construction. After this line every group
        // exists and holds its full set of cards. Only moveRandomItems, or a caller working on the
        // public lists directly, reduces them afterwards.
        this.foodAndAnimals = ArrayUtils.toArrayList(gameQuestionArray);
    }
}
