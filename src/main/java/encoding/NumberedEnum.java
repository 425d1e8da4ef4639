package encoding;

/** An enum with a wire number (firebase-encoders' ProtoEnum, under the name the messaging enums use). */
public interface NumberedEnum {
    /**
     * The number encoded for the constant in place of its name.
     */
    int getNumber();
}
