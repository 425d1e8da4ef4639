package effects;

import com.alvonix.hellofirstgrade.R;

/**
 * The app's short sound effects, each backed by one raw sound. The one enum behind every name the
 * games use ({@code media.SoundEffect}, {@code game.SoundEffect}, {@code w9.SoundEffect},
 * {@code app.sound.SoundEffect}).
 */
public enum SoundEffect {
    /**
     * Each constant carries an R.raw id, fixed when the app is built. A new effect needs its sound
     * in res/raw and a constant here. The other names pick it up because they are this enum.
     */
    BAD_ANSWER(R.raw.effect_bad_answer),
    BAD_MATCH(R.raw.effect_bad_match),
    BOUNCE(R.raw.effect_bounce),
    BUBBLE(R.raw.effect_bubble),
    BUCKET(R.raw.effect_bucket),
    CARB(R.raw.effect_carb),
    CLAP(R.raw.effect_clap),
    DELETE(R.raw.effect_delete),
    ERASE(R.raw.effect_erase),
    FEEDBACK(R.raw.effect_feedback),
    FLY(R.raw.effect_fly),
    GOOD_ANSWER(R.raw.effect_good_answer),
    GOOD_MATCH(R.raw.effect_good_match),
    LIGHTNING(R.raw.effect_lightning),
    PICK_CARD(R.raw.effect_pick_card),
    SHINE(R.raw.effect_shine),
    SHOVEL(R.raw.effect_shovel),
    TAP(R.raw.effect_tap),
    TWIST(R.raw.effect_twist),
    WIND(R.raw.effect_wind);

    public final int rawRes;

    SoundEffect(int rawRes) {
        this.rawRes = rawRes;
    }
}
