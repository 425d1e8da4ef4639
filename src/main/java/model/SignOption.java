package model;

/** A vowel sign on the sign-select screen and whether the child has chosen it. */
public final class SignOption {
    public final NikudSign sign;
    public final boolean selected;

    public SignOption(NikudSign sign, boolean selected) {
        this.sign = sign;
        this.selected = selected;
    }

    /** {@code selected} as the state collector reads it. */
    public boolean isSelected() {
        return selected;
    }

    /** {@code sign} as the state collector reads it. */
    public NikudSign getIxnevo() {
        return sign;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOption)) {
            return false;
        }
        SignOption other = (SignOption) obj;
        // Equal only when both sign and selected match, so toggling a sign makes an unequal value.
        return sign == other.sign && selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal options always get equal hash codes.
        return sign.hashCode() * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "SignOption(sign=" + sign + ", selected=" + selected + ")";
    }
}
