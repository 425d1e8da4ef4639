package app.ui;

/** An activity that hosts the TTS bottom sheet. */
public interface BottomSheetHost {
}
