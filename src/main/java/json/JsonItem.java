package json;

import org.json.JSONObject;

import content.ItemContent;

/**
 * A keyframe read from animation JSON: start value "s", end value "e", time "t" and hold "h". It is
 * static when it holds, has no end value, or ends where it starts.
 */
public final class JsonItem implements ItemContent {
    public final Object startValue;
    public final Object endValue;
    public final boolean hold;

    public JsonItem(JSONObject json) {
        this.startValue = json.opt("s");
        this.endValue = json.opt("e");
        // A missing "h" reads as 0; only exactly 1 counts as hold.
        this.hold = json.optInt("h", 0) == 1;
    }

    @Override
    public boolean isStatic() {
        // Values are compared as text. For example, start [0,0] and end [0,0] both give "[0,0]",
        // so the keyframe is static; a number 1 and a string "1" also match.
        return hold || endValue == null || String.valueOf(endValue).equals(String.valueOf(startValue));
    }
}
