package effects;

import com.alvonix.hellofirstgrade.R;

/**
 * The games; each selects the spoken instruction played when the game starts and when its
 * instruction button is tapped. The one enum behind {@code game.GameType}, {@code media.GameType}
 * and {@code w9.GameType}.
 */
public enum GameType {
    /**
     * Adding a game needs a constant here with its own raw instruction sound.
     */
    AbcGame(R.raw.instruction_abc_game),
    HarizaGame(R.raw.instruction_hariza_game),
    JustSpell(R.raw.instruction_just_spell),
    LetterStart(R.raw.instruction_letter_start),
    LetterEnd(R.raw.instruction_letter_end);

    public final int instructionRes;

    GameType(int instructionRes) {
        this.instructionRes = instructionRes;
    }
}
